/*
 * Holds three mutable strings for one record, returned as a list by p_question_detail.
 */
package com.sun.common_cocultivation.mvp.model.entity

class BasicUnderstandingEntity(var question: String ,var questions_answer: String ,var answer: String)
