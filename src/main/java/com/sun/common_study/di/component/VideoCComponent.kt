/*
 * Fragment-scoped component on top of AppComponent that fills VideoCFragment with the bindings of
 * VideoCModule.
 */
package com.sun.common_study.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_study.di.module.VideoCModule
import com.sun.common_study.mvp.ui.fragment.VideoCFragment

import dagger.Component

@FragmentScope
@Component(modules = [VideoCModule::class], dependencies = [AppComponent::class])
interface VideoCComponent {
    /**
     * Called once from the fragment's setupFragmentComponent.
     */
    fun inject(fragment: VideoCFragment)
}
