/*
 * Activity-scoped Dagger component that builds ChangePasswordActivity's dependencies from
 * ChangePasswordModule plus what AppComponent exposes.
 */
package com.sun.common_mine.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.sun.common_mine.di.module.ChangePasswordModule
import com.sun.common_mine.mvp.ui.activity.ChangePasswordActivity

import dagger.Component

/**
 * description: 修改密码
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ChangePasswordModule::class])
interface ChangePasswordComponent {
    fun inject(activity: ChangePasswordActivity)
}
