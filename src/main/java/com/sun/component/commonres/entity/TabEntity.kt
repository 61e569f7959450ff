/*
 * Gives the tab layout a title and selected and unselected drawable IDs through the three
 * CustomTabEntity getters. The one-argument constructor leaves both icons at 0.
 */
package com.sun.component.commonres.entity

import androidx.annotation.DrawableRes
import com.flyco.tablayout.listener.CustomTabEntity

/**
 * <p>
 * 描述：导航栏实体类
 * <p>
 */
class TabEntity : CustomTabEntity {

    @DrawableRes
    var selectedIcon: Int = 0

    @DrawableRes
    var unSelectedIcon: Int = 0

    var title: String = ""

    constructor(title: String) {
        this.title = title
        this.selectedIcon = 0
        this.unSelectedIcon = 0
    }

    constructor(title: String, selectedIcon: Int, unSelectedIcon: Int) {
        this.title = title
        this.selectedIcon = selectedIcon
        this.unSelectedIcon = unSelectedIcon
    }

    override fun getTabTitle(): String = this.title

    @DrawableRes
    override fun getTabSelectedIcon(): Int = this.selectedIcon

    @DrawableRes
    override fun getTabUnselectedIcon(): Int = this.unSelectedIcon

}
