/*
 * Immutable plan record with three prices, a day count, a number and type codes.
 */
package com.gardario.haofangfa.tv.bean

data class TalkSetMealBean(
    val activityPrice:Double,
    val days:Int,
    val id:Int,
    val iosPrice:Double,
    val name:String,
    val num:Int,
    val orignalPrice:Double,
    val productionId:String,
    val recommend:Int,
    val remark:String,
    val type:Int,
    val unit:String
)
