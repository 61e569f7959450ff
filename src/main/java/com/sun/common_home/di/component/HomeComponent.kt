/*
 * Dagger component for HomeFragment, built from HomeModule and what AppComponent exposes;
 * FragmentScope bindings are shared only within one built component.
 */
package com.sun.common_home.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_home.di.module.HomeModule
import com.sun.common_home.mvp.ui.fragment.HomeFragment

import dagger.Component

/**
 * One graph per HomeFragment. App-wide bindings come from AppComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {
    fun inject(fragment: HomeFragment)
}
