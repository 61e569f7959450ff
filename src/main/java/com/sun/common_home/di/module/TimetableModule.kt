/*
 * Timetable screen bindings for an activity scope: the constructor's View is handed out unchanged,
 * and the TimetableModel from Dagger is offered as the contract Model.
 */
package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.TimetableContract
import com.sun.common_home.mvp.model.TimetableModel

import dagger.Module
import dagger.Provides

@Module
class TimetableModule(private val view: TimetableContract.View) {
    @ActivityScope
    @Provides
    fun provideTimetableView(): TimetableContract.View {
        return view
    }
    @ActivityScope
    @Provides
    fun provideTimetableModel(model: TimetableModel): TimetableContract.Model {
        return model
    }
}
