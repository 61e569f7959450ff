package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.LeaveRecordContract
import com.sun.common_home.mvp.model.LeaveRecordModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. LeaveRecordModel is bound as the Model, one instance per component.
 */
@Module
class LeaveRecordModule(private val view: LeaveRecordContract.View) {

    @ActivityScope
    @Provides
    fun provideLeaveRecordView(): LeaveRecordContract.View = view

    @ActivityScope
    @Provides
    fun provideLeaveRecordModel(model: LeaveRecordModel): LeaveRecordContract.Model = model
}
