/*
 * Turns a failed request into a short Chinese message and shows it in a snackbar.
 * handleResponseError picks the message by exception type and hands HTTP status codes to
 * convertStatusCode. ApiException codes 402 and 403 also raise a toast.
 */
package com.sun.component.commonsdk.core;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.sun.component.commonsdk.http.entity.ApiException;
import com.sun.component.commonsdk.utils.Utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorListenerImpl implements ResponseErrorListener {

    /**
     * Branches are tried in order and the first matching type wins; a throwable that matches none,
     * such as an IllegalStateException, keeps the default message 未知错误.
     */
    @Override
    public void handleResponseError(Context context, Throwable t) {
        t.printStackTrace();
        String msg = "未知错误";
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        } else if (t instanceof ApiException) {
            ApiException apiException = (ApiException)t;
            msg = apiException.message;
            // For code 402 or 403 the server's message is shown twice, once as a toast on the
            // application context and once in the snackbar below.
            if(apiException.code == 402 || apiException.code == 403)
                ArmsUtils.toast(Utils.getApp(), apiException.message);
        } else if (t instanceof ConnectException) {
            msg = "网络连接错误";
        }
        t.printStackTrace();
        ArmsUtils.snackbarText(msg);
    }

    /**
     * Maps six status codes to fixed texts; any other code, say 502, falls back to the reason
     * phrase that Retrofit reports through message().
     */
    private String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "账号已经冻结";
        } else if (httpException.code() == 401) {
            msg = "登陆信息过期";
        } else if (httpException.code() == 402) {
            msg = "账号信息错误";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            msg = httpException.message();
        }
        return msg;
    }
}
