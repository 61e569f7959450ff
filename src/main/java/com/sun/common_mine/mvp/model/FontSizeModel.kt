/*
 * Model for the font size screen with no request methods; it holds the injected repository
 * manager, Gson and Application, and its onDestroy only delegates to the base class.
 */
package com.sun.common_mine.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_mine.mvp.contract.FontSizeContract

import javax.inject.Inject

/**
 * desc  : 字体大小
 */
@ActivityScope
class FontSizeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FontSizeContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
