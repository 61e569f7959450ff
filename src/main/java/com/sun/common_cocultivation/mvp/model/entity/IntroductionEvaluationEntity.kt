package com.sun.common_cocultivation.mvp.model.entity

/**
 * One comment of /parent_texter (简介评语): its heading and text.
 */
class IntroductionEvaluationEntity(var name: String?, var content: String?)
