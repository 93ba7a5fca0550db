package com.gardario.haofangfa.tv.bean

/**
 *  限时秒杀实体类
 */
data class FlashSaleEntity(
    val activityPrice: Int,
    val activityType: Int,
    val goodsType: Int,
    val id: Int,
    val speakerName: String,
    val status: Int
)
