package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.BabyInformationContract
import com.sun.common_mine.mvp.model.BabyInformationModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. BabyInformationModel is bound as the Model, one instance per component.
 */
@Module
class BabyInformationModule(private val view: BabyInformationContract.View) {

    @ActivityScope
    @Provides
    fun provideBabyInformationView(): BabyInformationContract.View = view

    @ActivityScope
    @Provides
    fun provideBabyInformationModel(model: BabyInformationModel): BabyInformationContract.Model = model
}
