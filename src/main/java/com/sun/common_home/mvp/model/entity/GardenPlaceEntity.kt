/*
 * Mutable data class pairing an m_id and m_name with t_id.
 */
package com.sun.common_home.mvp.model.entity

data class GardenPlaceEntity(var m_id:Int,var m_name:String,var t_id:Int)
