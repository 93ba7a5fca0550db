/*
 * Drives the QR purchase flow: it loads meal and bookmark lists, fetches a payment code for an
 * item, queries whether that item was paid, and loads class detail. Pay code and pay query each
 * pick a TvApiUtil endpoint by type. The vip-based and goods-based variants post into the same
 * payCodeData and payQueryData, so an observer sees whichever request finished last. Each
 * request's handle is registered through add when non-null, and errors are ignored.
 */
package com.gardario.haofangfa.tv.viewmodel

import androidx.lifecycle.MutableLiveData

import com.gardario.haofangfa.tv.base.BaseViewModel
import com.gardario.haofangfa.tv.bean.ClassDetailBean
import com.gardario.haofangfa.tv.bean.PayCodeBean
import com.gardario.haofangfa.tv.bean.TalkSetMealBean
import com.zallabex.mine.http.TvApiUtil

class WXBuyViewmodel : BaseViewModel() {

    val talkSetData = MutableLiveData<ArrayList<TalkSetMealBean>>()
    val bookMarkData = MutableLiveData<ArrayList<TalkSetMealBean>>()
    /**
     * Set from the flag field of the bookmark list response in getBookMarkList, posted right after
     * the list.
     */
    val totalData = MutableLiveData<Int>()
    val payCodeData = MutableLiveData<PayCodeBean >()
    val payQueryData = MutableLiveData<String>()

    val classDetailData = MutableLiveData<ClassDetailBean>()

    fun getTalSetReal(token : String){
        var dis = TvApiUtil.getTalSetReal(token,{
            talkSetData.postValue(it.list)
        }) { }

        dis?.let { add(it) }
    }

    fun getBookMarkList(page : String){
        var dis = TvApiUtil.getBookMarkList(page,{
            bookMarkData.postValue(it.list)
            totalData.postValue(it.flag)
        }) { }

        dis?.let { add(it) }
    }

    fun getPayCode(vipId : Int, type : Int){

        // Only type 1 (vid endpoint) and type 3 (bookmark endpoint) send a request; any other
        // type, for example 2, returns without posting anything.
        when(type){
            //专辑vipid ==》 vidID
            1 -> {
                var dis = TvApiUtil.getVidPayCode(vipId.toString() , type.toString(),{
                    payCodeData.postValue(it.data)
                }) { }

                dis?.let { add(it) }
            }
            3 -> {
                var dis = TvApiUtil.getBookmarkIdPayCode(vipId.toString() , type.toString(),{
                    payCodeData.postValue(it.data)
                }) { }

                dis?.let { add(it) }
            }
        }

    }

    fun getPayQuery(scanTime : String,vipId : Int, type : Int){

        // Uses the same type dispatch as getPayCode, and scanTime is forwarded unchanged to
        // whichever endpoint is chosen.
        when(type){
            //专辑vipid ==》 vidID
            1 -> {
                var dis = TvApiUtil.getVidPayQuery(scanTime,vipId.toString() , type.toString(),{
                    payQueryData.postValue(it.data)
                }) { }

                dis?.let { add(it) }
            }
            3 -> {
                var dis = TvApiUtil.getBookmarkIdPayQuery(scanTime,vipId.toString() , type.toString(),{
                    payQueryData.postValue(it.data)
                }) { }

                dis?.let { add(it) }
            }
        }
    }

    fun getClassPayCode(goodsId  : String, goodsSort : String , price : String, type:  String){

        // goodsId and type are already Strings, so toString returns them as they are.
        var dis = TvApiUtil.getGoodsIdPayCode(goodsId.toString(),goodsSort ,  price, type.toString() ,{
            payCodeData.postValue(it.data)
        }) { }

        dis?.let { add(it) }

    }

    fun getClassPayQuery(scanTime : String,goodsId  : String, goodsSort : String , price : String, type:  String){

        var dis = TvApiUtil.getGoodsIdPayQuery(scanTime,goodsId.toString(),goodsSort ,  price, type.toString() ,{
            payQueryData.postValue(it.data)
        }) { }

        dis?.let { add(it) }

    }

    fun getClassDetailData(token : String, chapterId : String){

        val dis = TvApiUtil.getClassDetailData(token, chapterId, {
            // Posts only courseInfoEntity from the response; the rest of the class detail reply is
            // not kept.
            classDetailData.postValue(it.courseInfoEntity)
        }){}

        dis?.let { add(it) }
    }

}
