package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.JuvenileDetailsContract
import com.sun.common_home.mvp.model.JuvenileDetailsModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. JuvenileDetailsModel is bound as the Model, one instance per component.
 */
@Module
class JuvenileDetailsModule(private val view: JuvenileDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideJuvenileDetailsView(): JuvenileDetailsContract.View = view

    @ActivityScope
    @Provides
    fun provideJuvenileDetailsModel(model: JuvenileDetailsModel): JuvenileDetailsContract.Model = model
}
