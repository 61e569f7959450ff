package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.MyPurchaseContract
import com.sun.common_mine.mvp.model.MyPurchaseModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. MyPurchaseModel is bound as the Model, one instance per component.
 */
@Module
class MyPurchaseModule(private val view: MyPurchaseContract.View) {

    @ActivityScope
    @Provides
    fun provideMyPurchaseView(): MyPurchaseContract.View = view

    @ActivityScope
    @Provides
    fun provideMyPurchaseModel(model: MyPurchaseModel): MyPurchaseContract.Model = model
}
