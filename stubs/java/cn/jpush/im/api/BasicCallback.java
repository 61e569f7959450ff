package cn.jpush.im.api;

/**
 * Stand-in for JMessage (cn.jpush.im): the answer to a call, status 0 on success.
 */
public abstract class BasicCallback {
    public abstract void gotResult(int status, String desc);
}
