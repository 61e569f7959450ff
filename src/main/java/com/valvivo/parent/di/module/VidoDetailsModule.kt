/*
 * Gives the activity graph the view passed to the constructor and the injected VidoDetailsModel,
 * both under their VidoDetailsContract types.
 */
package com.valvivo.parent.di.module

import com.jess.arms.di.scope.ActivityScope
import com.valvivo.parent.mvp.contract.VidoDetailsContract
import com.valvivo.parent.mvp.model.VidoDetailsModel

import dagger.Module
import dagger.Provides

@Module
class VidoDetailsModule(private val view: VidoDetailsContract.View) {

    /**
     * Returns the instance received at construction, once per activity scope.
     */
    @ActivityScope
    @Provides
    fun provideVidoDetailsView(): VidoDetailsContract.View = view

    /**
     * Dependents ask for VidoDetailsContract.Model and receive VidoDetailsModel.
     */
    @ActivityScope
    @Provides
    fun provideVidoDetailsModel(model: VidoDetailsModel): VidoDetailsContract.Model = model
}
