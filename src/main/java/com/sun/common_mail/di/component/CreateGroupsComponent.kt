/*
 * Dagger builds this from CreateGroupsModule plus AppComponent, and inject fills the activity's
 * injected fields, among them its presenter, from the view and model that module binds.
 */
package com.sun.common_mail.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mail.di.module.CreateGroupsModule
import com.sun.common_mail.mvp.ui.activity.CreateGroupsActivity

import dagger.Component

/**
 * One graph per CreateGroupsActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CreateGroupsModule::class])
interface CreateGroupsComponent {
    fun inject(activity: CreateGroupsActivity)
}
