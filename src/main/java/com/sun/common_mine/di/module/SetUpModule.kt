package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.SetUpContract
import com.sun.common_mine.mvp.model.SetUpModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. SetUpModel is bound as the Model, one instance per component.
 */
@Module
class SetUpModule(private val view: SetUpContract.View) {

    @ActivityScope
    @Provides
    fun provideSetUpView(): SetUpContract.View = view

    @ActivityScope
    @Provides
    fun provideSetUpModel(model: SetUpModel): SetUpContract.Model = model
}
