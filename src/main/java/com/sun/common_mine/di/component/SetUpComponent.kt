/*
 * Dagger component for the settings screen, taking app-wide objects from AppComponent and the view
 * and model from SetUpModule.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.SetUpModule
import com.sun.common_mine.mvp.ui.activity.SetUpActivity

import dagger.Component

/**
 * description: 设置
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SetUpModule::class])
interface SetUpComponent {
    fun inject(activity: SetUpActivity)
}
