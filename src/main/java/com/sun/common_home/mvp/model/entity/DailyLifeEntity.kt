/*
 * Seven integer fields recording one day's meals, water, feces, medicine and nap.
 */
package com.sun.common_home.mvp.model.entity

data class DailyLifeEntity(
        var breakfast:Int,
        var drinkwater:Int,
        var feces:Int,
        var lunch:Int,
        var medicine:Int,
        var siesta:Int,
        var supper:Int
)
