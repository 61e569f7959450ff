package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.FontSizeContract
import com.sun.common_mine.mvp.model.FontSizeModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. FontSizeModel is bound as the Model, one instance per component.
 */
@Module
class FontSizeModule(private val view: FontSizeContract.View) {

    @ActivityScope
    @Provides
    fun provideFontSizeView(): FontSizeContract.View = view

    @ActivityScope
    @Provides
    fun provideFontSizeModel(model: FontSizeModel): FontSizeContract.Model = model
}
