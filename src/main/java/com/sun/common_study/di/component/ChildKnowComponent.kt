/*
 * Fragment-scoped component on top of AppComponent that fills ChildKnowFragment with the bindings
 * of ChildKnowModule.
 */
package com.sun.common_study.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_study.di.module.ChildKnowModule
import com.sun.common_study.mvp.ui.fragment.ChildKnowFragment

import dagger.Component

@FragmentScope
@Component(modules = [ChildKnowModule::class], dependencies = [AppComponent::class])
interface ChildKnowComponent {
    /**
     * Called once from the fragment's setupFragmentComponent.
     */
    fun inject(fragment: ChildKnowFragment)
}
