/*
 * Activity-scoped Dagger component that builds DiseaseActivity's dependencies from DiseaseModule
 * plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.DiseaseModule
import com.sun.common_mine.mvp.ui.activity.DiseaseActivity

import dagger.Component

/**
 * description: 疾病
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [DiseaseModule::class])
interface DiseaseComponent {
    fun inject(activity: DiseaseActivity)
}
