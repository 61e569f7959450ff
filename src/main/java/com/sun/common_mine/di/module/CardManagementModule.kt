package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.CardManagementContract
import com.sun.common_mine.mvp.model.CardManagementModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. CardManagementModel is bound as the Model, one instance per component.
 */
@Module
class CardManagementModule(private val view: CardManagementContract.View) {

    @ActivityScope
    @Provides
    fun provideCardManagementView(): CardManagementContract.View = view

    @ActivityScope
    @Provides
    fun provideCardManagementModel(model: CardManagementModel): CardManagementContract.Model = model
}
