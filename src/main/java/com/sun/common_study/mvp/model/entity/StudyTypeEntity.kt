package com.sun.common_study.mvp.model.entity

/**
 * A category: a course category of /pcourse_cate (the "c" of /pvideocourse) or a type of
 * children's knowledge (the "ca" of /pnewlist).
 */
class StudyTypeEntity(var id: String, var name: String)
