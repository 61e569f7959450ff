/*
 * Declares two form-encoded POST endpoints that take the same p_id, token and c_id fields and
 * return the same BaseBean-wrapped list, so either one can serve the models' single
 * patriarchmessage return type.
 */
package com.sun.common_mail.mvp.model.api

import com.sun.common_mail.mvp.model.entity.ParentMailListEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Api {


    /*获取家长通信录*/
    @POST("/paddress")
    @FormUrlEncoded
    fun paddress(
        @Field("p_id") p_id: String,
        @Field("token") token: String,
        @Field("c_id") c_id: String
    ):  Observable<BaseBean<List<ParentMailListEntity>>>

    /*获取老师通信录*/
    @POST("/schooladdress")
    @FormUrlEncoded
    fun schooladdress(
        @Field("p_id") p_id: String,
        @Field("token") token: String,
        @Field("c_id") c_id: String
    ):  Observable<BaseBean<List<ParentMailListEntity>>>
}
