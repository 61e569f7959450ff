package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.HomeInteractionDetailsContract
import com.sun.common_home.mvp.model.HomeInteractionDetailsModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. HomeInteractionDetailsModel is bound as the Model, one instance per component.
 */
@Module
class HomeInteractionDetailsModule(private val view: HomeInteractionDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeInteractionDetailsView(): HomeInteractionDetailsContract.View = view

    @ActivityScope
    @Provides
    fun provideHomeInteractionDetailsModel(model: HomeInteractionDetailsModel): HomeInteractionDetailsContract.Model = model
}
