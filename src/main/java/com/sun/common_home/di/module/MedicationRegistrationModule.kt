package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.MedicationRegistrationContract
import com.sun.common_home.mvp.model.MedicationRegistrationModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. MedicationRegistrationModel is bound as the Model, one instance per component.
 */
@Module
class MedicationRegistrationModule(private val view: MedicationRegistrationContract.View) {

    @ActivityScope
    @Provides
    fun provideMedicationRegistrationView(): MedicationRegistrationContract.View = view

    @ActivityScope
    @Provides
    fun provideMedicationRegistrationModel(model: MedicationRegistrationModel): MedicationRegistrationContract.Model = model
}
