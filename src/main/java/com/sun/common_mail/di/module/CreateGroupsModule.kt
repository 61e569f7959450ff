package com.sun.common_mail.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mail.mvp.contract.CreateGroupsContract
import com.sun.common_mail.mvp.model.CreateGroupsModel

import dagger.Module
import dagger.Provides

/**
 * The activity passes in its view. CreateGroupsModel is bound as the Model, one instance per component.
 */
@Module
class CreateGroupsModule(private val view: CreateGroupsContract.View) {

    @ActivityScope
    @Provides
    fun provideCreateGroupsView(): CreateGroupsContract.View = view

    @ActivityScope
    @Provides
    fun provideCreateGroupsModel(model: CreateGroupsModel): CreateGroupsContract.Model = model
}
