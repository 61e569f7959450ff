package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.VideoIntroductionContract
import com.sun.common_mine.mvp.model.VideoIntroductionModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. VideoIntroductionModel is bound as the Model, one instance per component.
 */
@Module
class VideoIntroductionModule(private val view: VideoIntroductionContract.View) {

    @ActivityScope
    @Provides
    fun provideVideoIntroductionView(): VideoIntroductionContract.View = view

    @ActivityScope
    @Provides
    fun provideVideoIntroductionModel(model: VideoIntroductionModel): VideoIntroductionContract.Model = model
}
