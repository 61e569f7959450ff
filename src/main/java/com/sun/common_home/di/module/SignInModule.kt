package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.SignInContract
import com.sun.common_home.mvp.model.SignInModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. SignInModel is bound as the Model, one instance per component.
 */
@Module
class SignInModule(private val view: SignInContract.View) {

    @ActivityScope
    @Provides
    fun provideSignInView(): SignInContract.View = view

    @ActivityScope
    @Provides
    fun provideSignInModel(model: SignInModel): SignInContract.Model = model
}
