package com.sun.common_cocultivation.mvp.model.entity

/**
 * One past evaluation of /log_parent: the baby's age in months when it was taken and its time in
 * seconds.
 */
class OnlineEavluationEntity(var id: String, var month: String, var create_time: String)
