/*
 * Activity-scoped Dagger component that builds OtherInformationActivity's dependencies from
 * OtherInformationModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.OtherInformationModule
import com.sun.common_mine.mvp.ui.activity.OtherInformationActivity

import dagger.Component

/**
 * description: 其他信息
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [OtherInformationModule::class])
interface OtherInformationComponent {
    fun inject(activity: OtherInformationActivity)
}
