package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.DiseaseContract
import com.sun.common_mine.mvp.model.DiseaseModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. DiseaseModel is bound as the Model, one instance per component.
 */
@Module
class DiseaseModule(private val view: DiseaseContract.View) {

    @ActivityScope
    @Provides
    fun provideDiseaseView(): DiseaseContract.View = view

    @ActivityScope
    @Provides
    fun provideDiseaseModel(model: DiseaseModel): DiseaseContract.Model = model
}
