package com.zallabex.mine.http

/**
 * desc : 网络请求链接
 */
/**
 * 获取登录数据
 */
const val url_getLoginData = "wfadmin/order/mylist"
/**
 * 获取版本信息
 */
const val url_get_version = "ad/androidVersion"
/**
 * 登录
 */
const val url_PhoneLogin = "member/login"
/**
 * 获取验证码
 */
const val url_getPhoneCodeData = "send/sendMessage"
/**
 * 推荐课程
 */
const val url_getFineClass = "androidTV/course/random/recommend"
/**
 * 精选类型标题
 */
const val url_getGoodSelectType = "androidTV/icon/list"
/**
 * 会员拥有的家长或者孩子
 */
const val url_getTalkata = "chapter/category/list"
/**
 * 获取章节对应的标题列表
 */
const val url_getChapterGroupData = "androidTV/chapter/group/list"
/**
 * 课程列表界面
 */
const val url_getClassCategoryData = "course/newCourseInfoList"
/**
 * 获取课程详情
 */
const val url_getClassDetailData = "course/courseInfo"

/**
 * 会员拥有的家长或者孩子类型
 */
const val url_getTalSetReal = "vip/getList"
/**
 * 获取阿里云token
 */
const val url_GetVideoPlayAuth = "Vod/GetVideoPlayAuth"
/**
 * 获取阿里云视频播放地址
 */
const val url_GetVideoPlayUrl = "Vod/GetVideoPlayUrl"
/**
 * 保存播放日志
 */
const val url_savePlayLoga = "course/savePlayLog"
/**
 * 保存达到20秒
 */
const val url_savePlayTime20 = "course/saveStudyTime20"
/**
 * 获取播放日志信息
 */
const val url_getMinePlayLogData = "course/playLogListPage"
/**
 * 获取章节详情
 */
const val url_getChapterDetailData = "androidTV/chapter/info"
/**
 * 课程包列表数据
 */
const val url_getClassPackageData = "indexRecommend/indexTypeList2"

/**
 * 获取会员卡信息
 */
const val url_getVipDetail = "course/vipCard"

/**
 * 搜索数据
 */
const val url_getSearchData = "androidTV/search/course"

/**
 *支付获取二维码
 */
const val url_getPayCode = "androidTV/scan/pay"
/**
 *支付结果轮询结果
 */
const val url_getPayQuery = "androidTV/order/query"
/**
 * 退出
 */
const val url_Logout = "member/logout"

/**
 * 必修课程
 */
const val url_getBookMarkList= "bookmark/getList"
/**
 * 必修课程
 */
const val url_getBookMarkata= "bookmark/newestCourseByPage"

/**
 * 我的购买
 */
const val url_getMyBuyedCate = "custom/member/course/cate/list"

/**
 * 我的购买
 */
const val url_getMyBuyed = "custom/member/course/list"
