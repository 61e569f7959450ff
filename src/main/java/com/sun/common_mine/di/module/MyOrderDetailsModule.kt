package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.MyOrderDetailsContract
import com.sun.common_mine.mvp.model.MyOrderDetailsModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. MyOrderDetailsModel is bound as the Model, one instance per component.
 */
@Module
class MyOrderDetailsModule(private val view: MyOrderDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideMyOrderDetailsView(): MyOrderDetailsContract.View = view

    @ActivityScope
    @Provides
    fun provideMyOrderDetailsModel(model: MyOrderDetailsModel): MyOrderDetailsContract.Model = model
}
