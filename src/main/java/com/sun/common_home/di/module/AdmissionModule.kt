package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.AdmissionContract
import com.sun.common_home.mvp.model.AdmissionModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. AdmissionModel is bound as the Model, one instance per component.
 */
@Module
class AdmissionModule(private val view: AdmissionContract.View) {

    @ActivityScope
    @Provides
    fun provideAdmissionView(): AdmissionContract.View = view

    @ActivityScope
    @Provides
    fun provideAdmissionModel(model: AdmissionModel): AdmissionContract.Model = model
}
