package cn.jpush.im.android.api.content;

/**
 * Stand-in for JMessage (cn.jpush.im): a text message's content.
 */
public class TextContent extends MessageContent {
    private final String mText;

    public TextContent(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
