/*
 * Dagger module for the fragment scope: it puts the view given to its constructor into the graph
 * and binds the contract's Model interface to RecordDetailsModel.
 */
package com.sun.common_cocultivation.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_cocultivation.mvp.contract.RecordDetailsContract
import com.sun.common_cocultivation.mvp.model.RecordDetailsModel

import dagger.Module
import dagger.Provides

@Module
//构建RecordDetailsModule时,将RecordDetailsContract.View传进来
class RecordDetailsModule(private val view: RecordDetailsContract.View) {

    @FragmentScope
    @Provides
    fun provideRecordDetailsView(): RecordDetailsContract.View {
        return view
    }

    /**
     * Dagger creates RecordDetailsModel and passes it in, so that class must have an injectable
     * constructor or another binding.
     */
    @FragmentScope
    @Provides
    fun provideRecordDetailsModel(model: RecordDetailsModel): RecordDetailsContract.Model {
        return model
    }
}
