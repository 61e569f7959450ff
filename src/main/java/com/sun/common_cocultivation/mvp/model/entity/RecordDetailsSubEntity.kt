/*
 * Groups six RecordDetailsSub2Entity values into one data class, each held under its own mutable
 * property.
 */
package com.sun.common_cocultivation.mvp.model.entity

data class RecordDetailsSubEntity(
        var jbrz:RecordDetailsSub2Entity,
        var zznl:RecordDetailsSub2Entity,
        var xdzjn:RecordDetailsSub2Entity,
        var shrg:RecordDetailsSub2Entity,
        var cdzjn:RecordDetailsSub2Entity,
        var yygt:RecordDetailsSub2Entity
)
