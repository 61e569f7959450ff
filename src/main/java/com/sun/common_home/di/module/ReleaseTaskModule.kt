/*
 * Activity-scoped providers for the release task screen: one returns the View stored at
 * construction, and the other upcasts the injected ReleaseTaskModel to the contract's Model type.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.ReleaseTaskContract
import com.sun.common_home.mvp.model.ReleaseTaskModel

import dagger.Module
import dagger.Provides

@Module
class ReleaseTaskModule(private val view: ReleaseTaskContract.View) {
    @ActivityScope
    @Provides
    fun provideReleaseTaskView(): ReleaseTaskContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideReleaseTaskModel(model: ReleaseTaskModel): ReleaseTaskContract.Model {
        return model
    }
}
