/*
 * Carries the six sections returned by formula_parent, each an optional sub-record of four
 * strings; every section defaults to null, so one absent from the response stays null.
 */
package com.sun.common_cocultivation.mvp.model.entity

class Eavluation2Entity {
    var jbrz: Eavluation2SubEntity? = null
    var yygt: Eavluation2SubEntity? = null
    var cdzjn: Eavluation2SubEntity? = null
    var xdzjn: Eavluation2SubEntity? = null
    var shrg: Eavluation2SubEntity? = null
    var zznl: Eavluation2SubEntity? = null


    override fun toString(): String {
        return "Eavluation2Entity(jbrz=$jbrz, yygt=$yygt, cdzjn=$cdzjn, xdzjn=$xdzjn, shrg=$shrg, zznl=$zznl)"
    }


    /**
     * All four values are strings, scores included, so callers must parse them before doing
     * arithmetic.
     */
    data class Eavluation2SubEntity(var total_score: String,
                               var type: String,
                               var num: String,
                               var to_scores: String)
}
