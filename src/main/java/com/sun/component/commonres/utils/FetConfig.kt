/*
 * Exposes a read-only login flag read from SPUtils key "islogin", defaulting to false.
 */
package com.sun.component.commonres.utils

import com.sun.component.commonsdk.utils.SPUtils

class FetConfig {
    companion object{
        val login: Boolean
            get() = SPUtils.getInstance().getBoolean("islogin",false)
    }
}
