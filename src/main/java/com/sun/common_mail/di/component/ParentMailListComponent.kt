/*
 * Dagger builds this from ParentMailListModule plus AppComponent, and inject fills the activity's
 * injected fields, among them its presenter, from the view and model that module binds.
 */
package com.sun.common_mail.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mail.di.module.ParentMailListModule
import com.sun.common_mail.mvp.ui.activity.ParentMailListActivity

import dagger.Component

/**
 * One graph per ParentMailListActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ParentMailListModule::class])
interface ParentMailListComponent {
    fun inject(activity: ParentMailListActivity)
}
