package com.sun.common_cocultivation.mvp.model.entity

/**
 * An evaluation's record of /log_parent_detail: which evaluation of the baby it was (count), its
 * time in seconds and the six categories' results.
 */
class RecordDetailsEntity(var count: String, var create_time: String, var content: RecordDetailsSubEntity)
