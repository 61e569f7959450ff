/*
 * Dagger module for the activity scope: it puts the view given to its constructor into the graph
 * and binds the contract's Model interface to BasicUnderstandingModel.
 */
package com.sun.common_cocultivation.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_cocultivation.mvp.contract.BasicUnderstandingContract
import com.sun.common_cocultivation.mvp.model.BasicUnderstandingModel

import dagger.Module
import dagger.Provides

@Module
//构建BasicUnderstandingModule时,将BasicUnderstandingContract.View传进来
class BasicUnderstandingModule(private val view: BasicUnderstandingContract.View) {

    @ActivityScope
    @Provides
    fun provideBasicUnderstandingView(): BasicUnderstandingContract.View {
        return view
    }

    /**
     * Dagger builds BasicUnderstandingModel itself and passes it in, so that class needs an
     * injectable constructor or another binding.
     */
    @ActivityScope
    @Provides
    fun provideBasicUnderstandingModel(model: BasicUnderstandingModel): BasicUnderstandingContract.Model {
        return model
    }
}
