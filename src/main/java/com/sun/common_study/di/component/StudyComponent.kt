/*
 * Fragment-scoped component on top of AppComponent that fills StudyFragment with the bindings of
 * StudyModule.
 */
package com.sun.common_study.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_study.di.module.StudyModule
import com.sun.common_study.mvp.ui.fragment.StudyFragment

import dagger.Component

@FragmentScope
@Component(modules = [StudyModule::class], dependencies = [AppComponent::class])
interface StudyComponent {
    /**
     * Called once from the fragment's setupFragmentComponent.
     */
    fun inject(fragment: StudyFragment)
}
