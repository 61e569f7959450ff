/*
 * Activity-scoped Dagger component that joins AppComponent's bindings with VidoDetailsModule's
 * view and model for the VidoDetailsActivity screen.
 */
package com.valvivo.parent.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.valvivo.parent.di.module.VidoDetailsModule
import com.valvivo.parent.mvp.ui.activity.VidoDetailsActivity

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [VidoDetailsModule::class])
interface VidoDetailsComponent {
    /**
     * Injects dependencies into the given VidoDetailsActivity.
     */
    fun inject(activity: VidoDetailsActivity)
}
