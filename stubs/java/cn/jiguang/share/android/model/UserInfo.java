package cn.jiguang.share.android.model;

/**
 * Stand-in for JShare (cn.jiguang.share): the signed-in user of a platform.
 */
public class UserInfo extends BaseResponseInfo {
    private final String mOpenid;
    private final String mName;
    private final String mImageUrl;
    private final int mGender;

    public UserInfo(String openid, String name, String imageUrl, int gender, String originData) {
        super(originData);
        mOpenid = openid;
        mName = name;
        mImageUrl = imageUrl;
        mGender = gender;
    }

    public String getOpenid() {
        return mOpenid;
    }

    public String getName() {
        return mName;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public int getGender() {
        return mGender;
    }
}
