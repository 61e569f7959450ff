package com.sun.common_mine.mvp.model.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * One province of the asset province.json: its name and its cities with their areas. The picker
 * shows the name.
 */
class JsonBean(var name: String, var city: List<CityEntity>) : IPickerViewData {

    fun getCityList(): List<CityEntity> = city

    override fun getPickerViewText(): String = name
}
