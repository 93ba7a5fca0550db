/*
 * Immutable record of one String cateName and five Int fields.
 */
package com.gardario.haofangfa.tv.bean

data class MyBuyedCateBean(
    val cateName: String,
    val disableEdit: Int,
    val id: Int,
    val oldCateId: Int,
    val sort: Int,
    val userId: Int
)
