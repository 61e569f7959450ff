/*
 * Dagger module for the activity scope: it puts the view given to its constructor into the graph
 * and binds the contract's Model to EvaluationModel.
 */
package com.sun.common_cocultivation.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_cocultivation.mvp.contract.EvaluationContract
import com.sun.common_cocultivation.mvp.model.EvaluationModel

import dagger.Module
import dagger.Provides

@Module
//构建EvaluationModule时,将EvaluationContract.View传进来
class EvaluationModule(private val view: EvaluationContract.View) {

    @ActivityScope
    @Provides
    fun provideEvaluationView(): EvaluationContract.View {
        return view
    }

    /**
     * Dagger creates EvaluationModel and passes it in, so that class must have an injectable
     * constructor or another binding.
     */
    @ActivityScope
    @Provides
    fun provideEvaluationModel(model: EvaluationModel): EvaluationContract.Model {
        return model
    }
}
