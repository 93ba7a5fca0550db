/*
 * Wraps each item view in the view binding named by the subclass's generic argument, by calling
 * that binding class's static bind(View) method.
 */
package com.gardario.haofangfa.tv.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class BaseViewBindViewHolder<VB : ViewBinding>(val view: View) : BaseViewHolder(view) {
    val viewBinding: VB
    init {
        // 利用泛型反射
        val type: Type = javaClass.genericSuperclass!!
        // Requires a subclass that extends this class directly with a concrete binding class.
        val vbClass =
            (type as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method: Method = vbClass.getDeclaredMethod("bind", View::class.java)
        viewBinding = method.invoke(null, view) as VB
    }



}
