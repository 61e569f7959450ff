package com.sun.common_login.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_login.mvp.contract.LoginContract
import com.sun.common_login.mvp.model.LoginModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. LoginModel is bound as the Model, one instance per component.
 */
@Module
class LoginModule(private val view: LoginContract.View) {

    @ActivityScope
    @Provides
    fun provideLoginView(): LoginContract.View = view

    @ActivityScope
    @Provides
    fun provideLoginModel(model: LoginModel): LoginContract.Model = model
}
