package com.gardario.haofangfa.tv.bean.base

/**
 *@param totalCount  总的结果数量
 *@param pageSize    页面大小
 *@param totalPage   总页码数
 *@param currPage    当前页码
 *@param  list
 */
data class BasePageBean<T>(
    val currPage: Int,
    val list: List<T>,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)
