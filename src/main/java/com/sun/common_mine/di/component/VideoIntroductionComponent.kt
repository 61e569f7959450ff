/*
 * Activity-scoped Dagger component that builds VideoIntroductionActivity's dependencies from
 * VideoIntroductionModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.VideoIntroductionModule
import com.sun.common_mine.mvp.ui.activity.VideoIntroductionActivity

import dagger.Component

/**
 * description: 视频介绍
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VideoIntroductionModule::class])
interface VideoIntroductionComponent {
    fun inject(activity: VideoIntroductionActivity)
}
