package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.RecipesContract
import com.sun.common_home.mvp.model.RecipesModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. RecipesModel is bound as the Model, one instance per component.
 */
@Module
class RecipesModule(private val view: RecipesContract.View) {

    @ActivityScope
    @Provides
    fun provideRecipesView(): RecipesContract.View = view

    @ActivityScope
    @Provides
    fun provideRecipesModel(model: RecipesModel): RecipesContract.Model = model
}
