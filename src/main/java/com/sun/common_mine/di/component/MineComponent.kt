/*
 * Dagger component for the mine fragment, fragment-scoped, with app-wide objects from AppComponent
 * and the view and model from MineModule.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.sun.common_mine.di.module.MineModule
import com.sun.common_mine.mvp.ui.fragment.MineFragment

import dagger.Component

/**
 * description: 我的
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [MineModule::class])
interface MineComponent {
    fun inject(fragment: MineFragment)
}
