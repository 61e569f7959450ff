package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.NoticeDetailsContract
import com.sun.common_home.mvp.model.NoticeDetailsModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. NoticeDetailsModel is bound as the Model, one instance per component.
 */
@Module
class NoticeDetailsModule(private val view: NoticeDetailsContract.View) {

    @ActivityScope
    @Provides
    fun provideNoticeDetailsView(): NoticeDetailsContract.View = view

    @ActivityScope
    @Provides
    fun provideNoticeDetailsModel(model: NoticeDetailsModel): NoticeDetailsContract.Model = model
}
