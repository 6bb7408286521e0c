/*
 * Sets up the optional referral code field and keeps its text within
 * ValidationPatterns.letterAndNumber. initReferrerCode shows the field only when the
 * REFERRAL_INPUT_CODE_FEATURE toggle is available. It then adds upper-casing and a 12-character
 * cap, the localized label and hint, and a ReferralCodeTextWatcher. The watcher forwards focus
 * changes and keeps inputReferrrerCode holding the last accepted text, reverting the field when
 * new input fails the pattern.
 */
package app.referral

import android.text.Editable
import android.text.InputFilter
import androidx.core.view.isVisible
import app.datetime.findIndexOfFirstDiff
import app.datetime.text
import app.validation.ValidationPatterns
import com.garteren.android.base.common.customview.BaseInputText
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.presentation.scene.customer.register.RegisterFragmentViewModel
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import editoraction.InputListener
import kotlin.math.abs

class ReferralCodeInput(private val featureToggles: FeatureToggleManager) {

  fun initReferrerCode(
      referralInput: BaseInputText,
      model: LocalizedStringViewModel,
      registerModel: RegisterFragmentViewModel,
      onFocusChanged: (hasFocus: Boolean) -> Unit
  ) {
    referralInput.isVisible = featureToggles.isAvailable(FeatureToggle.REFERRAL_INPUT_CODE_FEATURE)

    // A hidden field gets no filters, texts or listener, so inputReferrrerCode is never updated
    // from it.
    if (!referralInput.isVisible) return

    referralInput.getEditText().filters = arrayOf(
        InputFilter.AllCaps(),
        InputFilter.LengthFilter(12)
    )

    referralInput.setLabel(model.textCommonReferrerCode.text())
    referralInput.setHintText(model.textCommonReferrerCodePlaceholder.text())

    // text and inputText receive the same view here, so every edit the watcher makes lands on this
    // one field.
    referralInput.addOnListener(
        ReferralCodeTextWatcher(
            model = registerModel,
            text = referralInput,
            inputText = referralInput,
            onFocusChanged = onFocusChanged,
        )
    )
  }

  class ReferralCodeTextWatcher(
      private val model: RegisterFragmentViewModel,
      private val text: BaseInputText,
      private val inputText: BaseInputText,
      private val onFocusChanged: (hasFocus: Boolean) -> Unit,
  ) : InputListener {

    override fun onFocus(focused: Boolean) {
      onFocusChanged(focused)
    }

    override fun onTextChange(editable: Editable?) {
      val currentText = editable?.toString() ?: ""
      // Empty text is accepted and posted as "". The regex must match the whole string, which
      // AllCaps has already upper-cased.
      if (currentText.isNotEmpty() && !currentText.matches(ValidationPatterns.letterAndNumber.toRegex())) {
        // Invalid input: clear it when several characters changed at once, otherwise restore the previous value
        val oldText = model.inputReferrrerCode.value.orEmpty()
        // For example, with "AB12" stored and "AB12-XY" failing the pattern, the length changes by
        // 3, so both the field and the stored value are cleared. If "AB1-2" fails instead, the
        // length changes by 1, so "AB12" is put back.
        if (abs(currentText.length - oldText.length) > 1) {
          text.getEditText().setText("")
          model.inputReferrrerCode.postValue("")
        } else {
          inputText.getEditText().setText(oldText)
          val firstDiffIndex = findIndexOfFirstDiff(oldText, currentText)
          // An index of 0 or below leaves the cursor wherever setText placed it.
          if (firstDiffIndex > 0) {
            text.getEditText().setSelection(firstDiffIndex)
          }
        }
      } else {
        model.inputReferrrerCode.postValue(currentText)
      }
    }
  }

}
