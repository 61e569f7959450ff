/*
 * Declares the Retrofit endpoints used by the login and register models. Each method is a
 * form-encoded POST whose @Field names become the body keys, and every endpoint sends a no field
 * along with its own parameters. Return types are RxJava Observables of BaseBean: User for login,
 * loginopenid and telcodelogin, AgreementEntity for document, and Any for the rest. Retrofit
 * builds the implementation at runtime.
 */
package com.sun.common_login.mvp.model.api

import com.sun.common_login.mvp.model.entity.AgreementEntity
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Every path starts with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path the base URL carries. Some field names differ from the parameter names: login
 * sends password as pwd, and loginopenid sends tel as openid and password as ty.
 */
interface Api {
    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("/userp_login")
    fun login(@Field("tel") tel: String, @Field("pwd") password: String, @Field("no") no: String): Observable<BaseBean<User>>

    /**
     * 三方登陆
     */
    @FormUrlEncoded
    @POST("/loginopenid")
    fun loginopenid(@Field("openid") tel: String, @Field("ty") password: String, @Field("no") no: String): Observable<BaseBean<User>>

    /**
     * 发送短信验证码
     */
    @FormUrlEncoded
    @POST("/sendcode")
    fun sendcode(@Field("tel") tel: String, @Field("ty") ty: String, @Field("no") no: String): Observable<BaseBean<Any>>

    /**
     * 验证码登陆
     */
    @FormUrlEncoded
    @POST("/telcodelogin")
    fun telcodelogin(@Field("tel") tel: String, @Field("code") code: String, @Field("no") no: String): Observable<BaseBean<User>>
    /**
     * 验证验证码
     */
    @FormUrlEncoded
    @POST("/codeverify")
    fun codeverify(@Field("tel") tel: String, @Field("code") code: String,@Field("ty") ty: String, @Field("no") no: String): Observable<BaseBean<Any>>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/userp_register")
    fun register(@Field("tel") tel: String, @Field("password") password: String,@Field("code") code: String, @Field("no") no: String): Observable<BaseBean<Any>>

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("/forgetpwd")
    fun forgetpwd(@Field("tel") tel: String, @Field("pwd") pwd: String, @Field("pwd1") pwd1: String, @Field("no") no: String): Observable<BaseBean<Any>>

    /**
     * 获取协议
     */
    @FormUrlEncoded
    @POST("/document")
    fun document(@Field("t") t: String, @Field("no") no: String): Observable<BaseBean<AgreementEntity>>

}
