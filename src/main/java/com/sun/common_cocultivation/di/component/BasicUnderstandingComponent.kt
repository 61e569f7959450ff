/*
 * Dagger component for one activity scope: it joins BasicUnderstandingModule with the app-wide
 * AppComponent and fills the injectable fields of the BasicUnderstandingActivity passed to inject.
 */
package com.sun.common_cocultivation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_cocultivation.di.module.BasicUnderstandingModule
import com.sun.common_cocultivation.mvp.ui.activity.BasicUnderstandingActivity

import dagger.Component

@ActivityScope
@Component(modules = [BasicUnderstandingModule::class], dependencies = [AppComponent::class])
interface BasicUnderstandingComponent {
    fun inject(activity: BasicUnderstandingActivity)
}
