/*
 * Immutable record of integer codes, a sale start time held as a String, and a nested
 * VipCardEntity.
 */
package com.gardario.haofangfa.tv.bean

data class ClassPackagerBean(
    val buytype: Int,
    val cardid: Int,
    val displaytype: Int,
    val id: Int,
    val indextypecode: Int,
    val ordernum: Int,
    val salecount: Int,
    val salestarttime: String,
    val vipCardEntity: VipCardEntity
)
