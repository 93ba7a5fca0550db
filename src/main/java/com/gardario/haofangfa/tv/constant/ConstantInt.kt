/*
 * Holds two paging defaults, page and limit, as string constants.
 */
package com.gardario.haofangfa.tv.constant

object ConstantInt {

     const val page = "1"

    /**
     * 大于99需要自定义
     */
     const val limit = "99"
}
