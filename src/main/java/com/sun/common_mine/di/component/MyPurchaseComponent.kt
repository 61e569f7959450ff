/*
 * Activity-scoped Dagger component that builds MyPurchaseActivity's dependencies from
 * MyPurchaseModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.MyPurchaseModule
import com.sun.common_mine.mvp.ui.activity.MyPurchaseActivity

import dagger.Component

/**
 * description: 我的订单
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyPurchaseModule::class])
interface MyPurchaseComponent {
    fun inject(activity: MyPurchaseActivity)
}
