/*
 * Dagger component for ParentChildFragment, combining ParentChildModule with the bindings
 * AppComponent exposes; FragmentScope bindings are shared within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_home.di.module.ParentChildModule
import com.sun.common_home.mvp.ui.fragment.ParentChildFragment

import dagger.Component

/**
 * One graph per ParentChildFragment. App-wide bindings come from AppComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ParentChildModule::class])
interface ParentChildComponent {
    fun inject(fragment: ParentChildFragment)
}
