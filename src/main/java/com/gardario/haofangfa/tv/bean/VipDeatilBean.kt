/*
 * Holds one course's details, with prices as strings and status and type as integers.
 */
package com.gardario.haofangfa.tv.bean

data class VipDeatilBean(
    val activityprice: String,
    val coursedesc: String,
    val courseimgurl: String,
    val coursename: String,
    val coursesalenumber: Int,
    val coursestatus: Int,
    val coursetype: Int,
    val id: Int,
    val orignalprice: String,
    val vipPriceFlag: Int
)
