/*
 * Pairs a card id with a course id and a nested CourseInfoEntity.
 */
package com.gardario.haofangfa.tv.bean

data class CardCourseRelation(
    val cardid: Int,
    val courseInfoEntity: CourseInfoEntity,
    val courseid: Int,
    val id: Int
)
