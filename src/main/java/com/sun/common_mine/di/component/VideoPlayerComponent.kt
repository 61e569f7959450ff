/*
 * Fragment-scoped Dagger component that builds VideoPlayerFragment's dependencies from
 * VideoPlayerModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_mine.di.module.VideoPlayerModule
import com.sun.common_mine.mvp.ui.fragment.VideoPlayerFragment

import dagger.Component

/**
 * description: 视频播放
 */

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [VideoPlayerModule::class])
interface VideoPlayerComponent {
    fun inject(fragment: VideoPlayerFragment)
}
