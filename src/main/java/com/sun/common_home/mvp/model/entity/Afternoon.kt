/*
 * Data record for items listed under course-management sections; status defaults to 0.
 */
package com.sun.common_home.mvp.model.entity

data class Afternoon(var content:String,var ids:String,var title:String,var status: Int = 0,var pmName:String)
