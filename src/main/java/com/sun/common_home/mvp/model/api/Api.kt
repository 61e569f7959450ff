/*
 * Declares the app's HTTP endpoints as a Retrofit service, covering the home screen, pickup cards,
 * applications, home-school posts, attendance cards, leave, medication, tasks, notices and videos.
 * Each method maps to one POST path, and its annotated parameters become the request body.
 * Retrofit builds the implementation at runtime. Each call returns an RxJava Observable, and the
 * request is only sent when that Observable is subscribed. Every response is parsed into BaseBean
 * wrapping the payload type named in the signature. Almost every call carries p_id and token
 * fields, so callers must have both before making a request.
 */
package com.sun.common_home.mvp.model.api

import com.sun.common_home.mvp.model.entity.BabyListEntity
import com.sun.common_home.mvp.model.entity.BannerEntity
import com.sun.common_home.mvp.model.entity.ChooseTeacherEntity
import com.sun.common_home.mvp.model.entity.CoursesEntity
import com.sun.common_home.mvp.model.entity.DailyLifeEntity
import com.sun.common_home.mvp.model.entity.FileEntity
import com.sun.common_home.mvp.model.entity.GardenPlaceEntity
import com.sun.common_home.mvp.model.entity.GardenStatusEntity
import com.sun.common_home.mvp.model.entity.HomeInteractionDetailsEntity
import com.sun.common_home.mvp.model.entity.HomeListEntity
import com.sun.common_home.mvp.model.entity.JuvenileVisionEntity
import com.sun.common_home.mvp.model.entity.LeaveDatailsEntity
import com.sun.common_home.mvp.model.entity.LeaveParsonEntity
import com.sun.common_home.mvp.model.entity.MedicationEntity
import com.sun.common_home.mvp.model.entity.MorningCheckEntity
import com.sun.common_home.mvp.model.entity.NoticeDetailsEntity
import com.sun.common_home.mvp.model.entity.NoticeEntity
import com.sun.common_home.mvp.model.entity.NoticeListEntity
import com.sun.common_home.mvp.model.entity.ParentEntity
import com.sun.common_home.mvp.model.entity.PickUpEntity
import com.sun.common_home.mvp.model.entity.PickUpListEntity
import com.sun.common_home.mvp.model.entity.RecipesEntity
import com.sun.common_home.mvp.model.entity.SchoolBusAttendanceEntity
import com.sun.common_home.mvp.model.entity.SignEntity
import com.sun.common_home.mvp.model.entity.SignNumEntity
import com.sun.common_home.mvp.model.entity.TaskDetailsEntity
import com.sun.component.commonsdk.entity.BabyInformationEntity
import com.sun.component.commonsdk.entity.UserInfoEntity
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
    //首页-获取滚动图
    @POST("/pslideshow")
    @FormUrlEncoded
    fun slideshow(@Field("p_id") p_id: String, @Field("token") token: String,@Field("s")s:String): Observable<BaseBean<List<BannerEntity>>>

    //首页-获取园所信息/班级信息
    @POST("/applystatus")
    @FormUrlEncoded
    fun applystatus(@Field("p_id") p_id: String, @Field("token") token: String): Observable<BaseBean<GardenStatusEntity>>

    //首页-周课程
    @POST("/weekcurriculum")
    @FormUrlEncoded
    fun weekcurriculum(@Field("p_id") p_id: String, @Field("token") token: String, @Field("time") time:String
                       , @Field("u_id")u_id:String
                       , @Field("c_id")c_id:String,@Field("m_id")m_id:String): Observable<BaseBean<List<CoursesEntity>>>

    //首页-菜谱
    @POST("/food_recipes")
    @FormUrlEncoded
    fun food_recipes(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String
                   ,@Field("time")time: String,@Field("c_id")c_id: String): Observable<BaseBean<RecipesEntity>>

    //首页-晨检
    @POST("/morninginspect")
    @FormUrlEncoded
    fun morninginspect(@Field("p_id") p_id: String, @Field("token") token: String, @Field("u_id") u_id: String
                     , @Field("time") time: String,@Field("day") day: String): Observable<BaseBean<List<MorningCheckEntity>>>

    //首页-获取幼儿列表
    @POST("/childlist")
    @FormUrlEncoded
    fun childlist(@Field("p_id") p_id: String, @Field("token") token: String, @Field("m_id")m_id:String): Observable<BaseBean<List<BabyListEntity>>>

    //获取用户详细信息
    @POST("/userpinfo")
    @FormUrlEncoded
    fun userpinfo(@Field("p_id") p_id: String, @Field("token") token: String): Observable<BaseBean<UserInfoEntity>>

    //获取幼儿详细信息
    @POST("/userinfo")
    @FormUrlEncoded
    fun userinfo(@Field("p_id") p_id: String, @Field("token") token: String, @Field("u_id")u_id:String): Observable<BaseBean<BabyInformationEntity>>

    // 接送卡-添加
    @POST("/addpickup")
    @FormUrlEncoded
    fun addpickup(
        @Field("p_id") p_id: String,
        @Field("u_id") u_id: String,
        @Field("token") token: String,
        @Field("relation") relation: String,
        @Field("tel") tel: String
    ): Observable<BaseBean<Any>>

    // 接送卡-删除
    @POST("/delpickup")
    @FormUrlEncoded
    fun delpickup(
        @Field("p_id") p_id: String,
        @Field("u_id") u_id: String,
        @Field("token") token: String,
        @Field("j_id") j_id: String
    ): Observable<BaseBean<Any>>

    //接送卡-上传接送人头像
    @POST("/pickupupimg")
    @FormUrlEncoded
    fun pickupupimg(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String
                    ,@Field("id") id: String,@Field("avatar") avatar: String): Observable<BaseBean<Any>>

    //接送卡-获取列表
    @POST("/pickuplist")
    @FormUrlEncoded
    fun pickuplist(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String): Observable<BaseBean<List<PickUpEntity>>>

    // 申请-幼儿园
    @POST("/gardenapply")
    @FormUrlEncoded
    fun gardenapply(
        @Field("p_id") p_id: String,
        @Field("token") token: String
        , @Field("m_id") m_id: String
        , @Field("name") name: String
        , @Field("sex") sex: String

        , @Field("t_tel") t_tel: String
        , @Field("m_name") m_name: String
        , @Field("relation") relation: String
    ): Observable<BaseBean<Any>>

    //申请-搜索幼儿园
    @POST("/telgarden")
    @FormUrlEncoded
    fun telgarden(@Field("p_id") p_id: String, @Field("token") token: String, @Field("tel") tel: String): Observable<BaseBean<List<GardenPlaceEntity>>>

    //接送卡-获取设置班级列表
    @POST("/setpick")
    @FormUrlEncoded
    fun setpick(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String): Observable<BaseBean<List<PickUpListEntity>>>

    //设置权限
    @POST("/jurisdiction")
    @FormUrlEncoded
    fun jurisdiction(@Field("p_id") p_id: String, @Field("token") token: String
                     ,@Field("u_id")u_id: String, @Field("m_id")m_id: String, @Field("ty")ty: String ): Observable<BaseBean<Any>>

    //上传图片
    @Multipart
    @POST("upload_local")
    fun upload(@Part("ty") description: RequestBody, @Part file: MultipartBody.Part): Observable<BaseBean<FileEntity>>

    //获取家园互动列表
    @POST("/phomelist")
    @FormUrlEncoded
    fun phomelist(@Field("p_id") p_id: String, @Field("token") token: String,@Field("m_id") m_id: String
                  ,@Field("u_id") u_id: String,@Field("c_id") c_id: String ): Observable<BaseBean<List<HomeListEntity>>>

    //留言
    @POST("/phomecomment")
    @FormUrlEncoded
    fun phomecomment(@Field("p_id") p_id: String, @Field("token") token: String,@Field("id") id: String
                     ,@Field("t") t: String,@Field("p_pid") p_pid: String,@Field("p_pname") p_pname: String
                     ,@Field("p_pimg") p_pimg: String,@Field("comment") comment: String
                     ,@Field("h_pid") h_pid: String?,@Field("h_name") h_name: String?,@Field("fid") fid: String?): Observable<BaseBean<Any>>

    //点赞
    @POST("/phomelike")
    @FormUrlEncoded
    fun phomelike(@Field("p_id") p_id: String, @Field("token") token: String,@Field("c_id") c_id: String
                     ,@Field("f") f: String,@Field("d_pid") d_pid: String,@Field("d_pname") d_pname: String
                  ,@Field("d_pimg") d_pimg: String): Observable<BaseBean<Any>>

    //帖子详情
    @POST("/phomedetail")
    @FormUrlEncoded
    fun phomedetail(@Field("p_id") p_id: String, @Field("token") token: String,@Field("j") j: String): Observable<BaseBean<HomeInteractionDetailsEntity>>

    //绑定考勤卡
    @POST("/bandattendancecard")
    @FormUrlEncoded
    fun bandattendancecard(@Field("p_id") p_id: String, @Field("token") token: String,@Field("u_id") u_id: String
                           ,@Field("attendance") attendance: String): Observable<BaseBean<String>>

    //获取打卡记录
    @POST("/signrecord")
    @FormUrlEncoded
    fun signrecord(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String,@Field("time") time: String): Observable<BaseBean<List<SignEntity>>>

    //判断是否已经绑定考勤卡
    @POST("/isbandattendancecard")
    @FormUrlEncoded
    fun isbandattendancecard(@Field("p_id") p_id: String, @Field("token") token: String,@Field("u_id") u_id: String
                             ): Observable<BaseBean<SignNumEntity>>

    //按条件获取请假学生人数列表
    @POST("/leave_userlist")
    @FormUrlEncoded
    fun leave_userlist(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String
                           ,@Field("p") p: String): Observable<BaseBean<LeaveParsonEntity>>

    //历史轨迹
    @POST("/historytrack")
    @FormUrlEncoded
    fun historytrack(@Field("p_id") p_id: String, @Field("token") token: String
                  ,@Field("t") t: String,@Field("u_id") u_id: String,@Field("ty") ty: String,@Field("m_id") m_id: String): Observable<BaseBean<List<String>>>

    //实时轨迹
    @POST("/realtime")
    @FormUrlEncoded
    fun realtime(@Field("p_id") p_id: String, @Field("token") token: String
                 ,@Field("u_id") u_id: String,@Field("m_id") m_id: String): Observable<BaseBean<List<String>>>

    //提交请假数据/修改请假数据
    @POST("/leave_user")
    @FormUrlEncoded
    fun leave_user(@Field("p_id") p_id: String, @Field("token") token: String
                       ,@Field("u_id") u_id: String,@Field("type") type: String,@Field("start_time") start_time: String
                       ,@Field("end_time") end_time: String,@Field("examine") examine: String,@Field("content") content: String
                       ,@Field("disease") disease: String,@Field("c_id") c_id: String,@Field("img") img: String
                       ,@Field("hours") hours: String,@Field("u_name") u_name: String,@Field("avatar") avatar: String
                       ,@Field("c_name") c_name: String,@Field("m_id") m_id: String,@Field("examine_name") examine_name: String): Observable<BaseBean<Any>>

    //获取班级接收人
    @POST("/levelrecipients")
    @FormUrlEncoded
    fun levelrecipients(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String): Observable<BaseBean<List<ChooseTeacherEntity>>>

    //获取请假详情
    @POST("/leveluserdetail")
    @FormUrlEncoded
    fun leveluserdetail(@Field("p_id") p_id: String, @Field("u_id") u_id: String, @Field("token") token: String,@Field("l_id") id: String): Observable<BaseBean<LeaveDatailsEntity>>

    //用药登记
    @POST("/medicineregister")
    @FormUrlEncoded
    fun medicineregister(
        @Field("p_id") p_id: String,
        @Field("token") token: String
        , @Field("u_id") u_id: String
        , @Field("time") time: String
        , @Field("explain") explain: String
        , @Field("img") img: String
        , @Field("leave_word") leave_word: String
        , @Field("unit") unit: String
        , @Field("m_id") m_id: String
    ): Observable<BaseBean<Any>>

    //查看幼儿用药记录
    @POST("/lookmedicine")
    @FormUrlEncoded
    fun lookmedicine(
        @Field("p_id") p_id: String,
        @Field("token") token: String
        , @Field("u_id") u_id: String
        , @Field("p") p: String
        , @Field("l") l: String
    ): Observable<BaseBean<List<MedicationEntity>>>

    //任务详情
    @POST("/parenttaskdetail")
    @FormUrlEncoded
    fun parenttaskdetail(
        @Field("p_id") p_id: String,
        @Field("u_id") u_id: String,
        @Field("token") token: String
        , @Field("task_id") task_id: String
        , @Field("p") p: String
        , @Field("limit") limit: String
    ): Observable<BaseBean<TaskDetailsEntity>>

    //任务提交
    @POST("/submittask")
    @FormUrlEncoded
    fun submittask(
        @Field("p_id") p_id: String,
        @Field("u_id") u_id: String,
        @Field("token") token: String
        , @Field("task_id") task_id: String
        , @Field("content") content: String
        , @Field("img") img: String
    ): Observable<BaseBean<Any>>

    /**
     * Unlike the neighbouring methods, this one carries no description. It posts p_id, token,
     * m_id, t, u_id and c_id, followed by p and limit as strings. This is the same p and limit
     * pair that parenttaskdetail sends. The reply is one ParentEntity wrapped in BaseBean, not a
     * list.
     */
    @POST("/parentunderway")
    @FormUrlEncoded
    fun parentunderway(@Field("p_id") p_id: String, @Field("token") token: String
                       ,@Field("m_id") m_id: String, @Field("t") t: String,@Field("u_id") u_id: String
                       ,@Field("c_id") c_id: String, @Field("p") p: String
                       , @Field("limit") limit: String): Observable<BaseBean<ParentEntity>>

    // 获取通知列表
    @POST("/pnotice")
    @FormUrlEncoded
    fun pnotice(@Field("p_id") p_id: String, @Field("token") token: String,@Field("m_id") m_id: String): Observable<BaseBean<List<NoticeEntity>>>

    // 获取通知详情
    @POST("/pnoticed")
    @FormUrlEncoded
    fun pnoticed(@Field("p_id") p_id: String, @Field("token") token: String,@Field("d") d: String): Observable<BaseBean<NoticeDetailsEntity>>

    // 分页获取通知列表
    @POST("/pnoticelist")
    @FormUrlEncoded
    fun pnoticelist(@Field("p_id") p_id: String, @Field("token") token: String,@Field("m_id") m_id: String
                    ,@Field("p") p: String,@Field("l") l: String): Observable<BaseBean<List<NoticeListEntity>>>

    // 校车考勤
    @POST("/schoolcheck")
    @FormUrlEncoded
    fun schoolcheck(@Field("p_id") p_id: String,@Field("u_id") u_id: String, @Field("token") token: String,@Field("t") t: String,@Field("m_id") m_id: String): Observable<BaseBean<SchoolBusAttendanceEntity>>

    // 儿童视频列表
    @POST("/pchildvideo")
    @FormUrlEncoded
    fun pchildvideo(@Field("p_id") p_id: String,@Field("token") token: String, @Field("m_id") m_id: String
                    ,@Field("c_id") c_id: String): Observable<BaseBean<List<JuvenileVisionEntity>>>

    // 儿童日常生活
    @POST("/pdaylive")
    @FormUrlEncoded
    fun pdaylive(@Field("p_id") p_id: String,@Field("token") token: String,
                 @Field("m_id") m_id: String, @Field("u_id") u_id: String
                    ,@Field("c_id") c_id: String): Observable<BaseBean<DailyLifeEntity>>

    // 任务点赞
    @POST("/taskgivelike")
    @FormUrlEncoded
    fun taskgivelike(@Field("p_id") p_id: String,@Field("token") token: String,
                 @Field("task_record_id") task_record_id: String,
                 @Field("task_id") task_id: String,
                @Field("d_pname") d_name: String, @Field("d_pid") d_uid: String): Observable<BaseBean<Any>>

    // 任务评论
    @POST("/taskcomment")
    @FormUrlEncoded
    fun taskcomment(@Field("p_id") p_id: String,@Field("token") token: String, @Field("task_record_id") task_record_id: String
                ,@Field("task_id") task_id: String, @Field("p_pid") p_pid: String
                    ,@Field("p_pname") p_pname: String,@Field("is_revert") is_revert: String ,@Field("comment") comment: String
                    ,@Field("p_name") p_name: String?): Observable<BaseBean<Any>>


}
