package cn.jpush.im.android.api.event;

/**
 * Stand-in for JMessage (cn.jpush.im): read receipts of sent messages changed. Nothing on this
 * device sends it.
 */
public class MessageReceiptStatusChangeEvent {
}
