/*
 * Dagger component for NoticeDetailsActivity, combining NoticeDetailsModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.NoticeDetailsModule
import com.sun.common_home.mvp.ui.activity.NoticeDetailsActivity

import dagger.Component

/**
 * One graph per NoticeDetailsActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NoticeDetailsModule::class])
interface NoticeDetailsComponent {
    fun inject(activity: NoticeDetailsActivity)
}
