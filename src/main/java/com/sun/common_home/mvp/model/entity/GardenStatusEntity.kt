/*
 * Mutable data class of string fields plus a GardenPlaceEntity list stored in m_name.
 */
package com.sun.common_home.mvp.model.entity

data class GardenStatusEntity(var apply_time:String,var m_name:List<GardenPlaceEntity>,var name:String,
                          var relation:String,var sex:String,var status:String,var t_tel:String)
