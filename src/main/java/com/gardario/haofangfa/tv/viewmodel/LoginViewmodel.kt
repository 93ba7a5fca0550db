/*
 * Drives phone login: request a code, log in with it, and check the app version, each posting its
 * result to LiveData. A successful login also stores the token through UserManager.
 */
package com.gardario.haofangfa.tv.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gardario.haofangfa.tv.base.BaseViewModel
import com.gardario.haofangfa.tv.bean.UserInfo
import com.zallabex.common.manager.UserManager
import com.zallabex.mine.http.TvApiUtil

class LoginViewmodel : BaseViewModel() {

    val phoneCodeData = MutableLiveData<String>()

    val useInfoData=MutableLiveData<UserInfo>()

    val versionInfoData=MutableLiveData<Int>()

    val failData=MutableLiveData<String>()


    fun getPhoneCodeData(mobile: String) {
        TvApiUtil.getPhoneCodeData(mobile, {
            phoneCodeData.postValue(it.data)
        }, {

        })?.let { add(it) }

    }

    /**
     * User info is posted before the token is saved; a null token is stored as the text "null" by
     * toString().
     */
    fun PhoneLogin(mobile: String, code: String) {
        TvApiUtil.PhoneLogin(mobile, code, {
            useInfoData.postValue(it.memberEntity)
            UserManager.setToken(it.token.toString())
        }, {

        })?.let { add(it) }

    }

    fun getVersion(type:String){
            TvApiUtil.getVersion(type,{
                versionInfoData.postValue(it.versionCode)
            },{
                // This is the only failure in this class that reaches the screen: the error string
                // is posted to failData.
                failData.postValue(it)
            })?.let { add(it) }
    }

}
