/*
 * Fragment-scoped model for VideoPlayerContract, so each fragment component gets its own instance.
 * It has no data calls and only delegates teardown to BaseModel.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.VideoPlayerContract

import javax.inject.Inject

@FragmentScope
class VideoPlayerModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), VideoPlayerContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
