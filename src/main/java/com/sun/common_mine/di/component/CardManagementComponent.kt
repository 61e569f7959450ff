/*
 * Activity-scoped Dagger component that builds CardManagementActivity's dependencies from
 * CardManagementModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.CardManagementModule
import com.sun.common_mine.mvp.ui.activity.CardManagementActivity

import dagger.Component

/**
 * description: 卡管理
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CardManagementModule::class])
interface CardManagementComponent {
    fun inject(activity: CardManagementActivity)
}
