/*
 * Backs a course-detail screen: each public method starts one TvApiUtil request, posts the useful
 * part of the response into a LiveData field for the screen to observe, and passes the returned
 * request handle to add() when it is non-null. Every failure callback here is empty, so on error
 * the matching LiveData keeps its old value. postValue lets callbacks run on any thread, and
 * observers get the value later on the main thread. The requests do not depend on each other and
 * can be made in any order.
 */
package com.gardario.haofangfa.tv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gardario.haofangfa.tv.base.BaseViewModel
import com.gardario.haofangfa.tv.bean.ChapterDetailBean
import com.gardario.haofangfa.tv.bean.ChapterGroupBean
import com.gardario.haofangfa.tv.bean.ClassCategoryBean
import com.gardario.haofangfa.tv.bean.ClassDetailBean
import com.gardario.haofangfa.tv.bean.ClassPackagerBean
import com.gardario.haofangfa.tv.bean.FineClassBean
import com.gardario.haofangfa.tv.bean.VideoPlayAuthBean
import com.gardario.haofangfa.tv.bean.VideoPlayUrlBean
import com.gardario.haofangfa.tv.bean.VipDeatilBean
import com.gardario.haofangfa.tv.bean.base.BasePageBean
import com.gardario.haofangfa.tv.utills.L
import com.zallabex.common.manager.UserManager
import com.zallabex.mine.http.TvApiUtil
import com.hwangjr.rxbus.RxBus
import com.gardario.haofangfa.tv.manager.ACTION_LOGIN_SUCCESS

class ClassDetailViewModel : BaseViewModel() {

    val chapterDetailData = MutableLiveData<ChapterDetailBean>()
    val classDetailData = MutableLiveData<ClassDetailBean>()
    /**
     * Holds the access value from the class-detail response and is set together with
     * classDetailData.
     */
    val classBuy = MutableLiveData<Int>()
    val chapterGroupData = MutableLiveData<ChapterGroupBean>()
    val classCategroyData = MutableLiveData<BasePageBean<ClassCategoryBean>>()
    val classPackageData = MutableLiveData<ArrayList<ClassPackagerBean>>()
    val playUrlData = MutableLiveData<ArrayList<VideoPlayUrlBean>>()

    val playAuthData = MutableLiveData<VideoPlayAuthBean>()

    val logoutData = MutableLiveData<String>()

    val savePlayLogData = MutableLiveData<String>()

    val fineClassData = MutableLiveData<ArrayList<FineClassBean>>()

    val vipDetailData = MutableLiveData<ArrayList<VipDeatilBean>>()
    fun getChapterDetailData(token: String, chapterId: String) {
        TvApiUtil.getChapterDetailData(token, chapterId, { result ->
            chapterDetailData.postValue(result.data)
        }, {

        })?.let { add(it) }
    }

    fun getChapterGroupData(courseId: String, chapterId: String, chapterCategoryId: String) {
        TvApiUtil.getChapterGroupData(courseId, chapterId, chapterCategoryId, { result ->
            chapterGroupData.postValue(result.data)
        }, {

        })?.let { add(it) }
    }

    /**
     * One response feeds two fields: course info goes to classDetailData and access goes to
     * classBuy, and each observer is notified separately.
     */
    fun getClassDetailData(token: String, chapterId: String) {
        TvApiUtil.getClassDetailData(token, chapterId, {
            classDetailData.postValue(it.courseInfoEntity)
            classBuy.postValue(it.access)
        }, {

        })?.let { add(it) }
    }

    /**
     * All four arguments are forwarded unchanged as strings; only the response's pageUtil is
     * posted, so the caller keeps track of which page comes next.
     */
    fun getClassCategroyData(
        courseCategoryId: String,
        ageId: String,
        page: String,
        limit: String
    ) {
        TvApiUtil.getClassCategoryData(
            courseCategoryId,
            ageId,
            page,
            limit,
            { result ->
                classCategroyData.postValue(result.pageUtil)
            },
            {

            })?.let { add(it) }
    }


    fun getFineClass() {
        TvApiUtil.getFineClass({
            fineClassData.postValue(it.data)
        }, {})?.let { add(it) }
    }

    fun getClassPackageData(indexTypeCode: String) {
        TvApiUtil.getClassPackageData(indexTypeCode,
            { result ->
                classPackageData.postValue(result.resultList)
            },
            {

            })?.let { add(it) }
    }


    /**
     * Posts the course list from the response, not a single VIP record.
     */
    fun getVipDetail(vipId: String) {
        TvApiUtil.getVipDetail(vipId, {
            vipDetailData.postValue(it.courseInfoList)
        }, {

        })?.let { add(it) }
    }

    fun savePlayLog(chapterId: String) {
        TvApiUtil.savePlayLog(chapterId, {
            savePlayLogData.postValue(it.data)
        }, {

        })?.let { add(it) }
    }

    /**
     * Nothing is posted: success only writes a log line and failure is ignored, so callers get no
     * signal either way.
     */
    fun saveStudyTime(chapterId: String, videoTime: String, studyTime: String) {
        TvApiUtil.saveTime20(chapterId, videoTime, studyTime, {
            L.i("上传时长成功")
        }, {

        })?.let { add(it) }
    }

    fun GetVideoPlayUrl(token: String, viewoId: String) {
        TvApiUtil.GetVideoPlayUrl(token, viewoId, {
            playUrlData.postValue(it.playUrlData)
        }, {

        })?.let { add(it) }
    }

    /**
     * Takes the same arguments as GetVideoPlayUrl but posts play authorization into playAuthData
     * instead of URLs.
     */
    fun  GetVideoPlayAuth(token: String, viewoId: String){
        TvApiUtil.GetVideoPlayAuth(token, viewoId, {
            playAuthData.postValue(it.playAuthData)
        }, {

        })?.let { add(it) }
    }
    /**
     * On success the order is: post the response, clear the stored user, then broadcast
     * ACTION_LOGIN_SUCCESS with an empty string. Because postValue delivers later on the main
     * thread, logoutData observers already see the cleared user. On failure the user stays stored.
     */
    fun logout(token:String){
        TvApiUtil.logout(token,{
            logoutData.postValue(it.data)
            UserManager.clearUser()
            RxBus.get().post(ACTION_LOGIN_SUCCESS, "")
        }, {

        })?.let { add(it) }
    }

}
