/*
 * Binds the choose screen's contract for an activity-scoped component: the View passed to the
 * constructor is returned as is, and the Dagger-built PleaseChooseModel serves as the Model.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.PleaseChooseContract
import com.sun.common_home.mvp.model.PleaseChooseModel

import dagger.Module
import dagger.Provides

@Module
class PleaseChooseModule(private val view: PleaseChooseContract.View) {
    @ActivityScope
    @Provides
    fun providePleaseChooseView(): PleaseChooseContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun providePleaseChooseModel(model: PleaseChooseModel): PleaseChooseContract.Model {
        return model
    }
}
