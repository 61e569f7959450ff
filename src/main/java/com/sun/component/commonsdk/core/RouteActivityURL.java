/*
 * Defines route path strings, each made of a group prefix such as "/home", then a slash and a page
 * name. Every part is a string constant, so each concatenation is itself a compile-time constant.
 * The paths are therefore fixed at compile time and usable in annotations and switch labels.
 */
package com.sun.component.commonsdk.core;

/**
 * Interface fields are implicitly public static final, so any code referencing this interface gets
 * read-only access to every path.
 */
public interface RouteActivityURL {

    /**
     * group services
     */
    String APP = "/app";
    /**
     * Each group prefix is a leading slash plus a lower-case word, and every page path below
     * starts with one of these eight prefixes; changing a prefix changes every path built from it.
     */
    String HOME = "/home";
    String MAIL = "/mail";
    String COCULTIVATION = "/cocultivation";
    String STUDY = "/study";
    String PHOTO = "/photo";
    String MINE = "/mine";
    String LOGIN = "/login";


    /**
     * app
     */
    String MAINACTIVITY = APP + "/MainActivity";
    /**
     * The slash inside each literal is the only separator between prefix and page name, so
     * MAINACTIVITY reads "/app/MainActivity".
     */
    String WEBACTIVITY = APP + "/WebActivity";
    String VIDODETAILSACTIVITY = APP + "/VidoDetailsActivity";

    /**
     * photo
     */
    String PHOTOSACTIVITY = PHOTO + "/PhotosActivity";

    /**
     * mine
     */
    String MINEFRAGMENT = MINE + "/MineFragment";
    /**
     * Every path in this block begins with "/mine"; ABOUTUSACTIVITY, for example, is
     * "/mine/AboutUsActivity", and MINEFRAGMENT shares the same prefix as the activities.
     */
    String ABOUTUSACTIVITY = MINE + "/AboutUsActivity";
    String ACCOUNTMANAGEMENTACTIVITY = MINE + "/AccountManagementActivity";
    String BABYINFORMATIONACTIVITY = MINE + "/BabyInformationActivity";
    String CARDMANAGEMENTACTIVITY = MINE + "/CardManagementActivity";
    String CHANGEPASSWORDACTIVITY = MINE + "/ChangePasswordActivity";
    String DISEASEACTIVITY = MINE + "/DiseaseActivity";
    String FONTSIZEACTIVITY = MINE + "/FontSizeActivity";
    String HELPCENTERACTIVITY = MINE + "/HelpCenterActivity";
    String MYCOLLECTIONACTIVITY = MINE + "/MyCollectionActivity";
    String MYORDERDETAILSACTIVITY = MINE + "/MyOrderDetailsActivity";
    String MYPURCHASEACTIVITY = MINE + "/MyPurchaseActivity";
    String MYWALLETACTIVITY = MINE + "/MyWalletActivity";
    String MYTRACKSACTIVITY = MINE + "/MyTracksActivity";
    String MODIFYTHENAMEACTIVITY = MINE + "/ModifyTheNameActivity";
    String OTHERINFORMATIONACTIVITY = MINE + "/OtherInformationActivity";
    String PHONEACTIVITY = MINE + "/PhoneActivity";
    String SETUPACTIVITY = MINE + "/SetUpActivity";
    String THEPERSONALDATAACTIVITY = MINE + "/ThePersonalDataActivity";
    String VIDEOINTRODUCTIONACTIVITY = MINE + "/VideoIntroductionActivity";

    /*
     * login
     */
    String LOGINACTIVITY = LOGIN + "/LoginActivity";
    /**
     * The registration and agreement pages share the "/login" prefix with LOGINACTIVITY, giving
     * "/login/RegisterActivity" and "/login/AgreementActivity".
     */
    String REGISTERACTIVITY = LOGIN + "/RegisterActivity";
    String AGREEMENTACTIVITY = LOGIN + "/AgreementActivity";


    /**
     * mail
     */
    String MAILLISTFRAGMENT = MAIL + "/MailListFragment";
    /**
     * Fragments and activities share the one "/mail" prefix, so these paths differ only in the
     * page name after the second slash.
     */
    String PARENTMAILLISTACTIVITY = MAIL + "/ParentMailListActivity";
    String CHATFRAGMENT = MAIL + "/ChatFragment";
    String CHAT2ACTIVITY = MAIL + "/Chat2Activity";
    String CHATACTIVITY = MAIL + "/ChatActivity";
    String MEMBERSINCHATACTIVITY = MAIL + "/MembersInChatActivity";
    String SELECTCREATEGROUPTYPEACTIVITY = MAIL + "/SelectCreateGroupTypeActivity";
    /**
     * Its value is "/mail/CreateGroupsActivity", with CreateGroups as the page name, and that
     * exact string is what gets compared.
     */
    String CREATEGROUPACTIVITY = MAIL + "/CreateGroupsActivity";

    /**
     * home
     */
    //主页
    String HOMEFRAGMENT = HOME + "/HomeFragment";
    //在校模式
    String PARENTCHILDFRAGMENT = HOME + "/ParentChildFragment";

    //晨检
    String MORNINGCHECKACTIVITY = HOME + "/MorningCheckActivity";
    //依据病单上传
    String PLEASECHOOSEACTIVITY = HOME + "/PleaseChooseActivity";
    //报名
    String REGISTRATIONINFORMATIONACTIVITY = HOME + "/RegistrationInformationActivity";
    //有无就读
    String ADMISSIONACTIVITY = HOME + "/AdmissionActivity";
    /**
     * CHOICERELATIONACTIVITY and CHOOSETEACHERACTIVITY sit in the "/home" group beside the
     * admission page.
     */
    String CHOICERELATIONACTIVITY = HOME + "/ChoiceRelationActivity";
    String CHOOSETEACHERACTIVITY = HOME + "/ChooseTeacherActivity";
    //入园离园
    String SIGNINACTIVITY = HOME + "/SignInActivity";

    //晨检_签到（周期，早晚）
    String SIGNINCARDNUMACTIVITY = HOME + "/SignInCardNumActivity";
    //在校生活
    String DAILYLIFEACTIVITY = HOME + "/DailyLifeActivity";

    //老师_在校生活_通知
    String NOTICEACTIVITY = HOME + "/NoticeActivity";
    //老师_在校生活_发布通知
    String NOTICEDETAILSACTIVITY = HOME + "/NoticeDetailsActivity";
    //老师_在校生活_用药登记
    String MEDICATIONREGISTRATIONACTIVITY = HOME + "/MedicationRegistrationActivity";
    /**
     * Both paths resolve under "/home", for example "/home/JuvenileVisionActivity".
     */
    String JUVENILEDETAILSACTIVITY = HOME + "/JuvenileDetailsActivity";
    String JUVENILEVISIONACTIVITY = HOME + "/JuvenileVisionActivity";

    //在家生活
    String LEAVEACTIVITY = HOME + "/LeaveActivity";
    //请假列表
    String LEAVERECORDACTIVITY = HOME + "/LeaveRecordActivity";
    //请假详情
    String LEAVEDATAILSACTIVITY = HOME + "/LeaveDatailsActivity";

    //亲宝任务
    String PARENTCHILDTASKACTIVITY = HOME + "/ParentChildTaskActivity";
    //历程
    String HISTORICALTRACKSACTIVITY = HOME + "/HistoricalTracksActivity";

    //老师_用户_发布任务
    String RELEASETASKACTIVITY = HOME + "/ReleaseTaskActivity";
    //老师_任务详情
    String TASKDETAILSACTIVITY = HOME + "/TaskDetailsActivity";

    //接送班车
    String SCHOOLBUSACTIVITY = HOME + "/SchoolBusActivity";
    //司机_接送班车_设置班车
    String PICKUPSETTINGSACTIVITY = HOME + "/PickupSettingsActivity";
    //司机_接送班车_实时定位
    String REALLOCATIONACTIVITY = HOME + "/RealLocationActivity";
    //司机_接送班车_校车考勤
    String SCHOOLBUSATTENDANCEACTIVITY = HOME + "/SchoolBusAttendanceActivity";

    //服务中心
    String HOMEINTERACTIONACTIVITY = HOME + "/HomeInteractionActivity";
    //师生互动
    String HOMEINTERACTIONDETAILSACTIVITY = HOME + "/HomeInteractionDetailsActivity";

    //课程
    String TIMETABLEACTIVITY = HOME + "/TimetableActivity";
    //食谱
    String RECIPESACTIVITY = HOME + "/RecipesActivity";

    /**
     * study
     */
    //私教
    String STUDYFRAGMENT = STUDY + "/StudyFragment";
    //支付状态
    String PAYSTATUSACTIVITY = STUDY + "/PayStatusActivity";
    //学程动态详情
    String NEWSDETAILACTIVITY = STUDY + "/NewsDetailActivity";
    //学程课程
    String VIDEOCOURSEACTIVITY = STUDY + "/VideoCourseActivity";
    //查看个人课程信息
    String HOMESCHOOLEDUCATIONACTIVITY = STUDY + "/HomeSchoolEducationActivity";
    //公课
    String VIDEOCFRAGMENT = STUDY + "/VideoCFragment";
    //儿童知识
    String CHILDKNOWFRAGMENT = STUDY + "/ChildKnowFragment";
    //儿童知识_详情
    String CHILDKNOWLEDGEACTIVITY = STUDY + "/ChildKnowledgeActivity";

    /*
     * cocultivation
     */
    //共育嘉园
    String COCULTIVATIONFRAGMENT = COCULTIVATION + "/CocultivationFragment";
    //共育记录
    String RECORDDETAILSFRAGMENT = COCULTIVATION + "/RecordDetailsFragment";
    /**
     * RECORDDETAILS2FRAGMENT differs from RECORDDETAILSFRAGMENT only by the 2 in the page name,
     * giving "/cocultivation/RecordDetails2Fragment"; the activity variant ends in Activity
     * instead.
     */
    String RECORDDETAILS2FRAGMENT = COCULTIVATION + "/RecordDetails2Fragment";
    String RECORDDETAILSACTIVITY = COCULTIVATION + "/RecordDetailsActivity";
    //基础认识
    String BASICUNDERSTANDINGACTIVITY = COCULTIVATION + "/BasicUnderstandingActivity";
    //申请提交
    String APPLICATIONSUBMISSIONACTIVITY = COCULTIVATION + "/ApplicationSubmissionActivity";
    /**
     * Like the other paths in this group it is built from the COCULTIVATION prefix, so its value
     * is "/cocultivation/EvaluationActivity".
     */
    String EVALUATIONACTIVITY = COCULTIVATION + "/EvaluationActivity";


}
