package com.sun.common_mail.mvp.model.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * A row of a contact list: a group's title (header) or one member (t).
 */
class ParentMailListSection : SectionEntity<ParentMailListEntity.DataBean> {
    // isMore: whether the header offers more; no list here does.
    constructor(isHeader: Boolean, header: String, isMore: Boolean) : super(isHeader, header)

    constructor(t: ParentMailListEntity.DataBean) : super(t)
}
