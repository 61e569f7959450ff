/*
 * Declares the MVP pair for registration and password reset: a Model of four network calls that
 * each return an Observable of BaseBean<Any>, and a View with four callbacks a presenter can call
 * with a result payload. The sendcode declared here has the same signature as the one in
 * LoginContract.Model.
 */
package com.sun.common_login.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.sun.component.commonsdk.http.entity.BaseBean

import io.reactivex.Observable

interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,在显示库的BaseView的实现类宏实现
    interface View : IView {
        fun doSendCode(o: Any?)
        fun doVerify(o: Any?)
        fun doForget(o: Any?)
        fun doSuccess(o: Any?)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model : IModel {
        fun sendcode(tel: String,ty:String,no:String): Observable<BaseBean<Any>>
        fun codeverify(tel: String,code:String,ty:String,no: String): Observable<BaseBean<Any>>
        fun register(tel: String, password: String,code: String,no: String): Observable<BaseBean<Any>>
        fun forgetpwd(tel: String, pwd: String,pwd1: String,no: String): Observable<BaseBean<Any>>
    }
}
