package cn.jpush.im.android.api.content;

/**
 * Stand-in for JMessage (cn.jpush.im): a notice of the service in a group (e.g. it was created).
 */
public class EventNotificationContent extends MessageContent {
    private final String mEventText;

    public EventNotificationContent(String eventText) {
        mEventText = eventText;
    }

    public String getEventText() {
        return mEventText;
    }
}
