/*
 * Models the question_parent and index_parent responses: six non-null lists of items, each with an
 * id, text, type and integer score, plus a c_name list of id, pinyin and name entries.
 */
package com.sun.common_cocultivation.mvp.model.entity

data class EavluationEntity(
    var jbrz: List<EavluationSubEntity>,
    var yygt: List<EavluationSubEntity>,
    var cdzjn: List<EavluationSubEntity>,
    var xdzjn: List<EavluationSubEntity>,
    var shrg: List<EavluationSubEntity>,
    var zznl: List<EavluationSubEntity>,
    var c_name: List<EavluationSub2Entity>
) {
    data class EavluationSubEntity(
        var id: Int,
        var problem: String,
        var basetype: String,
        var scores: Int
    )

    data class EavluationSub2Entity(var id: Int, var pinyin: String, var name: String)
}
