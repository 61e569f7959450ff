package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.HistoricalTracksContract
import com.sun.common_home.mvp.model.HistoricalTracksModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. HistoricalTracksModel is bound as the Model, one instance per component.
 */
@Module
class HistoricalTracksModule(private val view: HistoricalTracksContract.View) {

    @ActivityScope
    @Provides
    fun provideHistoricalTracksView(): HistoricalTracksContract.View = view

    @ActivityScope
    @Provides
    fun provideHistoricalTracksModel(model: HistoricalTracksModel): HistoricalTracksContract.Model = model
}
