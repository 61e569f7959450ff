package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.AccountManagementContract
import com.sun.common_mine.mvp.model.AccountManagementModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. AccountManagementModel is bound as the Model, one instance per component.
 */
@Module
class AccountManagementModule(private val view: AccountManagementContract.View) {

    @ActivityScope
    @Provides
    fun provideAccountManagementView(): AccountManagementContract.View = view

    @ActivityScope
    @Provides
    fun provideAccountManagementModel(model: AccountManagementModel): AccountManagementContract.Model = model
}
