/*
 * Pairs an integer count with a list of ParentChildEntity items.
 */
package com.sun.common_home.mvp.model.entity

data class ParentEntity(
    var count: Int,
    var list: List<ParentChildEntity>
)
