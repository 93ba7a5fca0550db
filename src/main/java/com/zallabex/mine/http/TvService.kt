/*
 * Declares the app's HTTP API for Retrofit. Each method POSTs to a relative path held in a TvUrl
 * constant and yields an RxJava Observable of a BaseResBean wrapper, so nothing is sent until a
 * caller subscribes. Methods marked FormUrlEncoded send their arguments as form fields named by
 * @Field, and the rest send no parameters. Every argument is a String, including page, limit,
 * price and times, so callers format numbers themselves. Paged lists come back in BasePageBean,
 * and getMyBuyed nests that page inside a BaseDataBean.
 */
package com.zallabex.mine.http

import com.gardario.haofangfa.tv.bean.BookMarkBean
import com.gardario.haofangfa.tv.bean.ChapterDetailBean
import com.gardario.haofangfa.tv.bean.ChapterGroupBean
import com.gardario.haofangfa.tv.bean.ClassCategoryBean
import com.gardario.haofangfa.tv.bean.ClassDetailBean
import com.gardario.haofangfa.tv.bean.ClassPackagerBean
import com.gardario.haofangfa.tv.bean.FineClassBean
import com.gardario.haofangfa.tv.bean.GoodSelectBean
import com.gardario.haofangfa.tv.bean.MinePlayLogBean
import com.gardario.haofangfa.tv.bean.MyBuyedBean
import com.gardario.haofangfa.tv.bean.MyBuyedCateBean
import com.gardario.haofangfa.tv.bean.PayCodeBean
import com.gardario.haofangfa.tv.bean.SearchBean
import com.gardario.haofangfa.tv.bean.TalkBean
import com.gardario.haofangfa.tv.bean.TalkSetMealBean
import com.gardario.haofangfa.tv.bean.UserInfo
import com.gardario.haofangfa.tv.bean.VersionBean
import com.gardario.haofangfa.tv.bean.VideoPlayAuthBean
import com.gardario.haofangfa.tv.bean.VideoPlayUrlBean
import com.gardario.haofangfa.tv.bean.VipDeatilBean
import com.gardario.haofangfa.tv.bean.base.BaseDataBean
import com.gardario.haofangfa.tv.bean.base.BasePageBean
import com.gardario.haofangfa.tv.bean.base.BaseResBean

import io.reactivex.Observable

import java.util.ArrayList

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Payment uses two shared endpoints. The four PayCode methods all POST to url_getPayCode, and the
 * four PayQuery methods POST to url_getPayQuery. They differ only in the item field they send
 * beside type: vipId, cardId, bookmarkId, or goodsId with goodsSort and price. The query variants
 * add scanTime and return a plain String result. A token is sent as a form field only by methods
 * that declare one, such as getClassDetailData and logout; calls like getFineClass carry no user
 * field here.
 */
interface TvService {

    /**
     * 获取登录数据
     */
    @POST(url_getLoginData)
    fun getLoginData(): Observable<BaseResBean<String>>

    /**
     * 获取版本信息
     */
    @FormUrlEncoded
    @POST(url_get_version)
    fun getVersion(@Field("type") type: String): Observable<BaseResBean<VersionBean>>

    /**
     * 获取密码登录和用户信息
     * @param mobile
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST(url_PhoneLogin)
    fun PhoneLogin(@Field("mobile") mobile: String,@Field("code") code: String): Observable<BaseResBean<UserInfo>>


    /**
     * 获取验证码
     * @param mobile
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPhoneCodeData)
    fun getPhoneCodeData(
        @Field("mobile") mobile: String
    ): Observable<BaseResBean<String>>
    /**
     * 推荐课程
     */
    @POST(url_getFineClass)
    fun getFineClass(): Observable<BaseResBean<ArrayList<FineClassBean>>>

    /**
     * 精选类型标题
     */
    @POST(url_getGoodSelectType)
    fun getGoodSelectType(): Observable<BaseResBean<ArrayList<GoodSelectBean>>>

    /**
     * 会员拥有的家长或者孩子
     */
    @POST(url_getTalkata)
    fun getTalkData(): Observable<BaseResBean<ArrayList<TalkBean>>>

    /**
     * 获取章节对应的标题列表
     * @param courseId
     * @param chapterId
     * @param chapterCategoryId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getChapterGroupData)
    fun getChapterGroupData(
        @Field("courseId") courseId: String, @Field("chapterId") chapterId: String, @Field("chapterCategoryId") chapterCategoryId: String
    ): Observable<BaseResBean<ChapterGroupBean>>

    /**
     * 课程列表界面
     */
    @FormUrlEncoded
    @POST(url_getClassCategoryData)
    fun getClassCategoryData(
        @Field("courseCategoryId") courseCategoryId: String, @Field("ageId") ageId: String, @Field("page") page: String, @Field("limit") limit: String
    ): Observable<BaseResBean<BasePageBean<ClassCategoryBean>>>

    /**
     * 获取课程详情
     * @param token
     * @param chapterId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getClassDetailData)
    fun getClassDetailData(
        @Field("token") token: String, @Field("courseId") chapterId: String
    ): Observable<BaseResBean<ClassDetailBean>>

    /**
     * 根据token获取VPI套餐列表
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST(url_getTalSetReal)
    fun getTalSetReal(
        @Field("token") token: String
    ): Observable<BaseResBean<ArrayList<TalkSetMealBean>>>

    /**
     * 获取阿里云的视频token
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST(url_GetVideoPlayAuth)
    fun GetVideoPlayAuth(
        @Field("token") token: String, @Field("vid") videoId: String
    ): Observable<BaseResBean<VideoPlayAuthBean>>
    /**
     * 获取阿里云视频播放地址
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST(url_GetVideoPlayUrl)
    fun GetVideoPlayUrl(
        @Field("token") token: String, @Field("vid") videoId: String
    ): Observable<BaseResBean<ArrayList<VideoPlayUrlBean>>>

    /**
     * 保存达到20秒
     * @param chapterId
     * @return
     */
    @FormUrlEncoded
    @POST(url_savePlayTime20)
    fun saveTime20(
        @Field("chapterId") chapterId: String,
        @Field("videoTime") videoTime: String,
        @Field("studyTime") studyTime: String,
        @Field("createTime") createTime: String,
    ): Observable<BaseResBean<String>>
    /**
     * 获取播放日志数据
     * @param token
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(url_getMinePlayLogData)
    fun getMinePlayLogData(
        @Field("token") token: String, @Field("page") page: String, @Field("limit") limit: String
    ): Observable<BaseResBean<BasePageBean<MinePlayLogBean>>>
    /**
     * 获取章节详情
     * @param token
     * @param chapterId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getChapterDetailData)
    fun getChapterDetailData(
        @Field("token") token: String, @Field("chapterId") chapterId: String
    ): Observable<BaseResBean<ChapterDetailBean>>
    /**
     * 保存播放记录
     * @param chapterId
     * @return
     */
    @FormUrlEncoded
    @POST(url_savePlayLoga)
    fun savePlayLog(
        @Field("chapterId") chapterId: String
    ): Observable<BaseResBean<String>>

    /**
     * 课程包列表数据
     * @param indexTypeCode
     * @return
     */
    @FormUrlEncoded
    @POST(url_getClassPackageData)
    fun getClassPackageData(
        @Field("indexTypeCode") indexTypeCode: String
    ): Observable<BaseResBean<ArrayList<ClassPackagerBean>>>

    /**
     * 根据vip卡片id获取vip卡片信息
     * @param vipCardId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getVipDetail)
    fun getVipDetail(
        @Field("vipCardId") vipCardId: String
    ): Observable<BaseResBean<ArrayList<VipDeatilBean>>>
    /**
     * 搜索根据关键字
     * @param keywords
     * @return
     */
    @FormUrlEncoded
    @POST(url_getSearchData)
    fun getSearchData(
        @Field("keywords") keywords: String
    ): Observable<BaseResBean<SearchBean>>

    /**
     * 获取vid的二维码信息
     * @param vipId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayCode)
    fun getVidPayCode(
        @Field("vipId") vipId: String,@Field("type") type: String
    ): Observable<BaseResBean<PayCodeBean>>

    /**
     * 获取章节的二维码信息
     * @param cardId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayCode)
    fun getCardIdPayCode(
        @Field("cardId") cardId: String,@Field("type") type: String
    ): Observable<BaseResBean<PayCodeBean>>

    /**
     * 获取课程的二维码信息
     * @param bookmarkId
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayCode)
    fun getBookmarkIdPayCode(
        @Field("bookmarkId") bookmarkId: String,@Field("type") type: String
    ): Observable<BaseResBean<PayCodeBean>>

    /**
     * 获取精品课程的二维码信息
     * @param goodsId
     * @param goodsSort
     * @param price
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayCode)
    fun getGoodsIdPayCode(
        @Field("goodsId") goodsId: String,@Field("goodsSort") goodsSort: String,@Field("price") price: String,@Field("type") type: String
    ): Observable<BaseResBean<PayCodeBean>>

    /**
     * 获取vid轮询结果
     * @param scanTime
     * @param vipId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayQuery)
    fun getVidPayQuery(
        @Field("scanTime") scanTime: String, @Field("vipId") vipId: String,@Field("type") type: String
    ): Observable<BaseResBean<String>>

    /**
     * 获取章节vid轮询结果
     * @param scanTime
     * @param cardId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayQuery)
    fun getCardIdPayQuery(
        @Field("scanTime") scanTime: String, @Field("cardId") cardId: String,@Field("type") type: String
    ): Observable<BaseResBean<String>>

    /**
     * 获取vid轮询结果
     * @param scanTime
     * @param bookmarkId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayQuery)
    fun getBookmarkIdPayQuery(
        @Field("scanTime") scanTime: String, @Field("bookmarkId") bookmarkId: String,@Field("type") type: String
    ): Observable<BaseResBean<String>>
    /**
     * 获取vid轮询结果
     * @param scanTime
     * @param goodsId
     * @return
     */
    @FormUrlEncoded
    @POST(url_getPayQuery)
    fun getGoodsIdPayQuery(
        @Field("scanTime") scanTime: String, @Field("goodsId") goodsId: String,@Field("goodsSort") goodsSort: String,@Field("price") price: String,@Field("type") type: String
    ): Observable<BaseResBean<String>>
    /**
     * 退出
     * @param token
     * @return
     */
    @FormUrlEncoded
    @POST(url_Logout)
    fun logout(
        @Field("token") token: String
    ): Observable<BaseResBean<String>>

    /**
     * 必修课程类型
     * @return
     */
    @FormUrlEncoded
    @POST(url_getBookMarkList)
    fun getBookMarkList(@Field("page") page: String
    ): Observable<BaseResBean<ArrayList<TalkSetMealBean>>>
    /**
     * 必修课程数据
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST(url_getBookMarkata)
    fun getBookMarkData(@Field("page") page: String,  @Field("limit") limit: String,
                        @Field("studyFlag") studyFlag: String
    ): Observable<BaseResBean<BasePageBean<BookMarkBean>>>

    /**
     *  我的购买分类列表
     */
    @POST(url_getMyBuyedCate)
    fun getMyBuyedCate(): Observable<BaseResBean<ArrayList<MyBuyedCateBean>>>


    /**
     *  我的购买课程列表，按分类、关键字分页查询
     */
    @FormUrlEncoded
    @POST(url_getMyBuyed)
    fun getMyBuyed(
        @Field("cateId") cateId: String,
        @Field("keywords") keywords: String,
        @Field("page") page: String,
        @Field("limit") limit: String
    ): Observable<BaseResBean<BaseDataBean<BasePageBean<MyBuyedBean>>>>

}
