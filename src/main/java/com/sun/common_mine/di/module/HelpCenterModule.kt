package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.HelpCenterContract
import com.sun.common_mine.mvp.model.HelpCenterModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. HelpCenterModel is bound as the Model, one instance per component.
 */
@Module
class HelpCenterModule(private val view: HelpCenterContract.View) {

    @ActivityScope
    @Provides
    fun provideHelpCenterView(): HelpCenterContract.View = view

    @ActivityScope
    @Provides
    fun provideHelpCenterModel(model: HelpCenterModel): HelpCenterContract.Model = model
}
