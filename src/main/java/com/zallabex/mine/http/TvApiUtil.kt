/*
 * Exposes the TV app's remote calls as functions on a companion object. Each function forwards its
 * String arguments unchanged to one method of a shared Retrofit TvService. It then hands the
 * resulting call and the caller's success and failure listeners to RetrofitRequest.request.
 * Results never come back as return values; they arrive only through the listeners, typed by the
 * BaseResBean payload each endpoint declares. The service is the only shared state, and saveTime20
 * is the one function that adds a value of its own, a timestamp, before forwarding.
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
import com.gardario.haofangfa.tv.http.RetroFitResultFailListener
import com.gardario.haofangfa.tv.http.RetrofitRequest
import com.gardario.haofangfa.tv.http.RetrofitResultListener
import com.gardario.haofangfa.tv.http.RetrofitUtil

import io.reactivex.disposables.Disposable

import java.util.ArrayList

/**
 * Has no instance members; all behaviour lives in the companion, so callers use
 * TvApiUtil.getFineClass(...) and similar without constructing the class.
 */
class TvApiUtil {
    companion object {
        /**
         * Created once, when the companion is first initialized, and reused by every function
         * below. All requests therefore share one RetrofitUtil-provided interface and one base
         * URL, and changing the root here affects every call.
         */
        private val service = RetrofitUtil.getInstance().getInterface("https://tv-api.example:8081/api/", TvService::class.java)


        /**
         * Sends only the page String, with no limit or token, and the page value is passed exactly
         * as given, so formatting such as "1" is the caller's job. The success listener receives
         * an ArrayList of TalkSetMealBean.
         */
        fun getBookMarkList(
            page: String,
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<TalkSetMealBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            // The result is typed Disposable?, so a caller that wants to cancel the request must
            // null-check it before calling dispose().
            return RetrofitRequest.request(
                service.getBookMarkList(page),
                onSuccess,
                onFailure
            )
        }

        /**
         * Takes only a token and delivers the same list type as getBookMarkList.
         */
        fun getTalSetReal(
            token: String,
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<TalkSetMealBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getTalSetReal(token),
                onSuccess,
                onFailure
            )
        }

        /**
         * Takes token and videoId and delivers a single VideoPlayAuthBean. GetVideoPlayUrl takes
         * the same two arguments but delivers a list of VideoPlayUrlBean instead.
         */
        fun GetVideoPlayAuth(
            token: String,
            videoId: String,
            onSuccess: RetrofitResultListener<BaseResBean<VideoPlayAuthBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.GetVideoPlayAuth(token, videoId),
                onSuccess,
                onFailure
            )
        }

        /**
         * The payload is an ArrayList, so an empty list is a possible success value that callers
         * must handle separately from a failure.
         */
        fun GetVideoPlayUrl(
            token: String,
            videoId: String,
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<VideoPlayUrlBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.GetVideoPlayUrl(token, videoId),
                onSuccess,
                onFailure
            )
        }

        /**
         * Needs no token; the type String goes to getVersion verbatim, and the result is one
         * VersionBean.
         */
        fun getVersion(
            type: String,
            onSuccess: RetrofitResultListener<BaseResBean<VersionBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getVersion(type),
                onSuccess,
                onFailure
            )
        }

        /**
         * The payload is a plain String. The token is the only input, so logging out with an empty
         * token still sends a request.
         */
        fun logout(
            token: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.logout(token),
                onSuccess,
                onFailure
            )
        }

        /**
         * Takes mobile and code without a token and delivers a UserInfo. getPhoneCodeData also
         * takes a mobile argument, but nothing here links the two calls.
         */
        fun PhoneLogin(
            mobile: String,
            code: String,
            onSuccess: RetrofitResultListener<BaseResBean<UserInfo>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.PhoneLogin(mobile, code),
                onSuccess,
                onFailure
            )
        }

        /**
         * vipId is the same identifier type that getVidPayCode and getVidPayQuery accept.
         */
        fun getVipDetail(
            vipId: String,
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<VipDeatilBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getVipDetail(vipId),
                onSuccess,
                onFailure
            )
        }

        /**
         * Forwards chapterId, videoTime and studyTime as given and appends a timestamp taken at
         * call time. Two calls with identical arguments therefore differ unless they fall in the
         * same millisecond.
         */
        fun saveTime20(
            chapterId: String,
            videoTime: String,
            studyTime: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            // Wall-clock milliseconds since the Unix epoch, written as decimal digits. For
            // example, a reading of 1234567890123 ms becomes "1234567890123". The value comes from
            // the device clock with no time zone or formatting applied, so a wrong device clock is
            // sent as is.
            val timeStamp = System.currentTimeMillis().toString()
            return RetrofitRequest.request(
                service.saveTime20(chapterId, videoTime, studyTime, timeStamp),
                onSuccess,
                onFailure
            )
        }


        /**
         * Takes only chapterId and no token, unlike getChapterDetailData, which pairs chapterId
         * with a token.
         */
        fun savePlayLog(
            chapterId: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.savePlayLog(chapterId),
                onSuccess,
                onFailure
            )
        }

        /**
         * Nothing here checks the mobile String, so an empty or malformed number reaches the
         * server unchanged. The payload is a plain String.
         */
        fun getPhoneCodeData(
            mobile: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getPhoneCodeData(mobile),
                onSuccess,
                onFailure
            )
        }

        /**
         * The single indexTypeCode String is the only filter and delivers a list of
         * ClassPackagerBean.
         */
        fun getClassPackageData(
            indexTypeCode: String,
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<ClassPackagerBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getClassPackageData(indexTypeCode),
                onSuccess,
                onFailure
            )
        }

        /**
         * Takes no arguments besides the listeners; getTalkData, getGoodSelectType, getLoginData
         * and getMyBuyedCate have the same shape.
         */
        fun getFineClass(
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<FineClassBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getFineClass(),
                onSuccess,
                onFailure
            )
        }

        /**
         * Paged call: page and limit stay Strings and are not range-checked here, so "0" or "" is
         * forwarded as is. The payload is wrapped in BasePageBean.
         */
        fun getClassCategoryData(
            courseCategoryId: String,
            ageId: String,
            page: String,
            limit: String,
            onSuccess: RetrofitResultListener<BaseResBean<BasePageBean<ClassCategoryBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getClassCategoryData(courseCategoryId, ageId, page, limit),
                onSuccess,
                onFailure
            )
        }

        /**
         * Token plus courseId; the result is one ClassDetailBean rather than a list.
         */
        fun getClassDetailData(
            token: String,
            courseId: String,
            onSuccess: RetrofitResultListener<BaseResBean<ClassDetailBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getClassDetailData(token, courseId),
                onSuccess,
                onFailure
            )
        }

        /**
         * Sends three identifiers without a token and delivers one ChapterGroupBean.
         */
        fun getChapterGroupData(
            courseId: String,
            chapterId: String,
            chapterCategoryId: String,
            onSuccess: RetrofitResultListener<BaseResBean<ChapterGroupBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getChapterGroupData(courseId, chapterId, chapterCategoryId),
                onSuccess,
                onFailure
            )
        }

        /**
         * Same token-plus-id pattern as getClassDetailData, keyed by chapterId instead of
         * courseId.
         */
        fun getChapterDetailData(
            token: String,
            chapterId: String,
            onSuccess: RetrofitResultListener<BaseResBean<ChapterDetailBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getChapterDetailData(token, chapterId),
                onSuccess,
                onFailure
            )
        }

        fun getTalkData(
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<TalkBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getTalkData(),
                onSuccess,
                onFailure
            )
        }

        /**
         * Paged like getClassCategoryData but filtered by studyFlag and sent without a token.
         * getMinePlayLogData is the paged call that adds one.
         */
        fun getBookMarkData(
            page: String,
            limit: String,
            studyFlag: String,
            onSuccess: RetrofitResultListener<BaseResBean<BasePageBean<BookMarkBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getBookMarkData(page, limit, studyFlag),
                onSuccess,
                onFailure
            )
        }

        /**
         * The token comes first, then page and limit. The payload is a BasePageBean of
         * MinePlayLogBean.
         */
        fun getMinePlayLogData(
            token: String,
            page: String,
            limit: String,
            onSuccess: RetrofitResultListener<BaseResBean<BasePageBean<MinePlayLogBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getMinePlayLogData(token, page, limit),
                onSuccess,
                onFailure
            )
        }

        /**
         * An empty ArrayList is still delivered through onSuccess, so callers should treat it as a
         * valid, empty result.
         */
        fun getGoodSelectType(
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<GoodSelectBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getGoodSelectType(),
                onSuccess,
                onFailure
            )
        }

        /**
         * Takes no arguments and delivers a plain String.
         */
        fun getLoginData(
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getLoginData(),
                onSuccess,
                onFailure
            )
        }

        /**
         * There are four pay-code functions: vip, card, bookmark and goods. Each delivers a
         * PayCodeBean and has a matching query function. The query takes the same identifying
         * arguments plus a leading scanTime and delivers only a String.
         */
        fun getVidPayCode(
            vipId: String, type: String,
            onSuccess: RetrofitResultListener<BaseResBean<PayCodeBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getVidPayCode(vipId, type),
                onSuccess,
                onFailure
            )
        }

        /**
         * scanTime comes first, then the same vipId and type sent to getVidPayCode. Nothing in
         * this class keeps those values between the two calls, so the caller must hold them.
         */
        fun getVidPayQuery(
            scanTime: String, vipId: String, type: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getVidPayQuery(scanTime, vipId, type),
                onSuccess,
                onFailure
            )
        }


        /**
         * Same code-and-query pairing as the vip functions, keyed by cardId.
         */
        fun getCardIdPayCode(
            cardId: String, type: String,
            onSuccess: RetrofitResultListener<BaseResBean<PayCodeBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getCardIdPayCode(cardId, type),
                onSuccess,
                onFailure
            )
        }

        /**
         * The argument order is scanTime, cardId, type, mirroring getVidPayQuery with cardId in
         * place of vipId.
         */
        fun getCardIdPayQuery(
            scanTime: String, cardId: String, type: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getCardIdPayQuery(scanTime, cardId, type),
                onSuccess,
                onFailure
            )
        }

        /**
         * Same pairing again, keyed by bookmarkId.
         */
        fun getBookmarkIdPayCode(
            bookmarkId: String, type: String,
            onSuccess: RetrofitResultListener<BaseResBean<PayCodeBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getBookmarkIdPayCode(bookmarkId, type),
                onSuccess,
                onFailure
            )
        }

        fun getBookmarkIdPayQuery(
            scanTime: String, bookmarkId: String, type: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getBookmarkIdPayQuery(scanTime, bookmarkId, type),
                onSuccess,
                onFailure
            )
        }

        /**
         * goodsSort and price travel as Strings with no numeric conversion here, so a price
         * written as "9.90" is sent exactly as written.
         */
        fun getGoodsIdPayCode(
            goodsId: String, goodsSort: String, price: String, type: String,
            onSuccess: RetrofitResultListener<BaseResBean<PayCodeBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getGoodsIdPayCode(goodsId, goodsSort, price, type),
                onSuccess,
                onFailure
            )
        }

        /**
         * Repeats all four goods arguments after scanTime, in the same order that
         * getGoodsIdPayCode uses them.
         */
        fun getGoodsIdPayQuery(
            scanTime: String, goodsId: String, goodsSort: String, price: String,
            type: String,
            onSuccess: RetrofitResultListener<BaseResBean<String>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getGoodsIdPayQuery(scanTime, goodsId, goodsSort, price, type),
                onSuccess,
                onFailure
            )
        }

        /**
         * Keywords are forwarded verbatim, including an empty String. The result is a single
         * SearchBean.
         */
        fun getSearchData(
            keywords: String,
            onSuccess: RetrofitResultListener<BaseResBean<SearchBean>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getSearchData(keywords),
                onSuccess,
                onFailure
            )
        }

        /**
         * Paged like the other list calls, but the BasePageBean is wrapped in an extra
         * BaseDataBean. The success listener must therefore unwrap one more level than for
         * getBookMarkData.
         */
        fun getMyBuyed(
            cateId: String,
            keywords: String,
            page: String,
            limit: String,
            onSuccess: RetrofitResultListener<BaseResBean<BaseDataBean<BasePageBean<MyBuyedBean>>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getMyBuyed(cateId, keywords, page, limit),
                onSuccess,
                onFailure
            )
        }

        /**
         * Takes no arguments and delivers the category list; its entries supply the cateId values
         * that getMyBuyed takes as a filter.
         */
        fun getMyBuyedCate(
            onSuccess: RetrofitResultListener<BaseResBean<ArrayList<MyBuyedCateBean>>>,
            onFailure: RetroFitResultFailListener
        ): Disposable? {
            return RetrofitRequest.request(
                service.getMyBuyedCate(),
                onSuccess,
                onFailure
            )
        }
    }
}
