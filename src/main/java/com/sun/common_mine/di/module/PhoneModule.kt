package com.sun.common_mine.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.mvp.contract.PhoneContract
import com.sun.common_mine.mvp.model.PhoneModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. PhoneModel is bound as the Model, one instance per component.
 */
@Module
class PhoneModule(private val view: PhoneContract.View) {

    @ActivityScope
    @Provides
    fun providePhoneView(): PhoneContract.View = view

    @ActivityScope
    @Provides
    fun providePhoneModel(model: PhoneModel): PhoneContract.Model = model
}
