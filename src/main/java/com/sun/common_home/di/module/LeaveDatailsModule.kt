package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.LeaveDatailsContract
import com.sun.common_home.mvp.model.LeaveDatailsModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. LeaveDatailsModel is bound as the Model, one instance per component.
 */
@Module
class LeaveDatailsModule(private val view: LeaveDatailsContract.View) {

    @ActivityScope
    @Provides
    fun provideLeaveDatailsView(): LeaveDatailsContract.View = view

    @ActivityScope
    @Provides
    fun provideLeaveDatailsModel(model: LeaveDatailsModel): LeaveDatailsContract.Model = model
}
