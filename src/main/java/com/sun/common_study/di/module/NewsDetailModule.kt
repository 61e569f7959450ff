/*
 * Dagger module that hands two things to the graph: the screen's View, given at construction, and
 * the Dagger-built NewsDetailModel, as the contract's View and Model.
 */
package com.sun.common_study.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_study.mvp.contract.NewsDetailContract
import com.sun.common_study.mvp.model.NewsDetailModel

import dagger.Module
import dagger.Provides

@Module
class NewsDetailModule(//构建NewsDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
        private val view: NewsDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideNewsDetailView(): NewsDetailContract.View {
        return view
    }

    /**
     * Binds the concrete model to its contract interface.
     */
    @ActivityScope
    @Provides
    fun provideNewsDetailModel(model: NewsDetailModel): NewsDetailContract.Model {
        return model
    }

}
