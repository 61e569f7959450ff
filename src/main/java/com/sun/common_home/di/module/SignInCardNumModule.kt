/*
 * Lets an activity-scoped component inject the sign-in card number contract, returning the View
 * captured in the constructor and exposing the Dagger-made SignInCardNumModel through the Model
 * interface.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.SignInCardNumContract
import com.sun.common_home.mvp.model.SignInCardNumModel

import dagger.Module
import dagger.Provides

@Module
class SignInCardNumModule(private val view: SignInCardNumContract.View) {
    @ActivityScope
    @Provides
    fun provideSignInCardNumView(): SignInCardNumContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideSignInCardNumModel(model: SignInCardNumModel): SignInCardNumContract.Model {
        return model
    }
}
