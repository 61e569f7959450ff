package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.MorningCheckContract
import com.sun.common_home.mvp.model.MorningCheckModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. MorningCheckModel is bound as the Model, one instance per component.
 */
@Module
class MorningCheckModule(private val view: MorningCheckContract.View) {

    @ActivityScope
    @Provides
    fun provideMorningCheckView(): MorningCheckContract.View = view

    @ActivityScope
    @Provides
    fun provideMorningCheckModel(model: MorningCheckModel): MorningCheckContract.Model = model
}
