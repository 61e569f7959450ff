/*
 * Activity-scoped Dagger component that draws shared bindings from AppComponent and the main
 * screen's view and model from MainModule.
 */
package com.valvivo.parent.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.valvivo.parent.di.module.MainModule
import com.valvivo.parent.mvp.ui.activity.MainActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MainModule::class])
interface MainComponent {
    /**
     * Injects dependencies into the given MainActivity.
     */
    fun inject(activity: MainActivity)
}
