/*
 * Activity-scoped Dagger component that builds ThePersonalDataActivity's dependencies from
 * ThePersonalDataModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.ThePersonalDataModule
import com.sun.common_mine.mvp.ui.activity.ThePersonalDataActivity

import dagger.Component

/**
 * description: 个人资料
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ThePersonalDataModule::class])
interface ThePersonalDataComponent {
    fun inject(activity: ThePersonalDataActivity)
}
