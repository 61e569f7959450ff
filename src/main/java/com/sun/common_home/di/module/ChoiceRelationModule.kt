package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.ChoiceRelationContract
import com.sun.common_home.mvp.model.ChoiceRelationModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. ChoiceRelationModel is bound as the Model, one instance per component.
 */
@Module
class ChoiceRelationModule(private val view: ChoiceRelationContract.View) {

    @ActivityScope
    @Provides
    fun provideChoiceRelationView(): ChoiceRelationContract.View = view

    @ActivityScope
    @Provides
    fun provideChoiceRelationModel(model: ChoiceRelationModel): ChoiceRelationContract.Model = model
}
