package com.sun.common_home.di.module

import com.jess.arms.di.scope.ActivityScope
import com.sun.common_home.mvp.contract.SchoolBusAttendanceContract
import com.sun.common_home.mvp.model.SchoolBusAttendanceModel

import dagger.Module
import dagger.Provides

/**
 * The screen passes in its view. SchoolBusAttendanceModel is bound as the Model, one instance per component.
 */
@Module
class SchoolBusAttendanceModule(private val view: SchoolBusAttendanceContract.View) {

    @ActivityScope
    @Provides
    fun provideSchoolBusAttendanceView(): SchoolBusAttendanceContract.View = view

    @ActivityScope
    @Provides
    fun provideSchoolBusAttendanceModel(model: SchoolBusAttendanceModel): SchoolBusAttendanceContract.Model = model
}
