/*
 * Dagger component for the news detail screen, one per activity scope, that draws shared objects
 * from AppComponent and fills NewsDetailActivity's injected members through inject.
 */
package com.sun.common_study.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_study.di.module.NewsDetailModule
import com.sun.common_study.mvp.ui.activity.NewsDetailActivity

import dagger.Component

@ActivityScope
@Component(modules = [NewsDetailModule::class], dependencies = [AppComponent::class])
interface NewsDetailComponent {
    fun inject(activity: NewsDetailActivity?)
}
