/*
 * Activity-scoped Dagger component that builds FontSizeActivity's dependencies from FontSizeModule
 * plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.FontSizeModule
import com.sun.common_mine.mvp.ui.activity.FontSizeActivity

import dagger.Component

/**
 * description: 字体大小
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [FontSizeModule::class])
interface FontSizeComponent {
    fun inject(activity: FontSizeActivity)
}
