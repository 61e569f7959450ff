/*
 * Dagger module for the fragment scope: it puts the view given to its constructor into the graph
 * and binds the contract's Model interface to CocultivationModel.
 */
package com.sun.common_cocultivation.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_cocultivation.mvp.contract.CocultivationContract
import com.sun.common_cocultivation.mvp.model.CocultivationModel

import dagger.Module
import dagger.Provides

@Module
//构建CocultivationModule时,将CocultivationContract.View传进来
class CocultivationModule(private val view: CocultivationContract.View) {

    @FragmentScope
    @Provides
    fun provideCocultivationView(): CocultivationContract.View {
        return view
    }

    /**
     * Dagger creates CocultivationModel and passes it in, so that class must have an injectable
     * constructor or another binding.
     */
    @FragmentScope
    @Provides
    fun provideCocultivationModel(model: CocultivationModel): CocultivationContract.Model {
        return model
    }
}
