/*
 * Wraps exactly one CourseInfoEntity and adds no other data.
 */
package com.gardario.haofangfa.tv.bean

data class CourseInfo(
    val courseInfoEntity: CourseInfoEntity
)
