package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.MyWalletContract
import com.sun.common_mine.mvp.model.MyWalletModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. MyWalletModel is bound as the Model, one instance per component.
 */
@Module
class MyWalletModule(private val view: MyWalletContract.View) {

    @ActivityScope
    @Provides
    fun provideMyWalletView(): MyWalletContract.View = view

    @ActivityScope
    @Provides
    fun provideMyWalletModel(model: MyWalletModel): MyWalletContract.Model = model
}
