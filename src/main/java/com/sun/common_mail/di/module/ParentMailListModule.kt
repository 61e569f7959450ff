package com.sun.common_mail.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mail.mvp.contract.ParentMailListContract
import com.sun.common_mail.mvp.model.ParentMailListModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. ParentMailListModel is bound as the Model, one instance per component.
 */
@Module
class ParentMailListModule(private val view: ParentMailListContract.View) {

    @ActivityScope
    @Provides
    fun provideParentMailListView(): ParentMailListContract.View = view

    @ActivityScope
    @Provides
    fun provideParentMailListModel(model: ParentMailListModel): ParentMailListContract.Model = model
}
