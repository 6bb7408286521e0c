/*
 * A password input view that inflates its layout, reads styled attributes for initial text, inline
 * mode, validation type and view ids, and then validates after every text change. Error and hint
 * strings arrive through ObservableFields whose change callbacks copy them into private fields or
 * straight onto the bound views. Until startValidation is called, validate only resets the
 * background and reports the field as valid. After that, validate(true) or check() gives empty
 * text the mandatory message and text that fails the pattern the regex message. In inline mode the
 * error label stays visible and is only recolored; otherwise it is shown on error and hidden when
 * valid.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.binding.BaseInputPasswordBinding
import app.validation.ValidationPatterns.Companion as RegexConstants
import app.model.ValidationType
import app.util3.PageIndicatorAttrs
import app.util4.ValidationPatterns
import co.solvilix.android.ui.InputFieldFocusListener
import com.google.android.material.textfield.TextInputLayout
import com.pttplc.EVme.R
import editoraction.InputListener
import editoraction.PasswordErrorCallback
import java.util.regex.Pattern

class BaseInputPassword @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = BaseInputPassword.DEFAULT_STYLE)
    : LinearLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Passed as defStyleAttr, where 0 means no default style attribute is looked up.
         */
        private val DEFAULT_STYLE: Int = 0
    }

    private val binding: BaseInputPasswordBinding
    val selectedTextLabel: ObservableField<String> = ObservableField("")
    private var pattern: Pattern? = null
    /**
     * Result of the last validate call, which validate and check both return.
     */
    private var invalid = false
    var listener: InputListener? = null
    private var mandatoryErrorMessage: String = ""
    var regexErrorMessage: String = ""
    /**
     * True until startValidation runs. While true, validate and the text watcher only reset the
     * background and report the field as valid.
     */
    private var validationPending = true
    private var validationType: ValidationType = ValidationType.NAME_VALIDATION
    /**
     * Read once in init from attribute index 5. In inline mode the title keeps the mandatory
     * message as its text and errors only change its color.
     */
    private var inlineMode = false
    val selectRegexMessage: ObservableField<String> = ObservableField("")
    val selectedTextHint: ObservableField<String> = ObservableField("")
    val selectMandatoryErrorMessage: ObservableField<String> = ObservableField("")

    fun getText(): Editable {
        return binding.input.editableText
    }

    private fun setNamingIdErrorTxt(id: Int) {
        binding.title.id = id
    }

    private fun setNamingIdInput(id: Int) {
        binding.input.id = id
    }

    private fun setNamingIdLabel(id: Int) {
        binding.helper.id = id
    }

    /**
     * Only MEDIUM_PASSWORD_VALIDATION gets a pattern. Any other type leaves pattern null, and then
     * any non-empty text passes validate.
     */
    private fun setValidationType(type: ValidationType) {
        validationType = type
        pattern = when (type) {
            ValidationType.MEDIUM_PASSWORD_VALIDATION -> ValidationPatterns.MEDIUM_PASSWORD_PATTERN
            else -> null
        }
    }

    /**
     * Returns true when the field is invalid. With validate false, or before startValidation, it
     * only resets the background and returns false. Otherwise the text is trimmed first, so text
     * made only of spaces counts as empty and gets the mandatory error.
     */
    fun validate(validate: Boolean): Boolean {
        if (!validationPending && validate) {
            val text = binding.input.text?.trim() ?: ""
            if (text.isEmpty()) {
                if (!inlineMode) binding.title.text = mandatoryErrorMessage
                showErrorState()
                invalid = true
            } else {
                pattern?.let {
                    invalid = false
                    if (validationType == ValidationType.MEDIUM_PASSWORD_VALIDATION) {
                        // The trimmed text must contain a match of the pattern, and the untrimmed
                        // text must contain no match of RegexConstants.whiteSpace. find() accepts
                        // a match anywhere in the text, not only a match of the whole text.
                        if (!it.matcher(binding.input.text.toString().trim()).find()
                                || Pattern.compile(RegexConstants.whiteSpace).matcher(binding.input.text.toString())
                                        .find()) {
                            invalid = true
                        }
                    } else if (!it.matcher(binding.input.text.toString().trim()).find()) {
                        invalid = true
                    }

                    if (invalid) {
                        if (!inlineMode) binding.title.text = regexErrorMessage
                        showErrorState()
                    } else {
                        showNormalState()
                        // The filled background is set here because showNormalState changes colors
                        // and visibility but leaves the error background from showErrorState in
                        // place.
                        binding.input.background = ContextCompat.getDrawable(context, R.drawable.selector_edittext_fill)
                    }
                } ?: run {
                    showNormalState()
                    invalid = false
                }
            }
        } else {
            resetBackground()
            invalid = false
        }
        return invalid
    }

    fun addOnListener(listener: InputListener) {
        this.listener = listener
    }

    /**
     * Uses the general background for empty text and the filled one otherwise. This runs whenever
     * validation is skipped.
     */
    private fun resetBackground() {
        if (binding.input.text.isNullOrEmpty()) {
            binding.input.background = ContextCompat.getDrawable(context, R.drawable.selector_edittext_general)
        } else {
            binding.input.background = ContextCompat.getDrawable(context, R.drawable.selector_edittext_fill)
        }
    }

    /**
     * Gives the field the error background and turns the title red. Outside inline mode the title
     * is also made visible at 13sp.
     */
    private fun showErrorState() {
        binding.input.background = ContextCompat.getDrawable(context, R.drawable.shape_edittext_error)
        if (inlineMode) {
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.red_error))
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.red_error))
        }
    }

    /**
     * Forces validation of the current text, but still returns false until startValidation has
     * been called.
     */
    fun check() = validate(validate = true)

    /**
     * Resets the input text color. Outside inline mode the title is hidden instead of recolored.
     */
    private fun showNormalState() {
        binding.input.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800))
        if (inlineMode) {
            binding.title.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey_800))
        } else {
            binding.title.visibility = View.GONE
        }
    }

    /**
     * Registers a callback so later changes to selectedTextLabel update the helper view: a
     * non-null value is shown and a null value hides it. Each call adds another callback.
     */
    fun setLabel() {
        selectedTextLabel.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectedTextLabel.get()?.let {
                    binding.helper.text = it
                    binding.helper.visibility = View.VISIBLE
                } ?: run {
                    binding.helper.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Copies each new value into mandatoryErrorMessage; a null value becomes the string "null"
     * through toString. In inline mode the title text is updated at once, because validate does
     * not write it in that mode.
     */
    fun setMandatoryErrorMessage() {
        selectMandatoryErrorMessage.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                mandatoryErrorMessage = selectMandatoryErrorMessage.get().toString()

                if (inlineMode) binding.title.text = mandatoryErrorMessage
            }
        })
    }

    /**
     * Copies each new value into regexErrorMessage. init registers this only outside inline mode.
     */
    fun setRegexErrorMessage() {
        selectRegexMessage.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                regexErrorMessage = selectRegexMessage.get().toString()
            }
        })
    }

    /**
     * A null text leaves the field unchanged.
     */
    fun setText(text: String?) {
        text?.let {
            binding.input.setText(it)
        }
    }

    fun setTextHint() {
        selectedTextHint.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {

                binding.input.hint = selectedTextHint.get()
            }
        })
    }

    /**
     * Turns validation on, so validate and the text watcher then check the text.
     */
    fun startValidation() {
        validationPending = false
    }

    /**
     * Inflation and binding run even in the layout editor. Everything that reads attributes or
     * attaches listeners runs only at runtime.
     */
    init {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = BaseInputPasswordBinding.inflate(inflate, this, true)
        binding.setView(this)

        val view = this

        val focusChangeListener = InputFieldFocusListener(view, 2)
        if (!isInEditMode) {
            val ta = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.passwordAttrs)

            inlineMode = ta?.getBoolean(5, false) ?: false

            setText(ta?.getString(0))
            setTextHint()
            setLabel()

            // PasswordErrorCallback is added in every mode, besides the callback that
            // setRegexErrorMessage adds outside inline mode.
            selectRegexMessage.addOnPropertyChangedCallback(PasswordErrorCallback(view))

            if (!inlineMode) setRegexErrorMessage()
            setMandatoryErrorMessage()
            ta?.let {
                // Index 6 holds an ordinal into ValidationType.values(). A value of -1 means unset
                // and keeps NAME_VALIDATION, which has no pattern here.
                if (it.getInt(6, -1) != -1) {
                    setValidationType(ValidationType.values()[it.getInt(6, -1)])
                }
            }
            setNamingIdLabel(ta?.getResourceId(3, 0) ?: 0)
            setNamingIdInput(ta?.getResourceId(2, 0) ?: 0)
            setNamingIdErrorTxt(ta?.getResourceId(1, 0) ?: 0)
            ta.recycle()

            binding.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Each edit is validated once startValidation has run, and then the listener
                    // is notified. The password toggle icon appears only while the field has text.
                    validate(!validationPending)
                    listener?.onTextChange(s)
                    binding.inputLayout.endIconMode = if (binding.input.text.isNullOrEmpty()) { TextInputLayout.END_ICON_NONE }
                    else { TextInputLayout.END_ICON_PASSWORD_TOGGLE }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            binding.input.onFocusChangeListener = focusChangeListener
            binding.input.background = ContextCompat.getDrawable(context, R.drawable.selector_edittext_general)
        }
    }
}
