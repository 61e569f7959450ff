package com.sun.common_login.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_login.mvp.contract.AgreementContract
import com.sun.common_login.mvp.model.AgreementModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. AgreementModel is bound as the Model, one instance per component.
 */
@Module
class AgreementModule(private val view: AgreementContract.View) {

    @ActivityScope
    @Provides
    fun provideAgreementView(): AgreementContract.View = view

    @ActivityScope
    @Provides
    fun provideAgreementModel(model: AgreementModel): AgreementContract.Model = model
}
