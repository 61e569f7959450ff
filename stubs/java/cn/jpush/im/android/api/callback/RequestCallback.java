package cn.jpush.im.android.api.callback;

/**
 * Stand-in for JMessage (cn.jpush.im): the answer to a request, its result on success (status 0).
 */
public abstract class RequestCallback<T> {
    public abstract void gotResult(int status, String desc, T result);
}
