package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.HomeInteractionContract
import com.sun.common_home.mvp.model.HomeInteractionModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. HomeInteractionModel is bound as the Model, one instance per component.
 */
@Module
class HomeInteractionModule(private val view: HomeInteractionContract.View) {

    @ActivityScope
    @Provides
    fun provideHomeInteractionView(): HomeInteractionContract.View = view

    @ActivityScope
    @Provides
    fun provideHomeInteractionModel(model: HomeInteractionModel): HomeInteractionContract.Model = model
}
