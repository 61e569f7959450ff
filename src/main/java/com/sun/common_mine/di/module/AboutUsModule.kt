package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.AboutUsContract
import com.sun.common_mine.mvp.model.AboutUsModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. AboutUsModel is bound as the Model, one instance per component.
 */
@Module
class AboutUsModule(private val view: AboutUsContract.View) {

    @ActivityScope
    @Provides
    fun provideAboutUsView(): AboutUsContract.View = view

    @ActivityScope
    @Provides
    fun provideAboutUsModel(model: AboutUsModel): AboutUsContract.Model = model
}
