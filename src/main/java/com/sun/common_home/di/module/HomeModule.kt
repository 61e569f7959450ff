package com.sun.common_home.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_home.mvp.contract.HomeContract
import com.sun.common_home.mvp.model.HomeModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. HomeModel is bound as the Model, one instance per component.
 */
@Module
class HomeModule(private val view: HomeContract.View) {

    @FragmentScope
    @Provides
    fun provideHomeView(): HomeContract.View = view

    @FragmentScope
    @Provides
    fun provideHomeModel(model: HomeModel): HomeContract.Model = model
}
