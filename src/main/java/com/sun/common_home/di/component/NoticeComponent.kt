/*
 * Dagger component for NoticeActivity, built from NoticeModule and what AppComponent exposes;
 * ActivityScope bindings live as long as one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.NoticeModule
import com.sun.common_home.mvp.ui.activity.NoticeActivity

import dagger.Component

/**
 * One graph per NoticeActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [NoticeModule::class])
interface NoticeComponent {
    fun inject(activity: NoticeActivity)
}
