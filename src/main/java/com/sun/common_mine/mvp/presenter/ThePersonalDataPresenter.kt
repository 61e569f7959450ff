/*
 * Edits the user's profile: upDateUserInfo sends avatar, name and phone with the stored id and
 * token and hands the response message to the view, and upLoad shrinks each chosen image, uploads
 * it, and gives the view the list of returned file entities. The id and token are read from
 * preferences once, when the presenter is built, and upDateUserInfo uses them for every request.
 * Each request runs through the shared scheduler transformer bound to the view, and failures
 * become a toast.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.ThePersonalDataContract
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import java.io.File

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ThePersonalDataPresenter @Inject constructor(
    model: ThePersonalDataContract.Model,
    rootView: ThePersonalDataContract.View
) :
    BasePresenter<ThePersonalDataContract.Model, ThePersonalDataContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    private val token = SPUtils.getInstance().getString("token")
    private val p_id = SPUtils.getInstance().getInt("p_id").toString()

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The three profile values are nullable and are passed to the model as given.
     */
    fun upDateUserInfo(avatar: String?, name: String?, tel: String?) {
        mModel.upuserpinfo(p_id, token, avatar, name, tel)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }

                override fun onNext(t: BaseBean<Any>) {
                    mRootView.upInfo(t.message)
                }

            })
    }

    // Compresses each image, uploads it, and reports to the view once every upload has returned
    fun upLoad(files: List<String>, dy: String) {
        var lst: MutableList<String> = mutableListOf()
        for (s in files) {
            // Each path is resized and saved to a new file before any upload; the !! means a null
            // resized bitmap throws here, before any request is sent.
            lst.add(ArmsUtils.saveBitmapFile(ArmsUtils.revitionImageSize(s)!!))
        }
        var lstFileEntity: MutableList<FileEntity> = mutableListOf()
        // Counts finished uploads, success or failure, so the temporary files in lst are deleted
        // once, after the last response. For example, with 3 files where 1 fails, finished reaches
        // 3 and the files are removed even though doUpload is not called.
        var finished = 0
        for (s in lst) {
            mModel.upload(File(s), dy)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<FileEntity>>(mErrorHandler) {
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                        finished++
                        if (finished == lst.size) {
                            ArmsUtils.deleteFile(lst)
                        }
                    }

                    override fun onNext(t: BaseBean<FileEntity>) {
                        lstFileEntity.add(t.data)
                        finished++
                        // Fires only when every upload succeeds. For example, with 3 files and 1
                        // failure the size stays at 2, so doUpload is never called. An empty list
                        // sends nothing and never calls the view.
                        if (lstFileEntity.size == lst.size) {
                            mRootView.doUpload(lstFileEntity)
                        }
                        if (finished == lst.size) {
                            ArmsUtils.deleteFile(lst)
                        }
                    }
                })
        }
    }
}
