/*
 * Shows a short, self-closing dialog with an icon, an optional title and optional content, then
 * closes itself after durationMillis. newInstance puts the image, title and content into the
 * arguments and sets the duration and dismiss callback directly on the instance. init reads the
 * arguments on first creation and the saved state afterwards. A coroutine tied to the view
 * lifecycle waits out the duration and then dismisses the dialog. If the state is already saved at
 * that moment, it sets dismissOnResume instead, and the dialog is dismissed in onResume.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.binding.ToastDialogBinding
import com.garteren.android.base.common.application.BaseDialogFragment
import com.pttplc.EVme.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ToastDialogFragment : BaseDialogFragment() {

    private var image: Int? = null
    private var title: String? = null
    private var content: String? = null
    /**
     * Defaults to 2000 ms unless newInstance sets it from the model.
     */
    private var durationMillis: Int = 2000
    /**
     * Set only in newInstance and not written to any Bundle, so it is null on a recreated
     * instance.
     */
    private var onDismissCallback: (() -> Unit)? = null

    private lateinit var binding: ToastDialogBinding
    private var timerJob: Job? = null
    // Set when the timer ends after the state was saved; the dialog is then dismissed in onResume.
    private var dismissOnResume: Boolean = false

    companion object Factory {

        private const val DIALOG_IMAGE = "dialog_image"
        private const val DIALOG_TITLE = "dialog_title"
        private const val DIALOG_CONTENT = "dialog_content"
        private const val DIALOG_BUTTON_OK = "dialog_button_ok"
        private const val DIALOG_BUTTON_CANCEL = "dialog_button_cancel"

        fun newInstance(model: AlertDialogModel): ToastDialogFragment {
            val dialog = ToastDialogFragment()
            with(Bundle()) {
                model.image?.let { putInt(DIALOG_IMAGE, it) }
                putString(DIALOG_TITLE, model.title)
                putString(DIALOG_CONTENT, model.content)
                putString(DIALOG_BUTTON_OK, model.titleButtonOk)
                putString(DIALOG_BUTTON_CANCEL, model.titleButtonCancel)
                dialog.arguments = this
            }
            // Duration and callback are held as fields, not arguments, so they are not restored
            // from a Bundle.
            dialog.durationMillis = model.duration
            dialog.onDismissCallback = model.onToastDismissCallback
            return dialog
        }
    }

    override fun getTheme(): Int {
        return R.style.ToastDialog
    }

    override fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            arguments?.let {
                // Bundle.getInt returns 0 for a missing key, so a model with no image gives 0 here
                // rather than null.
                image = it.getInt(DIALOG_IMAGE)
                title = it.getString(DIALOG_TITLE)
                content = it.getString(DIALOG_CONTENT)
            }
        } else {
            image = savedInstanceState.getInt(DIALOG_IMAGE)
            title = savedInstanceState.getString(DIALOG_TITLE)
            content = savedInstanceState.getString(DIALOG_CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ToastDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        timerJob?.cancel()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Skipped when image is null; on restore, getInt then yields 0, which onViewCreated treats
        // as no image.
        image?.let { outState.putInt(DIALOG_IMAGE, it) }
        outState.putString(DIALOG_TITLE, title)
        outState.putString(DIALOG_CONTENT, content)
    }

    override fun onResume() {
        super.onResume()
        if (dismissOnResume) {
            dismiss()
            onDismissCallback?.invoke()
            dismissOnResume = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both null and 0 mean no image, and ic_info_success is shown in its place.
        if ((image ?: 0) != 0) {
            binding.iconImage.setImageResource(image!!)
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_info_success)
        }

        // A null title hides its view; an empty string stays visible and blank.
        if (title != null) binding.titleText.text = title else binding.titleText.visibility =
            View.GONE

        if (content != null) binding.contentText.text =
            content else binding.contentText.visibility = View.GONE

        // Launched in viewLifecycleOwner's scope, so the delay is cancelled if the view is
        // destroyed before it ends; onDestroy also cancels timerJob.
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(durationMillis.toLong())

            // Dismissing after the state is saved would throw IllegalStateException, so the
            // dismiss waits for onResume.
            if (isStateSaved) {
                dismissOnResume = true
            } else {
                dismiss()
                onDismissCallback?.invoke()
            }
        }
    }
}
