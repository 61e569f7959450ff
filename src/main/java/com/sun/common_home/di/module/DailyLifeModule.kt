package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.DailyLifeContract
import com.sun.common_home.mvp.model.DailyLifeModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. DailyLifeModel is bound as the Model, one instance per component.
 */
@Module
class DailyLifeModule(private val view: DailyLifeContract.View) {

    @ActivityScope
    @Provides
    fun provideDailyLifeView(): DailyLifeContract.View = view

    @ActivityScope
    @Provides
    fun provideDailyLifeModel(model: DailyLifeModel): DailyLifeContract.Model = model
}
