/*
 * Supplies the home-school education contract bindings. The View is the instance handed to the
 * constructor, and the Model is HomeSchoolEducationModel, which Dagger must be able to build
 * itself.
 */
package com.sun.common_study.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_study.mvp.contract.HomeSchoolEducationContract
import com.sun.common_study.mvp.model.HomeSchoolEducationModel

import dagger.Module
import dagger.Provides

@Module
//构建HomeSchoolEducationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class HomeSchoolEducationModule(private val view: HomeSchoolEducationContract.View) {
    @ActivityScope
    @Provides
    fun provideHomeSchoolEducationView(): HomeSchoolEducationContract.View {
        return view
    }

    /**
     * With the activity scope, one model instance is shared within each built component.
     */
    @ActivityScope
    @Provides
    fun provideHomeSchoolEducationModel(model: HomeSchoolEducationModel): HomeSchoolEducationContract.Model {
        return model
    }
}
