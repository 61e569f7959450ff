package cn.jiguang.share.android.model;

/**
 * Stand-in for JShare (cn.jiguang.share): what a platform answered.
 */
public class BaseResponseInfo {
    private final String mOriginData;

    public BaseResponseInfo(String originData) {
        mOriginData = originData;
    }

    public String getOriginData() {
        return mOriginData;
    }
}
