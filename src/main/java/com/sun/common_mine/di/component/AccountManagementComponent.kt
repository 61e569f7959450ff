/*
 * Activity-scoped Dagger component that builds AccountManagementActivity's dependencies from
 * AccountManagementModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.AccountManagementModule
import com.sun.common_mine.mvp.ui.activity.AccountManagementActivity

import dagger.Component

/**
 * description: 账户管理
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AccountManagementModule::class])
interface AccountManagementComponent {
    fun inject(activity: AccountManagementActivity)
}
