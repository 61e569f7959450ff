package com.sun.component.commonsdk.utils;

import com.jess.arms.integration.EventBusManager;
import com.jess.arms.mvp.IView;
import com.sun.component.commonsdk.entity.event.LogoutEvent;
import com.sun.component.commonsdk.http.entity.ApiException;
import com.sun.component.commonsdk.http.entity.BaseBean;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The threads of a request and the screen's loading state. An answer whose code is not 200
 * reaches the subscriber as an ApiException; 401 (the login expired) also asks for a logout.
 */
public final class RxUtil {
    private RxUtil() {
    }

    public static <T> ObservableTransformer<T, T> applySchedulers(IView view) {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> {
                    if (result instanceof BaseBean && ((BaseBean<?>) result).getCode() != 200) {
                        if (((BaseBean<?>) result).getCode() == 401) EventBusManager.getInstance().post(new LogoutEvent());
                        throw new ApiException(((BaseBean<?>) result).getCode(), ((BaseBean<?>) result).getMessage());
                    }
                    return result;
                })
                .doFinally(view::hideLoading);
    }
}
