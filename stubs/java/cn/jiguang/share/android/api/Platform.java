package cn.jiguang.share.android.api;

/**
 * Stand-in for JShare (cn.jiguang.share): a sign-in platform.
 */
public class Platform {
    private final String mName;

    public Platform(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String toString() {
        return mName;
    }
}
