/*
 * Fetches the selection types on each getGoodSelectType() call and posts the list into
 * goodSelectData; failures are ignored, so observers keep the previous list.
 */
package com.gardario.haofangfa.tv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gardario.haofangfa.tv.base.BaseViewModel
import com.gardario.haofangfa.tv.bean.GoodSelectBean
import com.zallabex.mine.http.TvApiUtil

class GoodSelectViewmodel:BaseViewModel() {

     val goodSelectData=MutableLiveData<ArrayList<GoodSelectBean>>()

   fun getGoodSelectType(){
       TvApiUtil.getGoodSelectType({
           goodSelectData.postValue(it.data)
       }, {

       })?.let { add(it) }
   }

}
