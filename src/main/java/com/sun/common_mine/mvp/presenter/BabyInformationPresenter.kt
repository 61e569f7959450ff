/*
 * Sends edited profile fields and uploads images for the view. updataInfo passes every field to
 * the model's upbabyinfo, with the token and p_id fixed at construction and two ids read on each
 * call, then hands the reply message to the view. upLoad first shrinks each image into a temporary
 * file, then starts one upload per file. The callbacks update local counters that they all share.
 * The view gets the result list only after all uploads succeed, and the temporary files are
 * deleted once each upload has either succeeded or failed.
 */
package com.sun.common_mine.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_mine.mvp.contract.BabyInformationContract
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import java.io.File
import java.util.Objects

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class BabyInformationPresenter @Inject constructor(model: BabyInformationContract.Model, rootView: BabyInformationContract.View) :
    BasePresenter<BabyInformationContract.Model, BabyInformationContract.View>(model, rootView) {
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

    fun updataInfo(
        avatar: String?, name: String?, nickname: String?,
        sex: String?, birthday: String?,
        birth_place: String?, place_now: String?, residence_addr: String?,
        behind_children: String?, childrenInfo: String?,
        is_Orphan: String?, orphanInfo: String?,
        disease: String?, food_allergy: String?, vaccination: String?, healthInfo: String?, hobby: String?, Remark: String?
    ) {
        // m_id and u_id are read on each call, unlike token and p_id. upbabyinfo takes uId third
        // and mId last.
        val mId = SPUtils.getInstance().getString("m_id")
        val uId = SPUtils.getInstance().getString("u_id")
        mModel.upbabyinfo(p_id, token, uId, avatar, name, nickname, sex, birthday,
            birth_place, place_now, residence_addr,
            behind_children, childrenInfo, is_Orphan, orphanInfo,
            disease, food_allergy, vaccination, healthInfo, hobby, Remark, mId)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    mRootView.updataInfo(t.message)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    fun upLoad(files: List<String>, dy: String) {
        val filePaths = mutableListOf<String>()
        for (file in files) {
            // If revitionImageSize returns null, requireNonNull throws before any upload starts.
            // The saved file's path is what gets uploaded and later deleted.
            filePaths.add(ArmsUtils.saveBitmapFile(Objects.requireNonNull(ArmsUtils.revitionImageSize(file))))
        }
        // Results are added in the order replies arrive, which need not match the order of files.
        val uploaded = mutableListOf<FileEntity>()
        // This counts successes and failures alike, so cleanup does not depend on success. For
        // example, with three files and one failure, finished reaches 3 and the files are deleted.
        var finished = 0
        for (path in filePaths) {
            mModel.upload(File(path), dy).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<FileEntity>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<FileEntity>) {
                        uploaded.add(t.data)
                        finished++
                        // Only fires once every upload succeeds. If one fails, or files is empty,
                        // doUpload is never called.
                        if (uploaded.size == filePaths.size) {
                            mRootView.doUpload(uploaded)
                        }
                        // Deletion waits until every upload has called back, so no temporary file
                        // is removed while another upload is still in flight.
                        if (finished == filePaths.size) {
                            ArmsUtils.deleteFile(filePaths)
                        }
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                        // A failure still counts toward finished, so the last callback deletes the
                        // temporary files even when this upload failed.
                        finished++
                        if (finished == filePaths.size) {
                            ArmsUtils.deleteFile(filePaths)
                        }
                    }

                })
        }
    }
}
