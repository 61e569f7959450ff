/*
 * Retrofit service declaration for the mine module. Each method maps to one POST endpoint and
 * returns an RxJava Observable that emits the server's BaseBean wrapper around the typed payload.
 * Most calls send p_id and token as form fields. sendcode sends neither, and upload uses a
 * multipart body instead of form encoding.
 */
package com.sun.common_mine.mvp.model.api

import com.sun.common_mine.mvp.model.entity.DiseaseEntity
import com.sun.common_mine.mvp.model.entity.HelpCenterEntity
import com.sun.common_mine.mvp.model.entity.HelpCenterSubEntity
import com.sun.common_mine.mvp.model.entity.MyOrderEntity
import com.sun.common_mine.mvp.model.entity.OrderDetailsEntity
import com.sun.component.commonres.entity.FileEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface Api {

    @FormUrlEncoded
    @POST("/help_cate")
    fun help_cate(@Field("p_id") p_id :String , @Field("token") token:String) : Observable<BaseBean<List<HelpCenterEntity>>>

    @FormUrlEncoded
    @POST("/help_document")
    fun help_document(@Field("p_id") p_id :String , @Field("token") token:String , @Field("h_id") h_id :String) : Observable<BaseBean<List<HelpCenterSubEntity>>>


    @FormUrlEncoded
    @POST("/pbangaccount")
    fun pbangaccount(@Field("p_id") p_id :String , @Field("token") token:String,@Field("openid") openid :String , @Field("ty") ty:String) : Observable<BaseBean<Any>>

    @FormUrlEncoded
    @POST("/outlogin")
    fun outlogin(@Field("p_id") p_id :String , @Field("token") token:String) : Observable<BaseBean<Any>>

    @FormUrlEncoded
    @POST("/upuserpinfo")
    fun upuserpinfo(@Field("p_id") p_id :String , @Field("token") token:String,@Field("avatar") avatar :String? , @Field("name") name:String? , @Field("tel") tel:String?) : Observable<BaseBean<Any>>

    /**
     * Multipart call: ty goes as its own RequestBody part beside the file part. The path has no
     * leading slash, so Retrofit resolves it against the base URL's path, not the host root as the
     * other endpoints do.
     */
    @Multipart
    @POST("upload_local")
    fun upload(@Part("ty") description: RequestBody, @Part file: MultipartBody.Part): Observable<BaseBean<FileEntity>>

    /**
     * Shares the name pbangaccount with the /pbangaccount call but posts to /porderlist. Kotlin
     * picks this overload by its five String parameters, so callers listing orders must pass u_id,
     * p and l.
     */
    @FormUrlEncoded
    @POST("/porderlist")
    fun pbangaccount(@Field("p_id") p_id :String , @Field("token") token:String, @Field("u_id") u_id:String , @Field("p") p :String, @Field("l") l :String) : Observable<BaseBean<List<MyOrderEntity>>>

    @FormUrlEncoded
    @POST("/porderdetail")
    fun porderdetail(@Field("p_id") p_id :String , @Field("token") token:String, @Field("u_id") u_id:String , @Field("j") j :String) : Observable<BaseBean<OrderDetailsEntity>>

    @FormUrlEncoded
    @POST("/codeverify")
    fun codeverify(@Field("p_id") p_id :String , @Field("token") token:String, @Field("tel") tel:String , @Field("code") code :String, @Field("ty") ty :String) : Observable<BaseBean<Any>>

    @FormUrlEncoded
    @POST("/sendcode")
    fun sendcode(@Field("tel") tel :String, @Field("ty") ty :String, @Field("no") no :String) : Observable<BaseBean<Any>>

    /**
     * Every field but m_id is nullable, and Retrofit omits null fields from the form. The request
     * therefore carries only the values supplied, while m_id is always sent.
     */
    @FormUrlEncoded
    @POST("/upbabyinfo")
    fun upbabyinfo(@Field("p_id") p_id :String? , @Field("token") token:String?,
                   @Field("u_id") u_id :String? , @Field("avatar") avatar:String?, @Field("name") name:String? ,
                   @Field("nickname") nickname :String?, @Field("sex") sex :String?,@Field("birthday") birthday :String?,
                   @Field("birth_place") birth_place :String?, @Field("place_now") place_now :String?,@Field("residence_addr") residence_addr :String?,
                   @Field("behind_children") behind_children :String?, @Field("Followup") Followup :String?,@Field("is_Orphan") is_Orphan :String?,
                   @Field("Health") Health :String?, @Field("disease") disease :String?,@Field("food_allergy") food_allergy :String?,@Field("vaccination") vaccination :String?,
                   @Field("Siesta") Siesta :String?,@Field("Fear") Fear :String?,@Field("Interest") Interest :String?,
                   @Field("m_id") m_id :String) : Observable<BaseBean<Any>>

    @FormUrlEncoded
    @POST("/illness")
    fun illness(@Field("p_id") p_id :String , @Field("token") token:String) : Observable<BaseBean<List<DiseaseEntity>>>

    /**
     * pwd, xpwd and xpwd1 are posted as given, and nothing in this interface compares xpwd with
     * xpwd1.
     */
    @FormUrlEncoded
    @POST("/user_uppwd")
    fun user_uppwd(@Field("p_id") p_id :String , @Field("token") token:String,@Field("pwd") pwd :String , @Field("xpwd") xpwd:String, @Field("xpwd1") xpwd1:String) : Observable<BaseBean<Any>>

}
