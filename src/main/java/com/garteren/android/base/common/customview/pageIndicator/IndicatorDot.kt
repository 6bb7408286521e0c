/*
 * Holds one indicator dot's size and highlight state, initially null.
 */
package com.garteren.android.base.common.customview.pageIndicator

class IndicatorDot {
    var state: DotState? = null

    enum class DotState {
        SMALL, MEDIUM, INACTIVE, ACTIVE
    }
}
