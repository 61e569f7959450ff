/*
 * Activity-scoped Dagger component that builds MyTracksActivity's dependencies from MyTracksModule
 * plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.MyTracksModule
import com.sun.common_mine.mvp.ui.activity.MyTracksActivity

import dagger.Component

/**
 * description: 我的足迹
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyTracksModule::class])
interface MyTracksComponent {
    fun inject(activity: MyTracksActivity)
}
