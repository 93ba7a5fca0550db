package com.gardario.haofangfa.tv.constant;

/**
 * Codes are not unique, either here or across the nested interfaces. A code identifies a request
 * only together with the set it was taken from. Nested interfaces are implicitly static.
 */
public interface LoadTypeConstant {
    ///////////////////APP INFO types//////////////////
    int AD_BANNER = 0X00;
    int NEWS_LIST = 0X01;
    int HOME_RECOMMEND = 0X03;
    int SEARCH_HOT_WORD = 0X04;
    int SEARCH_CLASS = 0X05;
    int CLASS_CLASSIFY = 0X06;
    int REQUEST_PHONE_CODE = 0X07;
    int PHONE_LOGIN = 0X08;
    int JUDGE_TOKEN = 0X09;
    int LOGOUT = 0X0A;
    int BINDING_PHONE = 0X0B;
    int WX_LOGIN = 0X0C;
    int COURSE_DETAILS = 0X0D;
    int CHAPTER_DETAILS = 0X0E;
    int COURSE_PACKAGE_DETAILS = 0X0F;
    int CHAPTER_DETAILS_COMMENT = 0X10;
    int COMMENT_OR_LIKE = 0X11;
    int BABY_INFO = 0X12;
    int EDITE_BABY_INFO = 0X13;
    int ADDRESS_INFO = 0X14;
    int EDITE_ADDRESS = 0X15;
    int UPLAOD_USERICON = 0X16;
    int PROVINCE = 0X17;
    int MY_CLASS = 0X18;
    int MY_CLASS_COURSEPACKAGE_COURSELIST = 0X19;
    int MY_CLASS_COURSE_CHAPTERLIST = 0X1A;
    int DELETED_COMMENT = 0X1B;
    int SAVE_PLAY_LOG = 0X1C;
    int PLAY_LOG_LIST = 0X1D;
    int COLLECTION_LIST = 0X1E;
    int ADD_COLLECTION = 0X1F;
    int DEL_COLLECTION = 0X20;
    int QUESTION_LIST = 0X21;
    int SUBMIT_OPINION = 0X22;
    int BINDING_WECHAT = 0X23;
    int COUPON = 0X24;
    /**
     * These three run downwards: CART_LIST 0x25, DEL_CART 0x26, ADD_CART 0x27.
     */
    int ADD_CART = 0X27;
    int DEL_CART = 0X26;
    int CART_LIST = 0X25;
    int CART_TOTAL = 0X28;
    int TO_ORDER = 0X29;
    int SUBMIT_ORDER = 0X2A;
    int PAY = 0X2B;
    int MY_COIN = 0X2C;
    int QUERY_ORDER = 0X2D;
    int ORDER_LIST = 0X2E;
    int CANCEL_ORDER = 0X2F;
    int INVITE_PEOPLE = 0X30;
    int INVITE_COINS_LIST = 0X31;
    int COINS_TRANSACTION_INFO = 0X32;
    int CART_RECOMMEND = 0X33;
    int RECHARGE_LIST = 0X34;
    int TO_RECHARGE = 0X35;
    int QUERY_RECHARGE = 0X36;
    int ACCESS_TOKEN = 0X37;
    int FREE_CHAPTER = 0X38;
    /**
     * This shares 0x38 with FREE_CHAPTER. Both cannot be case labels in one switch, and a handler
     * cannot tell them apart.
     */
    int LOAD_USERINFO_WITH_USERID = 0X38;//根据userId查询用户信息
    int VERSION = 0X39;//版本更新
    /**
     * This shares 0x39 with VERSION, with the same switch limits as above.
     */
    int HISTORY_SCHEDULE = 0X39;//历史课程表
    int PROMOTION = 0X3A;
    int PROMOTION_CLIENT = 0X3B;
    int PROMOTION_ORDER = 0X3C;
    int SHARE_DETAIL = 0X3D;
    int SHARE_BITMAP = 0X3E;
    int UPLAOD_COMMENTIMAGE = 0X3F;
    int CHECK_CODE = 0X40;
    int CHANGE_PHONE = 0X41;
    int CHANGE_WX = 0X42;
    /**
     * From here the codes count down to 0x45. 0x43 and 0x44 are absent here;
     * RecommendType.AD_POPUP and AD_LOG_SAVE use them.
     */
    int VIDEO_PLAYAUTH = 0X4B;//视频播放url
    int ADD_CART_NEW = 0X4A;//添加课程带促销信息
    int GO_COLLECT_GOOD = 0X49;//获取盖楼详情
    int CART_ACTIVITY = 0X48;//盖楼
    int BIG_GIFT = 0X47;//领取盖楼大礼
    int TANK_LIST = 0X46;//订单等待列表
    int PAY_COUPON = 0X45;//可用优惠券个数
    int TEXT_QUESTION = 0X4C;//题库
    int VIDEO_PLAY_URL = 0X4D;//视频播放方式配置
    int MEMBER_SET_MEAL = 0x51;//获取套餐列表
    int TALK_MEMBER_VIP_PAGE = 0X50;//VIP 主页
    int MEMBER_HOME_DATA = 0X52;//VIP主页1-5模块动态加载
    int MEMBER_MORE_DATA = 0X53;//VIP主页查看更多动态数据
    int MEMBER_VIP_PAY = 0X54;//VIP 充值页面数据
    int MEMBER_OPEN_RECORD = 0X55;//VIP 是否开通00记录
    int MEMBER_DISCOUNT_MORE_DATA = 0X56;//VIP打折更多VIP课程
    int MEMBER_VIP_INFO = 0X57;//VIP 个人中心VIP信息
    int MEMBER_15_EXPERIENCE = 0X58;//VIP 成长计划生成体验信息
    int MEMBER_SEARCH_HISTORY = 0X59;//搜索历史记录
    int MEMBER_SEARCH_RESULT = 0X5A;//搜索结果
    int MEMBER_SEARCH_DEL = 0X5B;//删除搜索历史记录
    int MEMBER_BE_LONG = 0X5C;//专属顾问详情
    int MEMBER_SHARE = 0X5D;//VIP课程海报分享
    int MEMBER_PLAY = 0X5E;//VIP播放
    int STUDAY_REPORT_20 = 0X5F;//学习报告 V2.0
    int STUDAY_RANKING = 0X60;//聊点历史排行
    int STUDAY_RANKING_LOVE = 0X61;//聊点最爱章节排行
    int STUDAY_TIME = 0X62;//学习时长
    int MEMBER_CLASS = 0X63;
    int MEMBER_GUESS_LIKE = 0X64;
    int SMARE_COURINFO = 0X65;//推送课程（学习报告）
    int BUY_GIFT_CARD_LIST = 0X66;
    int GIFT_CARD_DETAIL = 0X67;
    int GIFT_CARD_NOW_BUY = 0X68;//立即购买礼品卡，0元礼品自动赠送
    int GIFT_CARD_SEND_FRIEND = 0X69;//赠送好友
    int GIFT_CARD_SEND_FRIEND_KEEP = 0X6A;//赠送好友保存
    int GIFT_CARD_EXCHANGE = 0X6C;//兑换
    int GIFT_CARD_EXCHANGE_RECORD = 0X6D;//礼品卡兑换记录
    int MY_GIFT_CARD_LIST = 0X6B;//我的礼品卡
    int CHECK_PASS_WORD = 0X71;//修改密码检验
    int SET_PASS_WORD = 0X6F;//设置密码
    int MODIFY_PASS_WORD = 0X70;//更新密码
    int CHECK_PASS_WORD_PHONE_CODE = 0X73;//修改密码验证码检验
    int GET_PASS_WORD_PHONE_CODE = 0X72;//获取手机号验证码/
    int HAS_PASS_WORD = 0X6E;//初始进入礼品卡页面
    int COUPON_CAR_GOOD_CLASS = 0X74;//选课去购物车优惠券信息接口
    int COUPON_CAR_GOOD_CLASS_ACTIVITY = 0X75;//选课去购物车优惠券信息接口
    int COUPON_CENTER_FLAG = 0X76;//优惠券标记
    int COUPON_CENTER_LIST = 0X77;//赠送的优惠券列表
    int COUPON_CENTER_SHARE_INFO = 0X78;//截图分享信息
    int COUPON_CENTER_SHARE_LIST = 0X79;//截图分享列表
    int COUPON_CENTER_GET = 0X7A;//领取优惠券
    int MEMBER_VIP_PAY_INFO = 0x7B;//VIP 充值页面
    int MEMBER_CLASS_DETAIL = 0x7C;//vip课程分类详情
    int HOME_MEMBER_PLAY_ALL = 0X7D;//前往学习-获取此生可玩的数据
    int MEMBER_EXCHANGE_CHAPTER = 0X7E;//观看记录-兑换课程
    int MEMBER_KEY_RECORD_LIST = 0X7F;//兑换记录

    int MEMBER_KEY_LIST = 0X80;//所有可兑换的钥匙列表
    int MEMBER_MODULE = 0X81;//联习专用钥匙-获取模块信息


    int MY_INTEGRAL = 0X82;//我的积分
    int MY_INTEGRAL_SIGN = 0X83;
    int INTEGRAL_RECODRD = 0X84;
    int MQTT_CONFIG = 0X90;//MQTT配置
    int ADDRESS_MANAGE = 0X85;//地址管理
    int ADDRESS_EDIT = 0X86;
    int ADDRESS_ADD_OR_UPDATE = 0X87;
    int ADDRESS_DELETE = 0X88;
    int ADDRESS_SET_DEFULT = 0X89;
    int INTEGRAL_SHOPPING_LIST = 0X8A;//积分商城列表
    int INTEGRAL_SHOPPING_DETAIL = 0X8B;
    int INTEGRAL_SHOPPING_EXCHANGE_ORDER = 0X8C;
    int INTEGRAL_SHOPPING_EXCHANGE_ORDER_SURE = 0X8D;
    int INTEGRAL_SHOPPING_ORDER_RECORD = 0X8E;
    int INTEGRAL_GET_TASK = 0X8F;//获取积分任务
    int LIVE_ENTER_DATA = 0X91;//直播间进入基本数据
    int LIVE_CLOSE_ROOM = 0X92;//退出直播间
    int LIVE_LEAVE_ROOM = 0X93;//离开直播间
    int HOME_LIVE_CLASS = 0X94;
    int LIVE_CLASS_DETAIL = 0X95;
    int LIVE_CLASS_LIST = 0X96;//直播课列表
    int LIVE_SIGN_UP_CLASS = 0X97;//报名直播课
    int LIVE_CLASS_STUADAY_CENTER = 0X98;//我的直播中心
    int LIVE_MY_CLASS_LIST = 0X99;//我的听课列表
    int USER_WX = 0X9A;//获取用户微信信息
    int UPDATE_WX_BIND = 0X9B;//修改绑定微信
    int CHAPTER_NOW_BUY_KEY_PACKAGE = 0X9D;//直接购买专属课钥匙课程包
    int CHAPTER_KEY_PACKAGE = 0X9C;//查看专属课钥匙课程包是否购买
    int CHAPTER_KEY_PACKAGE_RECORD = 0X9E;//查看兑换钥匙记录
    int CHAPTER_KEY_PACKAGE_FLAG = 0X9F;//免费领取传入参数
    int LIVE_CLASS_ICON = 0XA1;//直播间icon
    int CHAPTER_NOW_BUY_KEY_PACKAGE_ORDER = 0XA0;//直接购买专属课钥匙课程包预下单
    int REQUEST_INTERMATIONAL_PHONE_CODE = 0XA3;
    int SELECT_COUNTRY_CODE = 0XA2;
    int IMPROVE_INFO_SELECT = 0XA4;//小孩年级和地区 查询
    int IMPROVE_INFO_SHOW = 0XA5;//小孩年级和地区 选择展示是否
    int LIVE_CLASS_PUBLIC = 0XA6;//直播课互动记录
    int WEI_XIN_BY_TEL = 0XA7;//获取客服微信号
    int WEI_XIN_BY_TEL_UN_BINDING = 0XA8;
    int LIVE_CLASS_TYPE = 0XA9;//直播课的类型
    int LIVE_CLASS_SEARCH = 0XAA;//直播课的搜索
    int CHAPTER_SHARE_POSTER_INFO = 0XAB;//视频课程分享
    int CHAPTER_SHARE_POSTER_INFO_BY_ID = 0XAC;//根据视频课程ID
    /**
     * Just below this, 0xAD to 0xB7 are left to bookMark. SEARCH_CHAPTER, declared last, takes
     * 0xBE.
     */
    int HOME_BOOK_MARK = 0XB8;
    int TALK_MEMBER_FREE_CLASS = 0XB9;
    int FREE_CHAPTER_NEW = 0XBA;
    int TASK_SHOW_INFO = 0XBB;
    int TASK_SHOW_DETAIL = 0XBC;
    int TASK_SHOW_GREAT = 0XBD;
    int FILE_PDF_PREVIEW = 0XC0;//文件预览
    int CLASS_KEY_LIST = 0XBF;//课程分类钥匙使用的界面
    int TALK_MEMBER_CLASS_CATEGORY = 0XC1;//课程分类钥匙使用的界面
    int FILE_PDF_PREVIEW_CATEGORY = 0XC2;
    int FILE_PDF_PREVIEW_EXITS = 0XC3;
    int SEARCH_CHAPTER = 0xBE;
    ///////////////////APP  Recommend//////////////////
    //自定义首页的首页静态数据
    interface RecommendType {
        /**
         * 0x122 (290) is the only value here above 0xFF. The others collide with outer codes, e.g.
         * FREE_CLASS 0x0A equals LOGOUT.
         */
        int RECOMMEND = 0X122;//极简静态数据
        int FREE_CLASS = 0X0A;//首页的分类之 免费课程
        int HIGHT_QUALITY_CLASS = 0X0B;//首页的分类之 高质量课程
        int SUPER_VALUE_CLASS = 0X0C;//首页的分类之 超值课程
        int MATHEMATICS_CLASS = 0X16;//首页的分类之 数学课程
        int CHINESE_CLASS = 0X17;//首页的分类之 趣味汉语 出品
        int TODAY_RECOMMEND = 0X1A;//圈子文章分类
        int AD_AND_NOTIFY = 0X1B;//广告和通知
        int TODAY_NEW_RECOMMEND = 0X1C;//今日新推荐
        int HOT_BUY = 0X21;//热销
        int AD_POPUP = 0X43;//广告弹窗
        int AD_LOG_SAVE = 0X44;//广告弹窗上报

    }


    ///////////////////APP  课程//////////////////
    //自定义课程的类型
    interface ClassType {
        /**
         * GEOGRAPHY_CLASS 0x21 also equals RecommendType.HOT_BUY and the outer QUESTION_LIST.
         */
        int GEOGRAPHY_CLASS = 0X21;//自定义课程的类型 之 地理课程
        int TALK_SHOW_CLASS = 0X22;//自定义课程的类型 之 通识课程
        int CHINESE_CLASS = 0X20;//自定义课程的类型 之 趣味汉语
        int MATHEMATICS = 0X24;//自定义课程的类型 之  初中数学
        int NINE_MORE = 0X27;//自定义课程的类型
        int SIX_TO_NIEE = 0X26;//自定义课程的类型
        int ONT_TO_FIVE = 0X25;//自定义课程的类型
        int INTEREST_CLASS = 0X23;//自定义课程的类型 之  兴趣课程
        int FREE = 0X2B;//基础的类型  免费   (( ONT_TO_FIVE  SIX_TO_NIEE     NINE_MORE))
        /**
         * This is the only negative code. All other ClassType codes fall between 0x20 and 0x2B.
         */
        int COME_SOON = -1;//基础的类型 即将上架和即将过期两种类型
    }

    //拼团
    interface CollageType {
        /**
         * These are 1000 to 1006. TaskType takes 1001 to 1008, so COLLAGE_DETAIL and TASK_LIST are
         * both 1001.
         */
        int COLLAGE_LIST = 0x3E8;//列表
        int COLLAGE_DETAIL = 0x3E9;//详情
        int COLLAGE_QUERY_ORDER = 0x3EA;//详情订单查询
        int COLLAGE_MORE_BUY = 0x3EB;//详情更多人购买
        int COLLAGE_SUBMIT_ORDER = 0x3EC;//详情生成订单
        int COLLAGE_HIS = 0x3ED;//最新入坑信息
        int COLLAGE_STRANGER = 0x3EE;//最新入坑信息
    }

    interface userType {
        int USER_TOKEN_INVALID = 0X02;
        /**
         * 0x61 equals the outer STUDAY_RANKING_LOVE.
         */
        int USER_BLACK_LIST = 0X61;//删除字段
    }

    //任务贴
    interface TaskType {
        int TASK_LIST = 0X3E9; //获取任务列表
        int TASK_DO = 0X3EA; //点击 去完成
        int UPLOAD_PIC = 0X3EB; //上传图片接口
        int UPLOAD_TASK = 0X3EC; //上传任务内容，待批精
        int SAVE_TASK = 0X3ED; //点击保存保存任务，待批精
        int TOTAL_TASK = 0x3EE; //排行榜
        int TASK_LIST_NEW = 0X3EF;//任务列表
        int TASK_CHAPTER = 0X3F0;//任务课程
    }

    /**
     * 0xAD to 0xB7 fill the outer gap between CHAPTER_SHARE_POSTER_INFO_BY_ID (0xAC) and
     * HOME_BOOK_MARK (0xB8). That keeps these apart from outer codes.
     */
    interface bookMark {
        int HOME = 0XAD; //首页
        int DETAIL = 0XAE; //详情
        int LIST = 0XAF; //列表
        int MY = 0XB0; //我的
        int RECORD = 0XB1; //我的收藏兑换
        int NEW = 0XB2;

        int EXCHANGE = 0XB3; //兑换
        int SURE_ORDER = 0XB4; //确认订单
        int SUBMIT_ORDER = 0XB5; //提交订单
        int SEARCH = 0XB6; //搜索
        int FREE_LIST = 0XB7; //免费列表
    }

}
