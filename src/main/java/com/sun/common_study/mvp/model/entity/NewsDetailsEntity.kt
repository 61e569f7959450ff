package com.sun.common_study.mvp.model.entity

/**
 * An article of /pnewsdetail: its title, its body (HTML) and its time in seconds.
 */
class NewsDetailsEntity(var title: String, var content: String?, var create_time: String)
