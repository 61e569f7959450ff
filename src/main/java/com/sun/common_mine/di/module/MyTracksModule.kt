package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.MyTracksContract
import com.sun.common_mine.mvp.model.MyTracksModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. MyTracksModel is bound as the Model, one instance per component.
 */
@Module
class MyTracksModule(private val view: MyTracksContract.View) {

    @ActivityScope
    @Provides
    fun provideMyTracksView(): MyTracksContract.View = view

    @ActivityScope
    @Provides
    fun provideMyTracksModel(model: MyTracksModel): MyTracksContract.Model = model
}
