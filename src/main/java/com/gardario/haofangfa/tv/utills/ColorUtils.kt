/*
 * Resolves a colour resource id to an ARGB int through ContextCompat.
 */
package com.gardario.haofangfa.tv.utills

import android.content.Context
import androidx.core.content.ContextCompat

fun getMyColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
