package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.JuvenileVisionContract
import com.sun.common_home.mvp.model.JuvenileVisionModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. JuvenileVisionModel is bound as the Model, one instance per component.
 */
@Module
class JuvenileVisionModule(private val view: JuvenileVisionContract.View) {

    @ActivityScope
    @Provides
    fun provideJuvenileVisionView(): JuvenileVisionContract.View = view

    @ActivityScope
    @Provides
    fun provideJuvenileVisionModel(model: JuvenileVisionModel): JuvenileVisionContract.Model = model
}
