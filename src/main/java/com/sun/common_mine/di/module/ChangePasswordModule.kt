package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.ChangePasswordContract
import com.sun.common_mine.mvp.model.ChangePasswordModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. ChangePasswordModel is bound as the Model, one instance per component.
 */
@Module
class ChangePasswordModule(private val view: ChangePasswordContract.View) {

    @ActivityScope
    @Provides
    fun provideChangePasswordView(): ChangePasswordContract.View = view

    @ActivityScope
    @Provides
    fun provideChangePasswordModel(model: ChangePasswordModel): ChangePasswordContract.Model = model
}
