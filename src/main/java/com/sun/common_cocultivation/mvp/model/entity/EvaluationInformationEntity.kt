package com.sun.common_cocultivation.mvp.model.entity

/**
 * A row of the record's categories: the age reached ("X岁 Y个月"), the category's name and its
 * code (jbrz, zznl...).
 */
class EvaluationInformationEntity(var babyAge: String, var type: String, var pinying: String)
