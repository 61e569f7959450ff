package com.sun.common_mine.di.module

import com.jess.arms.di.scope.FragmentScope
import com.sun.common_mine.mvp.contract.MineContract
import com.sun.common_mine.mvp.model.MineModel

import dagger.Module
import dagger.Provides

/**
 * The fragment passes in its view. MineModel is bound as the Model, one instance per component.
 */
@Module
class MineModule(private val view: MineContract.View) {

    @FragmentScope
    @Provides
    fun provideMineView(): MineContract.View = view

    @FragmentScope
    @Provides
    fun provideMineModel(model: MineModel): MineContract.Model = model
}
