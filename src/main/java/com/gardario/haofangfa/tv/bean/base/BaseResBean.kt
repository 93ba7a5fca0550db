/*
 * Holds a decoded server reply, where errCode and msg give the outcome and many nullable slots of
 * one type T hold whatever payload an endpoint fills. RetrofitRequest compares errCode with
 * HttpStatusCode.HttpSuccess.code to route it.
 */
package com.gardario.haofangfa.tv.bean.base

/**
 *@param errCode  错误码
 *@param msg    信息:状态码之外的信息,这里返回请求失败的信息
 *@param  data:服务端返回的数据  T
 */
class BaseResBean<T>() {

    var errCode = 0

    var msg: String? = null

    var pageUtil: T? = null
    var list: T? = null
    var data: T? = null

    var token: String? = null
    var courseInfoEntity: T? = null
    var courseChapterPlay: T? = null
    var courseInfoList: T? = null//课程列表
    var memberEntity: T? = null//用户信息
    var playAuthData: T? = null
    var playUrlData: T? = null
    var resultList: T? = null
    var chapterPlayRecordList: T? = null//播放记录
    var flag = 0
    var versionCode = 0
    var access = 0


    /**
     * Builds a payload-free reply from just a code and message.
     */
    constructor(errCode: Int, msg: String?) : this() {
        this.errCode = errCode
        this.msg = msg
    }

    override fun toString(): String {
        // Prints only errCode, msg and data, and leaves the other payload slots out.
        return "BaseResBean(errCode=$errCode, msg=$msg, result=$data)"
    }
}
