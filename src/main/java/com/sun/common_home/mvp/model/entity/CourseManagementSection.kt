/*
 * Wraps Afternoon entries as list sections: header rows carry header text and an isMore flag, item
 * rows carry one Afternoon.
 */
package com.sun.common_home.mvp.model.entity

import com.chad.library.adapter.base.entity.SectionEntity

class CourseManagementSection : SectionEntity<Afternoon> {
    var isMore:Boolean = false

    constructor(isHeader:Boolean,header:String,isMroe:Boolean):super(isHeader,header){
        this.isMore = isMroe
        this.id = id
    }

    constructor(t:Afternoon):super(t){

    }

    var id:String? = null
}
