/*
 * Sends a task reply to the server and uploads its images, reporting each outcome to the view.
 * submitTask forwards the task fields with session values read from SPUtils. upLoad first writes a
 * compressed copy of each picked image, then uploads every copy in its own request and collects
 * the returned FileEntity items. On success the view gets doSuccess or doUpload; failures only
 * show a toast.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.ReleaseTaskContract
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
class ReleaseTaskPresenter @Inject constructor(model: ReleaseTaskContract.Model, rootView: ReleaseTaskContract.View) : BasePresenter<ReleaseTaskContract.Model, ReleaseTaskContract.View>(model, rootView) {

    override fun onDestroy() {
        super.onDestroy()
    }

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Each call reads token, p_id and u_id again, so values saved between calls are picked up;
     * p_id is stored as an int and sent as its decimal string.
     */
    fun submitTask(
        task_id: String,
        content: String,
        imgs: String
    ) {

        val token = SPUtils.getInstance().getString("token")
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        val uid = SPUtils.getInstance().getString("u_id")
        // Arguments go in the order p_id, uid, token, then the task fields, and must match the
        // model's parameter order.
        mModel.submittask(
            p_id,
            uid,
            token,
            task_id,
            content,
            imgs
        )
            .compose(RxUtil.applySchedulers(mRootView)).subscribe(object :
                ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    // Only the server message is passed on; the data payload is ignored.
                    mRootView.doSuccess(t.message)
                }

                override fun onError(t: Throwable) {
                    // super.onError is not called, so mErrorHandler does not see this error and
                    // the user only gets a toast.
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    /**
     * Compression runs on the calling thread before any request starts; for paths [a, b], two
     * compressed files are written, two uploads start, and both counters must reach 2.
     */
    fun upLoad(files: List<String>, dy: String) {
        val compressFiles = ArrayList<String>()
        for (path in files) {
            val bm = ArmsUtils.revitionImageSize(path)
            // requireNonNull throws if the image could not be decoded, which ends the method
            // before any upload starts.
            val s = ArmsUtils.saveBitmapFile(Objects.requireNonNull(bm))
            compressFiles.add(s)
        }
        val fileEntities = ArrayList<FileEntity>()
        // finished counts every completed request, success or failure, while fileEntities grows
        // only on success, so the two checks below can trigger separately.
        var finished = 0
        // With an empty list no request is made, so neither doUpload nor the cleanup runs.
        for (path in compressFiles) {
            mModel.upload(File(path), dy).compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<FileEntity>>(mErrorHandler) {
                    override fun onNext(fileEntityBaseBean: BaseBean<FileEntity>) {
                        // Results are appended in completion order, which need not match the order
                        // of the input paths.
                        fileEntities.add(fileEntityBaseBean.data)
                        finished++
                        // all uploads succeeded: hand over the results
                        if (fileEntities.size == compressFiles.size) {
                            // Reached only when every request succeeded; with one failure among
                            // three uploads, fileEntities stops at 2 and doUpload is never called.
                            mRootView.doUpload(fileEntities)
                        }
                        // all requests finished: remove the compressed copies
                        if (finished == compressFiles.size) {
                            // Cleanup waits for the last response so each compressed copy stays in
                            // place while any request is still outstanding.
                            ArmsUtils.deleteFile(compressFiles)


                        }
                    }

                    override fun onError(t: Throwable) {

                        ArmsUtils.toast(mApplication, t.message)
                        // Failures also count toward finished, so whichever response comes last
                        // deletes the copies.
                        finished++
                        if (finished == compressFiles.size) {
                            ArmsUtils.deleteFile(compressFiles)
                        }
                    }
                })
        }

    }

}
