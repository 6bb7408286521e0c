package com.garteren.android.base.common.customview.baseLabelSwitch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.labelswitch.SwitchListener

/**
 * A view with an on/off state that tells its listener when the user switches it.
 */
abstract class ToggleableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var isOn: Boolean = false
        protected set

    var onToggledListener: SwitchListener? = null
}
