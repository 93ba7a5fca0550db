package com.gardario.haofangfa.tv.bean

/**
 * 二维码bean
 */
data class PayCodeBean(
    val qRcode: String,
    val scanTime: String
)
