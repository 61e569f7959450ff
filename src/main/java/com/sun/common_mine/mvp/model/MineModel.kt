/*
 * Model for the mine fragment with no request methods, scoped to the fragment's Dagger component
 * rather than an activity's; apart from its injected fields it only passes onDestroy to the base
 * class.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.MineContract

import javax.inject.Inject

/**
 * desc  : 我的
 */
@FragmentScope
class MineModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MineContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
