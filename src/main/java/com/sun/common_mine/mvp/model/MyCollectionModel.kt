/*
 * Model for the my-collection screen that defines no requests, yet holds the repository manager
 * plus injected Gson and Application, with onDestroy deferring entirely to the base class.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.MyCollectionContract

import javax.inject.Inject

/**
 * desc  : 我的收藏
 */
@ActivityScope
class MyCollectionModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyCollectionContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
