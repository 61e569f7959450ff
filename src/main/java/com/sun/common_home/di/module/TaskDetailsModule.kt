/*
 * Provides, per activity-scoped component, the task details View passed in when the module is
 * built and the TaskDetailsModel instance that Dagger constructs, typed as the contract's Model.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.TaskDetailsContract
import com.sun.common_home.mvp.model.TaskDetailsModel

import dagger.Module
import dagger.Provides

@Module
class TaskDetailsModule(private val view: TaskDetailsContract.View) {
    @ActivityScope
    @Provides
    fun provideTaskDetailsView(): TaskDetailsContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideTaskDetailsModel(model: TaskDetailsModel): TaskDetailsContract.Model {
        return model
    }
}
