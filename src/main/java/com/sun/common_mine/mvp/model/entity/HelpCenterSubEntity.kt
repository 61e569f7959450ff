package com.sun.common_mine.mvp.model.entity

/**
 * One help document from /help_document: a question and its answer.
 */
data class HelpCenterSubEntity(
    var title: String,
    var content: String
)
