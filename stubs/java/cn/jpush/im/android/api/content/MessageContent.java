package cn.jpush.im.android.api.content;

/**
 * Stand-in for JMessage (cn.jpush.im): what a message carries.
 */
public abstract class MessageContent {
}
