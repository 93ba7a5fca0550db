/*
 * Sets one fixed colour resource as its text colour when constructed.
 */
package com.gardario.haofangfa.tv.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.gardario.haofangfa.tv.R
import com.gardario.haofangfa.tv.utills.getMyColor

/**
 * A TextView in the orange #FF8200.
 */
class TvFF8200TextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        // Runs after the XML attributes are applied, so any textColor set in the layout is
        // overridden.
        setTextColor(getMyColor(context, R.color.color_FF8200))
    }
}
