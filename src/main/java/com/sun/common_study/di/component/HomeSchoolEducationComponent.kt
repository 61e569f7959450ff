/*
 * Activity-scoped component depending on AppComponent that fills HomeSchoolEducationActivity with
 * the bindings of HomeSchoolEducationModule.
 */
package com.sun.common_study.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_study.di.module.HomeSchoolEducationModule
import com.sun.common_study.mvp.ui.activity.HomeSchoolEducationActivity

import dagger.Component

@ActivityScope
@Component(modules = [HomeSchoolEducationModule::class], dependencies = [AppComponent::class])
interface HomeSchoolEducationComponent {
    /**
     * Called from the activity's setupActivityComponent with the activity itself.
     */
    fun inject(activity: HomeSchoolEducationActivity)
}
