/*
 * Collects shared constants in one class: string keys, fixed request and tag codes, HTTP header
 * lines, storage paths and integer codes for item view types. Most are compile-time constants.
 * SDCARD_DIR and DEFAULT_CACHE_DIR are computed when the class initializes. mKeyBoardH,
 * EARTH_WEIGHT and the two EMOTICON_CLICK codes are mutable statics shared by every caller.
 */
package com.sun.component.commonsdk.constant;

import android.os.Environment;

public class Constant {
    public final static String token = "YOUR_TOKEN";
    /**
     * Unlike C_ID below, which holds the key name "c_id", this lowercase field holds a value, the
     * string "1".
     */
    public final static String c_id = "1";
    public final static String BEAN = "bean";
    public final static String AVATAR = "avatar";
    public final static String ID = "id";
    public final static String AGE = "age";
    public final static String POSITION = "position";
    public final static String CLASSNAME = "classname";
    public final static String CONTENT = "content";
    public final static String TIME = "time";
    public final static String SCHOOLNAME = "schoolname";
    public final static String NAME = "name";
    public final static String PHONE = "phone";
    public final static String SEX = "sex";
    public final static String CODE = "code";
    public final static String TOKEN = "token";
    public final static String LIST = "list";
    public final static String URL = "url";
    public final static String FLAG = "flag";
    public final static String IMGURL = "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=73941612,1249793206&fm=15&gp=0.jpg";
    public final static String HASCHILDERN = "haschildern";
    public final static String TITLE = "title";
    public final static String USER = "user";

    public final static String PARENTINFO = "parentinfo";
    public final static String BABYINFO = "babyinfo";
    public final static String PARENTNAME = "二哥";
    public final static String STUDENTNAME = "张三";
    public final static String BABYAVATAR = "babyavatar";
    public final static String BABYAGE = "babyage";
    public final static String ISFIRST = "isFirst";
    public final static String ISWECHAT = "isWechat";
    public final static String ISQQ = "isQQ";
    public final static String TYPE = "type";

    //选人groupId
    public final static String CHATROOMID = "chatRoomId";
    public final static String CHATROOMNAME = "chatRoomName";

    //班级id
    public final static String C_ID = "c_id";
    //用户id
    public final static String U_ID = "u_id";
    public final static String M_ID = "m_id";
    public final static String P_ID = "p_id";
    public final static String Month = "month";
    /**
     * RECEIVE_TAG and DIAGNOSTIC_TAG are the distinct ints 1 and 2, so a comparison against them
     * can tell the two cases apart.
     */
    public final static int RECEIVE_TAG = 1;
    public final static int DIAGNOSTIC_TAG = 2;


    public final static String EVALUATIONTYPE = "Evaluation_type";

    public final static String DOMAIN_NAME = "Domain-Name";
    // 图片选择请求码
    public static final int REQUEST_CODE_SELECT = 100;
    // 图片预览请求码
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * TAKE_VIDEO (88) and TAKE_PHOTO (99) differ from each other and from the selection and
     * preview request codes 100 and 101, so a returned result can be matched to its request by
     * code alone.
     */
    public static final int TAKE_VIDEO = 88;
    public static final int TAKE_PHOTO = 99;


    public static final int REQUEST_DELETE = 5000;


    /**
     * Both header strings put name and value together in a single "Name: value" line.
     */
    public static final String HEADER_CONTENT_TYPE = "Content-type: application/json";

    public static final String HEADER_ACCEPT_CONTENT = "Accept: */*";

    //获取sdcard的路径
    public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();


    /**
     * Static fields initialize in textual order, so this concatenation relies on SDCARD_DIR above
     * having been assigned first.
     */
    public static final String DEFAULT_CACHE_DIR = SDCARD_DIR + "/PLDroidPlayer";

    //弹出键盘时的高度，即输入法的高度
    public static int mKeyBoardH = 0;
    //地球权重因子
    public static float EARTH_WEIGHT[] = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};
    /**
     * Neither this nor EMOTICON_CLICK_BIGIMAGE is final, so the values 1 and 2 hold only until
     * some code reassigns them.
     */
    public static int EMOTICON_CLICK_TEXT = 1;// 表情
    public static int EMOTICON_CLICK_BIGIMAGE = 2;// 大表情
    /**
     * 0x11 is 17 in decimal, distinct from every other request code in this class.
     */
    public static final int REQUEST_CODE = 0x11;
    public final static int IMAGE_ITEM_ADD = -1;//上传图片的加减控制


    public static final String DAY = "day";
    public static final String YEAR = "year";

    /**
     * Fields of an interface are implicitly public static final, so the explicit modifiers change
     * nothing; the codes run from 0 through 12 with no gaps or repeats.
     */
    public interface viewType {
        public static final int typeView = 0;
        //广告轮播
        public static final int typeBanner = 1;
        //图标布局
        public static final int typeGv = 2;
        //标题
        public static final int typeTitle = 3;
        //更多
        public static final int typeMore = 4;
        //广告
        public static final int typeAd = 5;
        //列表2
        public static final int typeList2 = 6;
        //文本
        public static final int typeText = 7;
        public static final int typeGv3 = 8;
        //列表4
        public static final int typeList4 = 9;

        public static final int typeGvBottom = 10;

        public static final int typeList5 = 11;

        //列表RecyclerView
        public static final int typeRecycler = 12;
    }
}
