/*
 * Submits a leave request and uploads its image attachments. getLeave joins the selected ids and
 * names into comma-separated strings, adds session values read from SPUtils, and sends everything
 * through the model's leave_user, giving the server message to the view. upLoad compresses each
 * image into a temporary file and uploads all the files concurrently. It collects the returned
 * FileEntity objects in a list shared by the callbacks, counts the answers in a shared counter,
 * and deletes the temporary files once every upload has answered.
 */
package com.sun.common_home.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.ArmsUtils
import com.sun.common_home.mvp.contract.LeaveContract
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.utils.RxUtil
import com.sun.component.commonsdk.utils.SPUtils

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

@ActivityScope
class LeavePresenter @Inject constructor(model: LeaveContract.Model, rootView: LeaveContract.View) :
    BasePresenter<LeaveContract.Model, LeaveContract.View>(model, rootView) {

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

    /**
     * list and listNames must each hold at least one entry. Joining an empty list leaves an empty
     * string, and substring(0, -1) below then throws StringIndexOutOfBoundsException.
     */
    fun getLeave(
        type: String,
        start_time: String,
        end_time: String,
        list: MutableList<String>,
        content: String,
        disease: String,
        img: String,
        hours: String,
        listNames: MutableList<String>,
    ) {
        val token = SPUtils.getInstance().getString("token")
        val p_id = SPUtils.getInstance().getInt("p_id").toString()
        var id = ""
        // Each element is followed by a comma, so ["3", "7"] builds "3,7,".
        for (i in list.indices) {
            id += list[i] + ","
        }
        var names = ""
        for (i in listNames.indices) {
            names += listNames[i] + ","
        }
        // Dropping the last character removes the trailing comma, so "3,7," becomes "3,7", and
        // names are trimmed the same way.
        val newId = id.substring(0, id.length - 1)
        val newName = names.substring(0, names.length - 1)
        val u_id = SPUtils.getInstance().getString("u_id")
        val c_id = SPUtils.getInstance().getString("c_id")
        val student_name = SPUtils.getInstance().getString("张三")
        val avatar = SPUtils.getInstance().getString("babyavatar")
        val classname = SPUtils.getInstance().getString("classname")
        val m_id = SPUtils.getInstance().getString("m_id")
        // The model takes these seventeen arguments by position, so their order must match
        // leave_user exactly.
        mModel.leave_user(p_id, token, u_id, type, start_time, end_time, newId, content, disease, c_id, img, hours, student_name, avatar, classname, m_id,newName)
            .compose(RxUtil.applySchedulers(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {

                override fun onNext(t: BaseBean<Any>) {
                    // Only the response message is passed on, and the Any payload is ignored.
                    mRootView.doSuccess(t.message)
                }

                override fun onError(t: Throwable) {
                    ArmsUtils.toast(mApplication, t.message)
                }

            })
    }

    fun upLoad(files: ArrayList<String>, dy: String) {
        val objectFiles = ArrayList<String>()
        // 将所有图片压缩并保存为文件
        for (param in files) {
            // The !! throws if revitionImageSize returns null, which ends the method before any
            // upload has started.
            objectFiles.add(ArmsUtils.saveBitmapFile(ArmsUtils.revitionImageSize(param)!!))
        }
        val result = ArrayList<FileEntity>()
        // This counts answered uploads, successful or not, so the temporary files are deleted even
        // when some uploads fail.
        var finished = 0
        // The uploads start together and finish in any order, so result holds entries in arrival
        // order, not file order. With an empty files list nothing is sent, and neither doUpload
        // nor deleteFile runs.
        for (file in objectFiles) {
            mModel.upload(File(file), dy)
                .compose(RxUtil.applySchedulers(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<FileEntity>>(mErrorHandler) {

                    override fun onNext(t: BaseBean<FileEntity>) {
                        result.add(t.data)
                        finished++
                        // doUpload runs once, only when the number of responses equals the number
                        // of files. A single failed upload means it never happens.
                        if (result.size == objectFiles.size) {
                            mRootView.doUpload(result)
                        }
                        if (finished == objectFiles.size) {
                            // 删除数组所有的文件
                            ArmsUtils.deleteFile(objectFiles)
                        }
                    }

                    override fun onError(t: Throwable) {
                        ArmsUtils.toast(mApplication, t.message)
                        // Counting failures here lets cleanup run after the last response,
                        // whatever that response's outcome.
                        finished++
                        if (finished == objectFiles.size) {
                            ArmsUtils.deleteFile(objectFiles)
                        }
                    }
                })
        }
    }
}
