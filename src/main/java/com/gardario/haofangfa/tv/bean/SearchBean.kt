/*
 * Immutable record holding two lists, of CourseInfolist and VipCardlist elements.
 */
package com.gardario.haofangfa.tv.bean

data class SearchBean(
    val courseInfolist: List<CourseInfolist>,
    val vipCardlist: List<VipCardlist>
)
