/*
 * A general text input view that inflates its layout and reads styled attributes for initial text,
 * input type, maximum length, validation type, selection-menu handling and view ids. It then
 * attaches focus, editor-action and text-change handlers. validate picks the error case from the
 * current text: empty text shows the mandatory message, text that fails the pattern for the
 * validation type shows the regex message, and both set isError. As with the password field,
 * nothing is checked until startValidation clears validationPending, and clear sets it again. In
 * the layout editor the view only adds a styled TextInputEditText as a placeholder.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.binding.BaseInputTextBinding
import app.datetime.toPx
import app.model.ValidationType
import app.ui.style.style
import app.util3.PageIndicatorAttrs
import app.util4.ValidationPatterns
import co.solvilix.android.ui.InputFieldFocusListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.pttplc.EVme.R
import editoraction.EditorActionHandler
import editoraction.InputCharFilter
import editoraction.InputLabelCallback
import editoraction.InputListener
import editoraction.InputTextWatcher
import editoraction.SelectionActionCallback
import editoraction.TextChangeWatcher
import java.util.regex.Pattern
import kotlin.properties.Delegates

class BaseInputText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayout(context, attrs, defStyle) {

    /**
     * Assigned only at runtime in init. In the layout editor it is never set, so any method that
     * touches binding there throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseInputTextBinding
    val selectedTextLabel: ObservableField<String> = ObservableField("")
    private var pattern: Pattern? = null
    val selectedTextHint: ObservableField<String> = ObservableField("")
    val selectedErrorMessage: ObservableField<String> = ObservableField("")
    var listener: InputListener? = null
    /**
     * Result of the last validate or showErrorMessage call. It is public, so other code can also
     * set it.
     */
    var isError: Boolean = false
    val selectMandatoryErrorMessage: ObservableField<String> = ObservableField("")
    private var mandatoryErrorMessage: String = ""
    val selectRegexErrorMsg: ObservableField<String> = ObservableField("")
    private var regexErrorMessage: String = ""
    private var validationType: ValidationType = ValidationType.NAME_VALIDATION
    /**
     * Delegates.notNull means reading this before init assigns it from attribute index 4 throws
     * IllegalStateException.
     */
    private var customInputType by Delegates.notNull<Int>()
    /**
     * While true, validate only resets the background. startValidation clears it and clear(true)
     * sets it again.
     */
    var validationPending = true
    /**
     * Text colors saved when the field is disabled, so that enabling it can restore them.
     */
    private var enabledTextColors: ColorStateList? = null

    /**
     * Get the input EditText
     * @return EditText
     */
    fun getEditText(): EditText {
        return binding.inputEdit
    }

    fun getInputEditText(): TextInputEditText {
        return binding.inputEdit
    }

    fun getErrorTextView(): MaterialTextView {
        return binding.titleText
    }

    fun getTextInputLayout(): TextInputLayout {
        return binding.inputLayout
    }

    val text: Editable?
        get() = binding.inputEdit.text

    /**
     * Set input type (number, text, none)
     * @param type
     */
    private fun setInputType(type: Int) {
        binding.inputEdit.inputType = type
    }

    /**
     * Each setNamingId method ignores 0, which init passes when the attribute is missing, so any
     * id set in the layout is kept.
     */
    private fun setNamingIdErrorTxt(id: Int) {
        if (id != 0) binding.titleText.id = id
    }

    private fun setNamingIdInput(id: Int) {
        if (id != 0) binding.inputEdit.id = id
    }

    private fun setNamingIdLabel(id: Int) {
        if (id != 0) binding.errorText.id = id
    }

    private fun setNamingIdRequiredTxt(id: Int) {
        if (id != 0) binding.subtitleText.id = id
    }

    /**
     * Returns true on error. Text is trimmed before the empty check, so text made only of spaces
     * gets the mandatory message. Non-empty text starts as valid and only the pattern can mark it
     * wrong.
     */
    fun validate(validate: Boolean): Boolean {
        if (!validationPending && validate) {
            val text = binding.inputEdit.text?.trim() ?: ""
            when {
                text.isEmpty() -> {
                    binding.titleText.text = mandatoryErrorMessage
                    showErrorState()
                    isError = true
                }
                else -> {
                    isError = false
                    // Patterns are applied with find() to the untrimmed text, so a match anywhere
                    // in the text counts, not only a match of the whole text.
                    pattern?.let {
                        // For email, a match on EMAIL_ADDRESS still fails if the text contains
                        // Thai characters or whitespace; for other types, no match is the error.
                        // With a null pattern, the text counts as valid.
                        isError = if (validationType == ValidationType.EMAIL_VALIDATION && it.matcher(binding.inputEdit.text.toString()).find()) {
                            ValidationPatterns.THAI_PATTERN.matcher(binding.inputEdit.text.toString()).find()
                                || ValidationPatterns.WHITE_SPACE_PATTERN.matcher(binding.inputEdit.text.toString()).find()
                        } else !it.matcher(binding.inputEdit.text.toString()).find()
                    }

                    // The regex message replaces whatever the title showed before, including an
                    // earlier mandatory message or showErrorMessage text.
                    if (isError) {
                        binding.titleText.text = regexErrorMessage
                        showErrorState()
                        isError = true
                    } else {
                        showNormalState()
                        isError = false
                    }
                }
            }
        } else {
            resetBackground()
            isError = false
        }
        return isError
    }

    fun addOnListener(listener: InputListener) {
        this.listener = listener
    }

    private fun resetBackground() {
        if (binding.inputEdit.text.isNullOrEmpty()) {
            binding.inputEdit.background = ContextCompat.getDrawable(context, R.drawable.selector_edittext_general)
        } else {
            binding.inputEdit.background = ContextCompat.getDrawable(context, R.drawable.selector_edittext_fill)
        }
    }

    /**
     * Errors only swap the background and show the title. Unlike the password view, no text colors
     * change.
     */
    private fun showErrorState() {
        binding.inputEdit.background = ContextCompat.getDrawable(context, R.drawable.shape_edittext_error)
        binding.titleText.visibility = View.VISIBLE
    }

    /**
     * Set filter name
     * @see InputCharFilter
     */
    private fun applyNameFilter() {
        // Only NAME_VALIDATION2 gets the character filter, and assigning it replaces every filter
        // already on the field, including a length filter from setMaxLength.
        if (validationType != ValidationType.NAME_VALIDATION2) return
        binding.inputEdit.filters = arrayOf(InputCharFilter(this))
    }

    /**
     * Validates now, but returns false while validationPending is true.
     */
    fun check() = validate(true)

    /**
     * Clear input
     * @param shouldResetFlags if true will reset inner flag, default is true
     */
    fun clear(shouldResetFlags: Boolean = true) {
        // With the flags reset, validate skips all checks again until startValidation runs. The
        // setText below still fires the text watchers.
        if (shouldResetFlags) {
            validationPending = true
            isError = false
        }
        binding.inputEdit.setText("")
    }

    private fun showNormalState() {
        binding.inputEdit.background = ContextCompat.getDrawable(context, R.drawable.selector_edittext_fill)
        binding.titleText.visibility = View.GONE
    }

    fun setContentDesc(contentDesc: String?) {
        binding.inputEdit.contentDescription = contentDesc
        binding.titleText.contentDescription = contentDesc
    }

    fun setDisableInput(isDisable: Boolean) {
        if (isDisable) {
            // Colors are saved only while the field is still enabled, so disabling it twice does
            // not overwrite them with the disabled color. Enabling restores them and picks the
            // background from the text through resetBackground.
            if (binding.inputEdit.isEnabled) enabledTextColors = binding.inputEdit.textColors
            binding.inputEdit.background = ContextCompat.getDrawable(context, R.drawable.shape_edttext_disable)
            binding.inputEdit.setTextColor(ContextCompat.getColor(context, R.color.sonar_blue))
            binding.inputEdit.isEnabled = false
        } else {
            enabledTextColors?.let { binding.inputEdit.setTextColor(it) }
            binding.inputEdit.isEnabled = true
            resetBackground()
        }
    }

    /**
     * Writes each new selectedErrorMessage straight to the title view. The next validate
     * overwrites it with the mandatory or regex message.
     */
    fun setErrorMessage() {
        selectedErrorMessage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.titleText.text = selectedErrorMessage.get()
            }
        })
    }

    fun setFocus(focus: Boolean) {

    }

    /**
     * Sets the hint directly, registers another selectedTextHint callback through setLabelHint(),
     * and then sets the same hint again through setLabelHint(String).
     */
    fun setHintText(hint: String) {
        getInputEditText().hint = hint
        setLabelHint()
        setLabelHint(hint)
    }

    /**
     * Null leaves the label unchanged. Any other value goes to selectedTextLabel, where the
     * callbacks registered on it react to it.
     */
    fun setLabel(text: String?) {
        text?.let {
            selectedTextLabel.set(it)
        }
    }

    fun setLabelHint() {
        selectedTextHint.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                selectedTextHint.get()?.let { setLabelHint(it) }
            }
        })
    }

    fun setLabelHint(text: String) {
        getEditText().hint = text
    }

    /**
     * Stores each new value; a null value becomes the string "null" through toString.
     */
    fun setMandatoryErrorMessage() {
        selectMandatoryErrorMessage.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                mandatoryErrorMessage = selectMandatoryErrorMessage.get().toString()
            }
        })
    }

    /**
     * Set max length by apply length filter to textView
     * @param maxLength
     */
    fun setMaxLength(maxLength: Int) {
        binding.inputEdit.apply {
            // Adds a length filter to the existing ones. plus builds a new array, which is
            // assigned back so the field sees the change.
            filters = filters?.plus(InputFilter.LengthFilter(maxLength))
        }
    }

    /**
     * Set placeholder
     * @param placeholder
     */
    fun setPlaceholderText(placeholder: String?) {
        binding.inputEdit.hint = placeholder
    }

    fun setRegexErrorMessage() {
        selectRegexErrorMsg.addOnPropertyChangedCallback(object : androidx.databinding.Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: androidx.databinding.Observable?, propertyId: Int) {
                regexErrorMessage = selectRegexErrorMsg.get().toString()
            }
        })
    }

    fun setText(text: String?) {
        // Filters are cleared so the text is not truncated or rejected while it is being set. The
        // previous filters are put back afterwards, then the name filter is reapplied.
        val savedFilters = binding.inputEdit.filters
        binding.inputEdit.filters = arrayOf()
        // A null text still restores the saved filters and runs applyNameFilter.
        text?.let {
            binding.inputEdit.setText(it)
        }
        binding.inputEdit.filters = savedFilters
        applyNameFilter() // reapply name filter
    }

    /**
     * Set validation type
     * @param type
     */
    fun setValidationType(type: ValidationType) {
        // Every type gets a pattern, and types without their own entry fall back to NAME_PATTERN.
        // applyNameFilter is not called here, so the NAME_VALIDATION2 filter is installed only by
        // the next setText or by init.
        validationType = type
        pattern = when (type) {
            ValidationType.EMAIL_VALIDATION -> Patterns.EMAIL_ADDRESS
            ValidationType.THAI_PHONE_NUMBER_VALIDATION -> ValidationPatterns.THAI_PHONE_PATTERN
            ValidationType.FOREIGN_PHONE_NUMBER_VALIDATION -> ValidationPatterns.FOREIGN_PHONE_PATTERN
            ValidationType.NAME_VALIDATION -> ValidationPatterns.NAME_PATTERN
            ValidationType.NAME_VALIDATION2 -> ValidationPatterns.NAME_PATTERN_2
            else ->  ValidationPatterns.NAME_PATTERN
        }
    }

    /**
     * Shows or hides a given message without running validate. isError follows isShow, so a later
     * check() can replace both the message and the flag.
     */
    fun showErrorMessage(message: String, isShow: Boolean) {
        binding.titleText.text = message
        if (isShow) {
            showErrorState()
        } else {
            showNormalState()
        }
        isError = isShow
    }

    fun startValidation() {
        validationPending = false
    }

    init {
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val focusChangeListener = InputFieldFocusListener(this, 3)
        if (!isInEditMode) {
            binding = BaseInputTextBinding.inflate(inflate, this, true)
            binding.setView(this)
            val ta = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.textAttrs)

            //region attributes
            setText(ta?.getString(0))

            // If the typed array is null, the type falls back to 1, the value of
            // InputType.TYPE_CLASS_TEXT.
            setInputType(ta?.getInt(2, InputType.TYPE_CLASS_TEXT) ?: 1)
            customInputType = ta?.getInteger(4, 1) ?: 1

            // Index 1 is read twice. A value of -1 means no maximum, and then no length filter is
            // added.
            if (ta?.getInteger(1, -1) != -1) {
                setMaxLength(ta?.getInteger(1, -1) ?: -1)
            }

            setErrorMessage()

            ta?.let {
                // Index 12 is an ordinal into ValidationType.values(). A value of -1 keeps
                // NAME_VALIDATION but leaves pattern null, so any non-empty text passes until
                // setValidationType is called.
                if (it.getInt(12, -1) != -1) {
                    setValidationType(ValidationType.values()[it.getInt(12, -1)])
                }
            }

            ta?.let {
                // Index 5 defaults to true, so only an explicit false installs
                // SelectionActionCallback on the field.
                if (!it.getBoolean(5, true)) {
                    binding.inputEdit.customSelectionActionModeCallback = SelectionActionCallback()
                }
            }

            setMandatoryErrorMessage()
            setRegexErrorMessage()
            setLabelHint()

            selectedTextLabel.addOnPropertyChangedCallback(InputLabelCallback(this))

            setNamingIdLabel(ta?.getResourceId(8, 0) ?: 0)
            setNamingIdInput(ta?.getResourceId(7, 0) ?: 0)
            setNamingIdErrorTxt(ta?.getResourceId(6, 0) ?: 0)
            // Each id attribute defaults to 0, which the setters ignore.
            setNamingIdRequiredTxt(ta?.getResourceId(9, 0) ?: 0)

            //endregion
            ta?.recycle()
            // The two text watchers are added in this order, so InputTextWatcher runs before
            // TextChangeWatcher on each change.
            binding.inputEdit.apply {
                onFocusChangeListener = focusChangeListener
                setOnEditorActionListener(EditorActionHandler(this@BaseInputText, 0))
                addTextChangedListener(InputTextWatcher(this@BaseInputText))
                addTextChangedListener(TextChangeWatcher())
            }
            // The setText call at the top of init ran applyNameFilter while the type was still the
            // default. This later call is the one that installs the NAME_VALIDATION2 filter set
            // from index 12.
            applyNameFilter() // apply name filter

        } else {
            // Layout editor preview only: a styled TextInputEditText with the app name as its hint
            // and a minimum height of toPx(48).
            val editor = TextInputEditText(context).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                style(R.style.Widget_TextInput)
                hint = context.getText(R.string.app_name)
            }
            addView(editor)
            minimumHeight = toPx(48)
        }

    }
}
