/*
 * WebView whose overScrollBy override returns false without calling the base implementation, so
 * none of the inherited over-scroll handling runs through it.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class NoScrollWebView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) : WebView(context,attrs,defStyleAttr){
    override fun overScrollBy(
        deltaX: Int, deltaY: Int,
        scrollX: Int, scrollY: Int,
        scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int,
        isTouchEvent: Boolean
    ): Boolean {
        return false
    }
}
