/*
 * A TextView whose typeface is always the iconfont font from assets, so characters in its text
 * draw as icon glyphs; each instance loads the font again in its initializer.
 */
package com.gardario.haofangfa.tv.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Desc : 使用 iconfont 字体显示图标的 TextView
 */
class IconFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr){

    init {
        //这个iconfont是放在assets/iconfont/目录下
        typeface = Typeface.createFromAsset(context.assets, "iconfont/iconfont.ttf")
    }
}
