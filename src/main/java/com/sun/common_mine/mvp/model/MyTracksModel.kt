/*
 * Activity-scoped model for MyTracksContract with no requests of its own. It only holds injected
 * Gson and Application fields and passes teardown on to BaseModel.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.MyTracksContract

import javax.inject.Inject

@ActivityScope
class MyTracksModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), MyTracksContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    /**
     * Any cleanup added here should keep the super call so that BaseModel still runs its own
     * teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
