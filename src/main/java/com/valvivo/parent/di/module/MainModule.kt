/*
 * Gives the activity graph the view passed to the constructor and the injected MainModel, both
 * under their MainContract types.
 */
package com.valvivo.parent.di.module

import com.jess.arms.di.scope.ActivityScope
import com.valvivo.parent.mvp.contract.MainContract
import com.valvivo.parent.mvp.model.MainModel

import dagger.Module
import dagger.Provides

@Module
class MainModule(private val view: MainContract.View) {

    /**
     * Returns the instance received at construction.
     */
    @ActivityScope
    @Provides
    fun provideMainView(): MainContract.View = view

    /**
     * Dependents ask for MainContract.Model and receive MainModel.
     */
    @ActivityScope
    @Provides
    fun provideMainModel(model: MainModel): MainContract.Model = model
}
