/*
 * Gives an activity-scoped Dagger graph the pickup settings View that the caller passes into the
 * constructor. It also binds PickupSettingsModel to the contract Model interface, so a presenter
 * can receive both.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.PickupSettingsContract
import com.sun.common_home.mvp.model.PickupSettingsModel

import dagger.Module
import dagger.Provides

@Module
class PickupSettingsModule(private val view: PickupSettingsContract.View) {
    @ActivityScope
    @Provides
    fun providePickupSettingsView(): PickupSettingsContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun providePickupSettingsModel(model: PickupSettingsModel): PickupSettingsContract.Model {
        return model
    }
}
