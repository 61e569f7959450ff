/*
 * Backs the pickup-settings screen with four Retrofit calls that share the Api service: listing
 * pickup entries, deleting one by j_id, setting an entry's image, and uploading a file. upload is
 * the only method here that builds multipart parts and sends file content; pickupupimg sends
 * avatar only as a plain string. Each method returns an Observable that has not been subscribed,
 * so requests run only when the caller subscribes.
 */
package com.sun.common_home.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.sun.common_home.mvp.contract.PickupSettingsContract
import com.sun.common_home.mvp.model.api.Api
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.model.entity.PickUpEntity
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

@ActivityScope
class PickupSettingsModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PickupSettingsContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application


    override fun pickupupimg(p_id: String, u_id: String, token: String, id: String, avatar: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).
                pickupupimg(p_id, u_id, token, id, avatar) }

    override fun upload(file: File, ty: String): Observable<BaseBean<FileEntity>> {
        // Every file is marked as generic binary whatever its real type, and OkHttp reads the File
        // when the request body is written, so the file must still exist when the Observable is
        // subscribed.
        val requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file)
        // img is the form field name, and file.getName() is sent as the part's filename.
        val body = MultipartBody.Part.createFormData("img", file.getName(), requestFile)
        // ty goes as its own text part, and if MediaType.parse cannot read its argument it returns
        // null, so the part is sent with no content type.
        val date = RequestBody.create(MediaType.parse("multipart/form-data"), ty)
        // The text part is passed before the file part to match the parameter order of Api.upload.
        return mRepositoryManager.obtainRetrofitService(Api::class.java).upload(date,body)
    }

    override fun delpickup(p_id: String, u_id: String, token: String, j_id: String): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).delpickup(p_id,u_id,token,j_id) }

    override fun pickuplist(p_id: String, u_id: String, token: String): Observable<BaseBean<List<PickUpEntity>>> {
        return mRepositoryManager.obtainRetrofitService(Api::class.java).pickuplist(p_id,u_id,token) }

    override fun onDestroy() { super.onDestroy() } }
