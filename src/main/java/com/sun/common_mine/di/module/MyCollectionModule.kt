package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.MyCollectionContract
import com.sun.common_mine.mvp.model.MyCollectionModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. MyCollectionModel is bound as the Model, one instance per component.
 */
@Module
class MyCollectionModule(private val view: MyCollectionContract.View) {

    @ActivityScope
    @Provides
    fun provideMyCollectionView(): MyCollectionContract.View = view

    @ActivityScope
    @Provides
    fun provideMyCollectionModel(model: MyCollectionModel): MyCollectionContract.Model = model
}
