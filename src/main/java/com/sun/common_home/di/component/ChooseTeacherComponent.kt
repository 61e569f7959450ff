/*
 * Dagger component for ChooseTeacherActivity, combining ChooseTeacherModule with the bindings
 * AppComponent exposes; ActivityScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.di.module.ChooseTeacherModule
import com.sun.common_home.mvp.ui.activity.ChooseTeacherActivity

import dagger.Component

/**
 * One graph per ChooseTeacherActivity. App-wide bindings come from AppComponent.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChooseTeacherModule::class])
interface ChooseTeacherComponent {
    fun inject(activity: ChooseTeacherActivity)
}
