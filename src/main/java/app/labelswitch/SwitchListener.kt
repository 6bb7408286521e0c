/*
 * Callback told which ToggleableView switched and its isRight state.
 */
package app.labelswitch

import com.garteren.android.base.common.customview.baseLabelSwitch.ToggleableView

interface SwitchListener {
	fun onSwitched(toggleableView: ToggleableView, isRight: Boolean)
}
