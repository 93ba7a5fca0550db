/*
 * Fetches the TV app's content and exposes each result in its own MutableLiveData for screens to
 * observe. That content is selected goods types, play log, bookmarks, talks, search results and
 * purchased items. Each method calls the matching TvApiUtil request with a success lambda that
 * posts one response field. When the returned handle is non-null, the method registers it through
 * add from BaseViewModel. postValue lets callbacks arrive off the main thread, and observers
 * receive values later on the main thread. Only getGoodSelectType forwards failures, to failData;
 * the other methods post nothing on error.
 */
package com.gardario.haofangfa.tv.viewmodel

import androidx.lifecycle.MutableLiveData

import com.gardario.haofangfa.tv.base.BaseViewModel
import com.gardario.haofangfa.tv.bean.BookMarkBean
import com.gardario.haofangfa.tv.bean.GoodSelectBean
import com.gardario.haofangfa.tv.bean.MinePlayLogBean
import com.gardario.haofangfa.tv.bean.MyBuyedBean
import com.gardario.haofangfa.tv.bean.MyBuyedCateBean
import com.gardario.haofangfa.tv.bean.SearchBean
import com.gardario.haofangfa.tv.bean.TalkBean
import com.gardario.haofangfa.tv.bean.base.BasePageBean
import com.zallabex.common.manager.UserManager
import com.zallabex.mine.http.TvApiUtil

import retrofit2.http.Field

class MainViewmodel : BaseViewModel(){

    val goodSelectData = MutableLiveData<ArrayList<GoodSelectBean>>()
    val failData = MutableLiveData<String>()

    val mineData = MutableLiveData<BasePageBean<MinePlayLogBean>>()
    val bookMarkData = MutableLiveData<BasePageBean<BookMarkBean>>()
    val talkData = MutableLiveData<ArrayList<TalkBean>>()

    /**
     * Holds the data string of the logout response and is set only after a successful request.
     */
    val logoutData = MutableLiveData<String>()

    val searchData = MutableLiveData<SearchBean>()
    val myBuyedData = MutableLiveData<List<MyBuyedBean>>()
    val myBuyedCateData = MutableLiveData<ArrayList<MyBuyedCateBean>>()

    fun getGoodSelectType(){
        var dis = TvApiUtil.getGoodSelectType({
            goodSelectData.postValue(it.data)
        }) { failData.postValue(it) }
        dis?.let { add(it) }
    }

    fun getMinePlayLogData(token : String, page : String, limit : String){
        var dis = TvApiUtil.getMinePlayLogData(token,page,limit,{
            mineData.postValue(it.chapterPlayRecordList)
        }) {  }

        dis?.let { add(it) }
    }

    fun getBookMarkData(page : String, limit : String, studyFlag : String){
        var dis = TvApiUtil.getBookMarkData(page,limit,studyFlag,{
            bookMarkData.postValue(it.pageUtil)
        }) {  }

        dis?.let { add(it) }
    }

    fun getTalkData(){
        var dis = TvApiUtil.getTalkData({
            talkData.postValue(it.data)
        }) { }

        dis?.let { add(it) }
    }

    fun logout(token: String){
        var dis = TvApiUtil.logout(token,{
            logoutData.postValue(it.data)
            // clearUser runs inside the callback before the posted value is dispatched, because
            // postValue delivers on a later main-thread pass, so logoutData observers already see
            // the user cleared.
            UserManager.clearUser()
        }){ }

        dis?.let { add(it) }
    }

    fun getSearchData(keywords: String){
        val dis = TvApiUtil.getSearchData(keywords, {
            searchData.postValue(it.data)
        }) { }
        dis?.let { add(it) }
    }

    fun getMyBuyed(
        @Field("cateId") cateId: String,
        @Field("keywords") keywords: String,
        @Field("page") page: String,
        @Field("limit") limit: String
    ){
        val dis = TvApiUtil.getMyBuyed(cateId, keywords, page, limit, {
            // The safe calls mean a missing data or pageUtils posts null, so observers of
            // myBuyedData must accept a null list.
            myBuyedData.postValue(it.data?.pageUtils?.list)
        }) { }
        dis?.let { add(it) }
    }

    fun getMyBuyedCate(){
        val dis = TvApiUtil.getMyBuyedCate({
            myBuyedCateData.postValue(it.data)
        }) { }
        dis?.let { add(it) }
    }

}
