/*
 * Dagger component for one activity scope: it joins EvaluationModule with AppComponent and fills
 * the injectable fields of the EvaluationActivity passed to inject.
 */
package com.sun.common_cocultivation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_cocultivation.di.module.EvaluationModule
import com.sun.common_cocultivation.mvp.ui.activity.EvaluationActivity

import dagger.Component

@ActivityScope
@Component(modules = [EvaluationModule::class], dependencies = [AppComponent::class])
interface EvaluationComponent {
    fun inject(activity: EvaluationActivity)
}
