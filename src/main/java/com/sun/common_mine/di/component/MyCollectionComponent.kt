/*
 * Activity-scoped Dagger component that builds MyCollectionActivity's dependencies from
 * MyCollectionModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.MyCollectionModule
import com.sun.common_mine.mvp.ui.activity.MyCollectionActivity

import dagger.Component

/**
 * description: 我的收藏
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyCollectionModule::class])
interface MyCollectionComponent {
    fun inject(activity: MyCollectionActivity)
}
