package cn.jpush.im.android.api.callback;

/**
 * Stand-in for JMessage (cn.jpush.im): the answer to createGroup, the new group's id on success
 * (status 0).
 */
public abstract class CreateGroupCallback {
    public abstract void gotResult(int status, String desc, long groupId);
}
