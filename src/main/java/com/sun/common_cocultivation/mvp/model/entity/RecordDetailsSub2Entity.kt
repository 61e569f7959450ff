package com.sun.common_cocultivation.mvp.model.entity

/**
 * One category's result: the developmental age reached, in months, and the category's score.
 */
class RecordDetailsSub2Entity(var month: String, var all_score: String)
