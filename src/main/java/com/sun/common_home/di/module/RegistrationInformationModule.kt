/*
 * Wires the registration information screen into Dagger under activity scope. The View given to
 * the constructor and the injected RegistrationInformationModel are each provided once per
 * component as their contract interfaces, ready for a presenter.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.RegistrationInformationContract
import com.sun.common_home.mvp.model.RegistrationInformationModel

import dagger.Module
import dagger.Provides

@Module
class RegistrationInformationModule(private val view: RegistrationInformationContract.View) {
    @ActivityScope
    @Provides
    fun provideRegistrationInformationView(): RegistrationInformationContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideRegistrationInformationModel(model: RegistrationInformationModel): RegistrationInformationContract.Model {
        return model
    }
}
