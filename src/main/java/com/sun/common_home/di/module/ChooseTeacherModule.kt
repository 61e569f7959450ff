package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.ChooseTeacherContract
import com.sun.common_home.mvp.model.ChooseTeacherModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. ChooseTeacherModel is bound as the Model, one instance per component.
 */
@Module
class ChooseTeacherModule(private val view: ChooseTeacherContract.View) {

    @ActivityScope
    @Provides
    fun provideChooseTeacherView(): ChooseTeacherContract.View = view

    @ActivityScope
    @Provides
    fun provideChooseTeacherModel(model: ChooseTeacherModel): ChooseTeacherContract.Model = model
}
