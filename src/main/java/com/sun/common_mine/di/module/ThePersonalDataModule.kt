package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.ThePersonalDataContract
import com.sun.common_mine.mvp.model.ThePersonalDataModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. ThePersonalDataModel is bound as the Model, one instance per component.
 */
@Module
class ThePersonalDataModule(private val view: ThePersonalDataContract.View) {

    @ActivityScope
    @Provides
    fun provideThePersonalDataView(): ThePersonalDataContract.View = view

    @ActivityScope
    @Provides
    fun provideThePersonalDataModel(model: ThePersonalDataModel): ThePersonalDataContract.Model = model
}
