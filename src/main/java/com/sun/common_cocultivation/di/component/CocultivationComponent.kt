/*
 * Dagger component for one fragment scope: it joins CocultivationModule with AppComponent and
 * fills the injectable fields of the CocultivationFragment passed to inject.
 */
package com.sun.common_cocultivation.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_cocultivation.di.module.CocultivationModule
import com.sun.common_cocultivation.mvp.ui.fragment.CocultivationFragment

import dagger.Component

@FragmentScope
@Component(modules = [CocultivationModule::class], dependencies = [AppComponent::class])
interface CocultivationComponent {
    fun inject(fragment: CocultivationFragment)
}
