package com.garteren.android.base.common.application

/** How a [BaseController] bottom sheet opens: [isFullScreen] expands it over the whole screen. */
data class BottomSheetModel(val isFullScreen: Boolean)
