package com.sun.common_login.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_login.mvp.contract.RegisterContract
import com.sun.common_login.mvp.model.RegisterModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. RegisterModel is bound as the Model, one instance per component.
 */
@Module
class RegisterModule(private val view: RegisterContract.View) {

    @ActivityScope
    @Provides
    fun provideRegisterView(): RegisterContract.View = view

    @ActivityScope
    @Provides
    fun provideRegisterModel(model: RegisterModel): RegisterContract.Model = model
}
