/*
 * Supplies the study tab's contract bindings. The View is the instance given to the constructor,
 * and the Model is StudyModel, which Dagger must be able to build itself.
 */
package com.sun.common_study.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_study.mvp.contract.StudyContract
import com.sun.common_study.mvp.model.StudyModel

import dagger.Module
import dagger.Provides

@Module
//构建StudyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class StudyModule(private val view: StudyContract.View) {
    @FragmentScope
    @Provides
    fun provideStudyView(): StudyContract.View {
        return view
    }

    /**
     * The scope keeps one model per component.
     */
    @FragmentScope
    @Provides
    fun provideStudyModel(model: StudyModel): StudyContract.Model {
        return model
    }
}
