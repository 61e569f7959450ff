package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.OtherInformationContract
import com.sun.common_mine.mvp.model.OtherInformationModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. OtherInformationModel is bound as the Model, one instance per component.
 */
@Module
class OtherInformationModule(private val view: OtherInformationContract.View) {

    @ActivityScope
    @Provides
    fun provideOtherInformationView(): OtherInformationContract.View = view

    @ActivityScope
    @Provides
    fun provideOtherInformationModel(model: OtherInformationModel): OtherInformationContract.Model = model
}
