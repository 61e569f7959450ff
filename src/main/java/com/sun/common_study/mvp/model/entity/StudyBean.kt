package com.sun.common_study.mvp.model.entity

/**
 * 学习内容 (/pstudy): the study section whose course categories /pcourse_cate lists (s_id) and
 * the types of children's knowledge.
 */
class StudyBean(var s_id: String, var know: List<StudyTypeEntity>?)
