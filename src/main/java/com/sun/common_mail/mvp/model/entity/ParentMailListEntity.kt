/*
 * Describes one titled group in the mail-list response: t is the title and data the entries, each
 * a DataBean with fields defaulting to 0 or null.
 */
package com.sun.common_mail.mvp.model.entity

data class ParentMailListEntity(var t: String,
                                var data: MutableList<DataBean>) {

    data class DataBean(
            var p_id: Int = 0,
            var relation: String? = null,
            var u_name: String? = null,
            var tel: String? = null,
            var pname: String? = null,
            var pavatar: String? = null,
            var d: String? = null,
            var avatar: String? = null,
            var name: String? = null
    )
}
