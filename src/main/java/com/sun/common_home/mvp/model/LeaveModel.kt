/*
 * Handles the leave form's two network steps: uploading an image as a multipart request and
 * submitting the leave application with seventeen string fields. Both go through the Api Retrofit
 * service and return Observables that run when subscribed. The two calls are independent here, so
 * feeding an upload result into the submission is up to the caller.
 */
package com.sun.common_home.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.LeaveContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class LeaveModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LeaveContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun onDestroy() {
        super.onDestroy()
    }

    /*
    *提交请假申请
    * */
    override fun leave_user(p_id: String, token: String, u_id: String, type: String, start_time: String, end_time: String, examine: String, content: String, disease: String, c_id: String, img: String, hours: String, u_name: String, avatar: String, c_name: String, m_id: String, examine_name: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).leave_user(p_id, token, u_id, type, start_time, end_time, examine, content, disease, c_id, img, hours, u_name, avatar, c_name, m_id, examine_name)

    }

    /*
 *上传请假图片
 * */
    override fun upload(file: File, ty: String): Observable<BaseBean<FileEntity>> {
        var requestFile: RequestBody? = null
        // The body streams the file only when the request is written, so a missing or unreadable
        // file shows up as an error on the Observable, not in this method.
        requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        // For a file named a.jpg, this yields a form part named img with the filename a.jpg.
        var id = MultipartBody.Part.createFormData("img", file.name, requestFile)//文件
        var type = RequestBody.create(MediaType.parse("multipart/form-data"), ty)//类型
        return mRepositoryManager.obtainRetrofitService(Api::class.java).upload(type, id)
    }
}
