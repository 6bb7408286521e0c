/*
 * Shows an alert dialog with an optional icon, title, content, ok button and theme name. The
 * values arrive as a Bundle under fixed string keys. That Bundle is built by newInstance or
 * supplied by a connection error passed as a navigation argument. init reads the values into
 * fields, onSaveInstanceState writes them back, and init rereads them after recreation.
 * onViewCreated then applies them to the binding that onCreateView inflated.
 */
package com.garteren.android.base.common.customview.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgsLazy
import app.binding.BaseAlertDialogBinding
import app.dialog.AlertDialogModel
import app.dialog.BaseAlertDialogFragmentArgs
import alertdialog.DialogButtonClickListener
import com.garteren.android.base.common.application.BaseDialogFragment
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.model.NetworkException
import com.pttplc.EVme.R

/**
 * Alert dialog whose image, title, content, ok button text and theme are passed as a Bundle.
 */
class BaseAlertDialogFragment : BaseDialogFragment(), EvmeToolbar.OnBackPressedListener {

    /**
     * Bundle.getInt returns 0 for a missing key, so after init this is 0 rather than null when no
     * image was given.
     */
    private var dialogImage: Int? = null
    private var dialogTitle: String? = null

    private var dialogContent: String? = null
    private var dialogButtonOk: String? = null

    /**
     * These are copied from the model by newInstance and are not written to the saved state.
     */
    var onPressButtonOk: (() -> Unit)? = null
    var onClickDismissCallback: (() -> Unit)? = null

    /**
     * Set in onCreateView, and every later use goes through safe calls.
     */
    private var binding: BaseAlertDialogBinding? = null

    /**
     * init overwrites this default with whatever it reads, which is null when the Bundle has no
     * dialog_theme.
     */
    private var theme: String? = DesignVersion.DESIGN_V2.name

    override fun init(savedInstanceState: Bundle?) {
        // A null state means a fresh start, so values come from arguments; otherwise they come
        // from what onSaveInstanceState stored.
        if (savedInstanceState == null) {
            // A connection error passed as navigation argument supplies the dialog's arguments
            (argumentsDelegate.value.networkException as? NetworkException.ConnectionError)?.let {
                // Replaces the whole Bundle, so the error's values are used instead of any set by
                // newInstance.
                arguments = it.bundle
            }
            arguments?.let {
                dialogImage = it.getInt("dialog_image")
                dialogTitle = it.getString("dialog_title")
                dialogContent = it.getString("dialog_content")
                dialogButtonOk = it.getString("dialog_button_ok")
                theme = it.getString("dialog_theme")
            }
        } else {
            dialogImage = savedInstanceState.getInt("dialog_image")
            dialogTitle = savedInstanceState.getString("dialog_title")
            dialogContent = savedInstanceState.getString("dialog_content")
            dialogButtonOk = savedInstanceState.getString("dialog_button_ok")
            theme = savedInstanceState.getString("dialog_theme")
        }
    }

    /**
     * Reading value throws IllegalStateException when arguments is null, so a fresh start needs
     * arguments set before init runs.
     */
    private val argumentsDelegate: NavArgsLazy<BaseAlertDialogFragmentArgs> = NavArgsLazy(BaseAlertDialogFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun onBackPressed() {
        dismiss()
    }

    companion object {
        fun newInstance(model: AlertDialogModel): BaseAlertDialogFragment = BaseAlertDialogFragment().apply {
            val bundle = Bundle()
            // The image key is written only when present; when it is absent, init's getInt gives 0
            // and the warning icon is shown.
            model.image?.let { bundle.putInt("dialog_image", it) }
            bundle.putString("dialog_title", model.title)
            bundle.putString("dialog_content", model.content)
            bundle.putString("dialog_button_ok", model.titleButtonOk)
            bundle.putString("dialog_theme", model.theme)
            arguments = bundle
            onPressButtonOk = model.onPressButtonOk
            onClickDismissCallback = model.onClickDismissCallback
        }
    }

    enum class DesignVersion {
        DESIGN_V2, DESIGN_V3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseAlertDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same keys that init reads in its restore branch.
        dialogImage?.let { outState.putInt("dialog_image", it) }
        outState.putString("dialog_title", dialogTitle)
        outState.putString("dialog_content", dialogContent)
        outState.putString("dialog_button_ok", dialogButtonOk)
        outState.putString("dialog_theme", theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both 0 and null fall back to ic_information_warning, and any other id is shown as given.
        dialogImage?.let {
            if (it != 0) {
                binding?.imvIcon?.setImageResource(it)
            } else {
                binding?.imvIcon?.setImageResource(R.drawable.ic_information_warning)
            }
        } ?: kotlin.run {
            binding?.imvIcon?.setImageResource(R.drawable.ic_information_warning)
        }

        // A null title, content or button text hides its view instead of leaving it empty.
        dialogTitle?.let {
            binding?.tvTitle?.text = it
        } ?: kotlin.run {
            binding?.tvTitle?.visibility = View.GONE
        }

        dialogContent?.let {
            binding?.tvContent?.text = it
        } ?: kotlin.run {
            binding?.tvContent?.visibility = View.GONE
        }

        dialogButtonOk?.let {
            binding?.btnOk?.text = it
            // The ok listener is attached only when there is button text.
            binding?.btnOk?.setOnClickListener(DialogButtonClickListener(this@BaseAlertDialogFragment, 0))
        } ?: kotlin.run {
            binding?.btnOk?.visibility = View.GONE
        }

        // Taps on the root also go to a DialogButtonClickListener, with 1 where the ok button uses
        // 0.
        binding?.root?.setOnClickListener(DialogButtonClickListener(this@BaseAlertDialogFragment, 1))

        // Only the exact DESIGN_V3 name swaps the background; DESIGN_V2, null or any other string
        // keeps the layout's own.
        if (theme == DesignVersion.DESIGN_V3.name) {
            binding?.layoutParent?.background = context?.let { ContextCompat.getDrawable(it, R.drawable.dialog_box_v3) }
        }
    }
}
