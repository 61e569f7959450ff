/*
 * Sends a medicine registration and uploads its photos for the stored user. getDatas reads the
 * session values from SPUtils, posts the form, and passes the server's message to doSuccess.
 * upLoad shrinks each picture into a temporary file and uploads each file in its own request. Once
 * all uploads succeed, it reports the collected FileEntity results through doUpload, and it
 * deletes the temporary files after the last request ends. Failures in either method only show a
 * toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.RegistrationInformationContract
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import java.io.File
import java.util.Objects

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class RegistrationInformationPresenter @Inject constructor(model: RegistrationInformationContract.Model, rootView: RegistrationInformationContract.View) : BasePresenter<RegistrationInformationContract.Model, RegistrationInformationContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    fun getDatas(time: String, explain: String, img: String, leave_word: String,
                 unit: String) {
        val token = SPUtils.getInstance().getString("token")
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val u_id = SPUtils.getInstance().getString("u_id")
        val mId = SPUtils.getInstance().getString("m_id")
        mModel.medicineregister(p_id, token, u_id, time, explain, img, leave_word, unit,mId)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object :ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler){
                    override fun onNext(t: BaseBean<Any>) {
                        // Only the message of the response reaches the view, and its data is not
                        // read.
                        mRootView.doSuccess(t.message)
                    }

                    override fun onError(e: Throwable) {
                        ArmsUtils.toast(mApplication,e.message)
                    }
                })
    }


    /**
     * dy is passed unchanged to every upload request.
     */
    fun upLoad(files: List<String>, dy: String) {
        val list = ArrayList<String>()
        for (file in files) {
            // Each path is shrunk and saved to a new file. Objects.requireNonNull throws if
            // revitionImageSize returns null, which ends upLoad before any request is sent.
            list.add(ArmsUtils.saveBitmapFile(Objects.requireNonNull(ArmsUtils.revitionImageSize(file))))
        }
        val pathImgList = ArrayList<FileEntity>()
        // Counts requests that have ended, successful or failed, while pathImgList.size counts
        // only successes.
        var finished = 0
        // With an empty files list no request is made, so neither doUpload nor deleteFile runs.
        for (s in list) {
                            mModel.upload( File(s),dy).compose(RxUtil.applySchedulers(mRootView)).subscribe(object :ErrorHandleSubscriber<BaseBean<FileEntity>>(mErrorHandler){
                                override fun onNext(t: BaseBean<FileEntity>) {
                                    // Results are added in the order responses arrive, which need
                                    // not match the order of the files.
                                    pathImgList.add(t.data)
                                    finished++
                                    // Once every file is uploaded, report the results
                                    if (pathImgList.size == list.size) {
                                        // If any upload fails, pathImgList never reaches
                                        // list.size, so doUpload is not called for this batch.
                                        mRootView.doUpload(pathImgList)
                                    }
                                    // Once every request has finished, remove the temporary files
                                    if (finished == list.size) {
                                        ArmsUtils.deleteFile(list)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    ArmsUtils.toast(mApplication,e.message)
                                    // A failure still counts toward finished, so the temporary
                                    // files are removed even when some uploads fail.
                                    finished++
                                    if (finished == list.size) {
                                        ArmsUtils.deleteFile(list)
                                    }
                                }
                            })

        }


    }

}
