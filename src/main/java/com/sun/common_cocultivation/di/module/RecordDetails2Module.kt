/*
 * Dagger module for the fragment scope: it puts the view given to its constructor into the graph
 * and binds the contract's Model interface to RecordDetails2Model.
 */
package com.sun.common_cocultivation.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_cocultivation.mvp.contract.RecordDetails2Contract
import com.sun.common_cocultivation.mvp.model.RecordDetails2Model

import dagger.Module
import dagger.Provides

@Module
//构建RecordDetails2Module时,将RecordDetails2Contract.View传进来
class RecordDetails2Module(private val view: RecordDetails2Contract.View) {

    @FragmentScope
    @Provides
    fun provideRecordDetails2View(): RecordDetails2Contract.View {
        return view
    }

    /**
     * Dagger creates RecordDetails2Model and passes it in, so that class must have an injectable
     * constructor or another binding.
     */
    @FragmentScope
    @Provides
    fun provideRecordDetails2Model(model: RecordDetails2Model): RecordDetails2Contract.Model {
        return model
    }
}
