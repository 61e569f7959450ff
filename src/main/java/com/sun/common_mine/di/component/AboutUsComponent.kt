/*
 * Activity-scoped Dagger component that builds AboutUsActivity's dependencies from AboutUsModule
 * plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.AboutUsModule
import com.sun.common_mine.mvp.ui.activity.AboutUsActivity

import dagger.Component

/**
 * description: 关于我们
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AboutUsModule::class])
interface AboutUsComponent {
    fun inject(activity: AboutUsActivity)
}
