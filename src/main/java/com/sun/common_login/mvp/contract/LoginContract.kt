/*
 * Declares the login screen's MVP pair: a Model whose four network calls each return an RxJava
 * Observable of a BaseBean response, and a View that a presenter calls back with doSuccess, doFail
 * or doSendCode once a response or error arrives.
 */
package com.sun.common_login.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean
import com.sun.component.commonsdk.http.entity.User

import io.reactivex.Observable

interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,在显示库的BaseView的实现类宏实现
    interface View : IView {
        fun doSuccess(o: Any?)
        fun doFail(t: Throwable)
        fun doSendCode(o: Any?)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        /**
         * 登陆
         */
        fun login(tel: String, password: String, no: String): Observable<BaseBean<User>>
        fun sendcode(tel: String,ty:String,no:String): Observable<BaseBean<Any>>
        fun telcodelogin(tel: String,code:String,no:String): Observable<BaseBean<User>>
        /**
         * Same three-string shape as login, but Api sends the first two values as the openid and
         * ty form fields.
         */
        fun loginopenid(tel: String, password: String, no: String): Observable<BaseBean<User>>
    }
}
