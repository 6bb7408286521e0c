package com.garteren.android.base.common.application

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavOptions
import app.util4.DeviceUtils
import app.util4.Schedulers
import com.garteren.android.base.common.customview.EvmeToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Base of the app's bottom sheets (fields injected through BaseComponentInjectors): set up in
 * [init], Rx subscriptions that end with the view, back closes the sheet, and the sheet opens as
 * [baseBottomSheetDialogFragmentModel] says.
 */
abstract class BaseController : BottomSheetDialogFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    @Inject
    lateinit var schedulersFacade: Schedulers

    @Inject
    lateinit var deviceUtils: DeviceUtils

    @Inject
    lateinit var navOptionsNext: Provider<NavOptions>

    /** Subscriptions of the view; cleared when the view is destroyed. */
    val subscriptions = CompositeDisposable()

    abstract val baseBottomSheetDialogFragmentModel: BottomSheetModel

    @get:JvmName("nonNullContextValue")
    val nonNullContext: Context
        get() = requireContext()

    @get:JvmName("nonNullActivityValue")
    val nonNullActivity: FragmentActivity
        get() = requireActivity()

    /** Sets up the sheet; runs on each new view. */
    open fun init() {}

    /** Back (the device's or the toolbar's) closes the sheet. */
    open fun onBackPressed() {
        dismiss()
    }

    fun closeDialog() {
        dismiss()
    }

    fun setEvmeToolbarListener(toolbar: EvmeToolbar) {
        toolbar.setListener { onBackPressed() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                this@BaseController.onBackPressed()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onStart() {
        super.onStart()
        if (!baseBottomSheetDialogFragmentModel.isFullScreen) return
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true
    }

    override fun onDestroyView() {
        subscriptions.clear()
        super.onDestroyView()
    }
}
