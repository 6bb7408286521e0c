/*
 * Shows a confirm-style dialog whose icon, title, body, two buttons, naming ids and theme come
 * from an AlertDialogModel. newInstance copies the model's display values into the fragment
 * arguments and sets its two button callbacks as fields. init reads the values back, from the
 * arguments on first creation or from the saved-state bundle after recreation, and
 * onSaveInstanceState writes them under the same keys. onCreateView inflates the binding and
 * onViewCreated fills it, hiding any view whose text is missing. Either button runs its callback
 * and then dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.BaseConfirmDialogBinding
import app.binding2.ViewBindings
import com.garteren.android.base.common.application.BaseDialogFragment
import com.pttplc.EVme.R

class AlertDialogFragment : BaseDialogFragment() {

    /**
     * Set in onCreateView and null before that, so every use in onViewCreated goes through safe
     * calls.
     */
    private var binding: BaseConfirmDialogBinding? = null
    private var image: Int? = null
    private var namingIdIconImg: Int? = null
    private var namingIdTitle: Int? = null
    private var namingIdContent: Int? = null
    private var title: String? = null
    private var content: String? = null
    private var spannableContent: SpannableString? = null
    private var titleButtonOk: String? = null
    private var titleButtonCancel: String? = null
    private var namingIdButtonOk: Int? = null
    private var namingIdButtonCancel: Int? = null
    private var onPressButtonOkCallback: (() -> Unit)? = null
    private var onPressButtonCancelCallback: (() -> Unit)? = null
    /**
     * This default lasts only until init assigns from the bundle, where a missing key yields null.
     * Only the value "DESIGN_V3" changes the layout.
     */
    private var theme: String? = "DESIGN_V2"

    companion object {
        /**
         * Ints are put only when the model value is non-null, while strings and the char sequence
         * are put even when null. The callbacks are not written to the Bundle. They are set on
         * fields of this instance, and neither init nor onSaveInstanceState restores them.
         */
        fun newInstance(model: AlertDialogModel): AlertDialogFragment {
            val instance = AlertDialogFragment()
            instance.arguments = Bundle().apply {
                model.image?.let { putInt("dialog_image", it) }
                putString("dialog_title", model.title)
                putString("dialog_content", model.content)
                putCharSequence("dialog_spanable_content", model.spannableContent)
                putString("dialog_button_ok", model.titleButtonOk)
                putString("dialog_button_cancel", model.titleButtonCancel)
                model.namingIdButtonOk?.let { putInt("dialog_naming_id_button_ok", it) }
                model.namingIdButtonCancel?.let { putInt("dialog_naming_id_button_cancel", it) }
                model.namingIdIconImg?.let { putInt("dialog_naming_id_icon_img", it) }
                model.namingIdTitle?.let { putInt("dialog_naming_id_title", it) }
                model.namingIdContent?.let { putInt("dialog_naming_id_content", it) }
                putString("dialog_theme", model.theme)
            }

            instance.onPressButtonOkCallback = model.onPressButtonOk
            instance.onPressButtonCancelCallback = model.onPressButtonCancel

            return instance
        }
    }

    /**
     * Reads the same keys that newInstance and onSaveInstanceState write: the arguments when the
     * fragment is first created, the saved bundle after recreation. Bundle.getInt returns 0 for a
     * missing key, so every Int field ends up non-null here, with 0 standing for absent. For
     * example, a model without an image leads to image = 0.
     */
    override fun init(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            arguments?.let { bundle ->
                image = bundle.getInt("dialog_image")
                title = bundle.getString("dialog_title")
                content = bundle.getString("dialog_content")
                // Cast back to SpannableString, the type that newInstance and onSaveInstanceState
                // put under this key.
                spannableContent =
                    bundle.getCharSequence("dialog_spanable_content") as SpannableString?
                titleButtonOk = bundle.getString("dialog_button_ok")
                titleButtonCancel = bundle.getString("dialog_button_cancel")
                namingIdButtonOk = bundle.getInt("dialog_naming_id_button_ok")
                namingIdButtonCancel = bundle.getInt("dialog_naming_id_button_cancel")
                namingIdIconImg = bundle.getInt("dialog_naming_id_icon_img")
                namingIdTitle = bundle.getInt("dialog_naming_id_title")
                namingIdContent = bundle.getInt("dialog_naming_id_content")
                theme = bundle.getString("dialog_theme")
            }
        } else {
            image = savedInstanceState.getInt("dialog_image")
            title = savedInstanceState.getString("dialog_title")
            content = savedInstanceState.getString("dialog_content")
            spannableContent =
                savedInstanceState.getCharSequence("dialog_spanable_content") as SpannableString?
            titleButtonOk = savedInstanceState.getString("dialog_button_ok")
            titleButtonCancel = savedInstanceState.getString("dialog_button_cancel")
            namingIdButtonOk = savedInstanceState.getInt("dialog_naming_id_button_ok")
            namingIdButtonCancel = savedInstanceState.getInt("dialog_naming_id_button_cancel")
            namingIdIconImg = savedInstanceState.getInt("dialog_naming_id_icon_img")
            namingIdTitle = savedInstanceState.getInt("dialog_naming_id_title")
            namingIdContent = savedInstanceState.getInt("dialog_naming_id_content")
            theme = savedInstanceState.getString("dialog_theme")
        }
    }

    /**
     * attachToRoot is false, so this method returns the root without adding it to container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseConfirmDialogBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    /**
     * Uses the keys newInstance uses, so the else branch of init finds the same values. Null Ints
     * are skipped, though after init they hold 0 rather than null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        image?.let { outState.putInt("dialog_image", it) }
        outState.putString("dialog_title", title)
        outState.putString("dialog_content", content)
        outState.putCharSequence("dialog_spanable_content", spannableContent)
        outState.putString("dialog_button_ok", titleButtonOk)
        outState.putString("dialog_button_cancel", titleButtonCancel)
        namingIdButtonOk?.let { outState.putInt("dialog_naming_id_button_ok", it) }
        namingIdButtonCancel?.let { outState.putInt("dialog_naming_id_button_cancel", it) }
        namingIdIconImg?.let { outState.putInt("dialog_naming_id_icon_img", it) }
        namingIdTitle?.let { outState.putInt("dialog_naming_id_title", it) }
        namingIdContent?.let { outState.putInt("dialog_naming_id_content", it) }
        outState.putString("dialog_theme", theme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both null and 0 fall back to ic_information_confirm. The naming id is applied only in
        // the non-null branch, which init always leads to, since getInt never yields null.
        if (image != null) {
            if (image != 0) {
                binding?.iconImage?.setImageResource(image!!)
            } else {
                binding?.iconImage?.setImageResource(R.drawable.ic_information_confirm)
            }
            namingIdIconImg?.let {
                ViewBindings.setViewNamingId(binding?.iconImage, it)
            }
        } else {
            binding?.iconImage?.setImageResource(R.drawable.ic_information_confirm)
        }

        if (title != null) {
            binding?.titleText?.text = title
            namingIdTitle?.let {
                ViewBindings.setViewNamingId(binding?.titleText, it)
            }
        } else {
            binding?.titleText?.visibility = View.GONE
        }

        // Spannable content wins over plain content when both are set, and only the spannable
        // branch applies namingIdContent. With neither set, the content view is hidden.
        if (spannableContent != null) {
            binding?.contentText?.text = spannableContent
            namingIdContent?.let {
                ViewBindings.setViewNamingId(binding?.contentText, it)
            }
        } else if (content != null) {
            binding?.contentText?.text = content
        } else {
            binding?.contentText?.visibility = View.GONE
        }

        // A null label hides the button, so a dialog given no labels shows no buttons. With a
        // label, a click goes through onPressButtonOk.
        if (titleButtonOk != null) {
            binding?.okButton?.text = titleButtonOk
            binding?.okButton?.setOnClickListener {
                onPressButtonOk()
            }
            namingIdButtonOk?.let {
                ViewBindings.setViewNamingId(binding?.okButton, it)
            }
        } else {
            binding?.okButton?.visibility = View.GONE
        }

        if (titleButtonCancel != null) {
            binding?.cancelButton?.text = titleButtonCancel
            binding?.cancelButton?.setOnClickListener {
                onPressButtonCancel()
            }
            namingIdButtonCancel?.let {
                ViewBindings.setViewNamingId(binding?.cancelButton, it)
            }
        } else {
            binding?.cancelButton?.visibility = View.GONE
        }

        // Any other theme, including null, keeps the layout's default background. context is
        // null-checked because the fragment may not be attached.
        if (theme == "DESIGN_V3") {
            binding?.parentLayout?.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.dialog_box_v3) }
        }
    }

    /**
     * Runs the caller's callback first, then dismisses. After recreation the callback field is
     * null, so only the dismiss happens.
     */
    private fun onPressButtonOk() {
        onPressButtonOkCallback?.invoke()
        dismiss()
    }

    /**
     * Same order as onPressButtonOk: the cancel callback, if any, runs before dismiss.
     */
    private fun onPressButtonCancel() {
        onPressButtonCancelCallback?.invoke()
        dismiss()
    }
}
