/*
 * Gives the splash graph the view passed to the constructor and the injected SplashModel, both
 * under their SplashContract types.
 */
package com.valvivo.parent.di.module

import com.jess.arms.di.scope.ActivityScope
import com.valvivo.parent.mvp.contract.SplashContract
import com.valvivo.parent.mvp.model.SplashModel

import dagger.Module
import dagger.Provides

@Module
class SplashModule(private val view: SplashContract.View) {

    /**
     * Returns the instance received at construction.
     */
    @ActivityScope
    @Provides
    fun provideSplashView(): SplashContract.View = view

    /**
     * Dependents ask for SplashContract.Model and receive SplashModel.
     */
    @ActivityScope
    @Provides
    fun provideSplashModel(model: SplashModel): SplashContract.Model = model
}
