/*
 * Activity-scoped Dagger component that builds MyOrderDetailsActivity's dependencies from
 * MyOrderDetailsModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.MyOrderDetailsModule
import com.sun.common_mine.mvp.ui.activity.MyOrderDetailsActivity

import dagger.Component

/**
 * description: 我的订单详情
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MyOrderDetailsModule::class])
interface MyOrderDetailsComponent {
    fun inject(activity: MyOrderDetailsActivity)
}
