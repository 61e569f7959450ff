/*
 * Activity-scoped Dagger component that builds PhoneActivity's dependencies from PhoneModule plus
 * what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.PhoneModule
import com.sun.common_mine.mvp.ui.activity.PhoneActivity

import dagger.Component

/**
 * description: 手机号
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PhoneModule::class])
interface PhoneComponent {
    fun inject(activity: PhoneActivity)
}
