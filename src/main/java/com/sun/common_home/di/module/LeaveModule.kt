package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.LeaveContract
import com.sun.common_home.mvp.model.LeaveModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. LeaveModel is bound as the Model, one instance per component.
 */
@Module
class LeaveModule(private val view: LeaveContract.View) {

    @ActivityScope
    @Provides
    fun provideLeaveView(): LeaveContract.View = view

    @ActivityScope
    @Provides
    fun provideLeaveModel(model: LeaveModel): LeaveContract.Model = model
}
