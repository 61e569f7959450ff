/*
 * Manages the user's pick-up entries for an activity. It can list them, delete one, change one's
 * image, and upload photos. The token, p_id and u_id are read from SPUtils once, when the
 * presenter is built, and every request reuses them. Each request runs on the schedulers RxUtil
 * binds to the view and shows a toast on failure. upLoad shrinks each image into a saved copy and
 * uploads every copy separately. It shares two counters across the callbacks, so it reports only
 * when all uploads succeed and deletes the copies once all have ended.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.PickupSettingsContract
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.model.entity.PickUpEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import java.io.File
import java.util.Objects

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PickupSettingsPresenter @Inject constructor(
    model: PickupSettingsContract.Model,
    rootView: PickupSettingsContract.View
) : BasePresenter<PickupSettingsContract.Model, PickupSettingsContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * These are read when the presenter is built. A token stored later is not seen by this
     * instance.
     */
    private val token = SPUtils.getInstance().getString("token")
    private val p_id = SPUtils.getInstance().getInt("p_id").toString()
    private val uid = SPUtils.getInstance().getString("u_id")

    override fun onDestroy() {
        super.onDestroy()
    }

    fun pickList() {
        mModel.pickuplist(p_id, uid, token).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<PickUpEntity>>>(mErrorHandler) {
                override fun onNext(t: BaseBean<List<PickUpEntity>>) {
                    mRootView.doSuccess(t.data)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    /**
     * On success the view gets only the server's message, not the j_id. Any list refresh is left
     * to the view.
     */
    fun delete(j_id: String) {
        mModel.delpickup(p_id, uid, token, j_id).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    mRootView.delete( t.message)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })
    }

    /**
     * id and avatar are sent unchanged. As with delete, only the reply's message reaches the view.
     */
    fun updataImg(id: String, avatar: String) {
        mModel.pickupupimg(p_id, uid, token, id, avatar).compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(t: BaseBean<Any>) {
                    mRootView.updataImg(t.message)
                }
                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }
            })

    }

    /**
     * dy is sent with every upload. An empty files list starts no request, so doUpload is never
     * called.
     */
    fun upLoad(files: List<String>, dy: String) {
        val paths = mutableListOf<String>()
        files.forEach {
            // Each path is shrunk and saved as a new file. requireNonNull throws if the shrink
            // returns null, and this happens before any upload begins.
            val file = ArmsUtils.saveBitmapFile(Objects.requireNonNull(ArmsUtils.revitionImageSize(it)))
            paths.add(file)
        }
        val entitys = mutableListOf<FileEntity>()
        // finished counts requests that ended either way. entitys holds only successes.
        var finished = 0
        // All uploads start at once, and entitys fills in completion order. For example, with 3
        // files where one fails, entitys reaches 2 and finished reaches 3, so the copies are
        // deleted but doUpload is skipped.
        paths.forEach {
            mModel.upload(File(it), dy)
                .compose(RxUtil.applySchedulers(mRootView)).subscribe(object : ErrorHandleSubscriber<BaseBean<FileEntity>>(mErrorHandler) {
                    override fun onNext(t: BaseBean<FileEntity>) {
                        entitys.add(t.data)
                        finished++
                        // once every compressed file is uploaded, report the results
                        if (entitys.size == paths.size) {
                            mRootView.doUpload(entitys)
                        }
                        // once every request has finished, remove the temporary copies
                        if (finished == paths.size) {
                            ArmsUtils.deleteFile(paths)
                        }
                    }
                    // If any upload fails, the count never reaches paths.size, so doUpload is not
                    // called; the saved copies are still removed once every request has finished.
                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                        finished++
                        if (finished == paths.size) {
                            ArmsUtils.deleteFile(paths)
                        }
                    }
                })
        }


    }




}
