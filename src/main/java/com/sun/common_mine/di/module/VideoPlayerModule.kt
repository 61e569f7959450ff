package com.sun.common_mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_mine.mvp.contract.VideoPlayerContract
import com.sun.common_mine.mvp.model.VideoPlayerModel

import dagger.Module
import dagger.Provides

/**
 * The fragment passes in its view. VideoPlayerModel is bound as the Model, one instance per component.
 */
@Module
class VideoPlayerModule(private val view: VideoPlayerContract.View) {

    @FragmentScope
    @Provides
    fun provideVideoPlayerView(): VideoPlayerContract.View = view

    @FragmentScope
    @Provides
    fun provideVideoPlayerModel(model: VideoPlayerModel): VideoPlayerContract.Model = model
}
