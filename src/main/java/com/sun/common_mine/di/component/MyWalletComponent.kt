/*
 * Activity-scoped Dagger component that builds MyWalletActivity's dependencies from MyWalletModule
 * plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.MyWalletModule
import com.sun.common_mine.mvp.ui.activity.MyWalletActivity

import dagger.Component

/**
 * description: 我的钱包
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyWalletModule::class])
interface MyWalletComponent {
    fun inject(activity: MyWalletActivity)
}
