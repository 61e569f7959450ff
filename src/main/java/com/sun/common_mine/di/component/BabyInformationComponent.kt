/*
 * Activity-scoped Dagger component that builds BabyInformationActivity's dependencies from
 * BabyInformationModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.BabyInformationModule
import com.sun.common_mine.mvp.ui.activity.BabyInformationActivity

import dagger.Component

/**
 * description: 宝宝信息
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BabyInformationModule::class])
interface BabyInformationComponent {
    fun inject(activity: BabyInformationActivity)
}
