package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.NoticeContract
import com.sun.common_home.mvp.model.NoticeModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. NoticeModel is bound as the Model, one instance per component.
 */
@Module
class NoticeModule(private val view: NoticeContract.View) {

    @ActivityScope
    @Provides
    fun provideNoticeView(): NoticeContract.View = view

    @ActivityScope
    @Provides
    fun provideNoticeModel(model: NoticeModel): NoticeContract.Model = model
}
