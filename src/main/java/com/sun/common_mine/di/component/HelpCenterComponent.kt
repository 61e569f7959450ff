/*
 * Dagger component for the help screen: it takes app-wide objects from AppComponent and the view
 * and model from HelpCenterModule.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.HelpCenterModule
import com.sun.common_mine.mvp.ui.activity.HelpCenterActivity

import dagger.Component

/**
 * description: 帮助中心
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [HelpCenterModule::class])
interface HelpCenterComponent {
    fun inject(activity: HelpCenterActivity)
}
