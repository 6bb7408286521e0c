package validation

import com.garteren.android.base.common.customview.BaseInputText
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/**
 * Checks a text input against its rules and reports whether the input passes all of them.
 */
class InputValidator(private val input: BaseInputText) {
    private val rules = mutableListOf<InputRule>()

    fun add(rule: InputRule) {
        rules.add(rule)
    }

    fun validate(text: CharSequence?): Boolean = rules.all { it.isValid(text) }

    /**
     * Emits the validity of the current text, and again on each change when validateOnChange is
     * set; otherwise only once.
     */
    fun asObservable(validateOnChange: Boolean): Observable<Boolean> {
        val editText = input.getEditText()
        return if (validateOnChange) {
            // The text is watched on the main thread whatever thread the caller subscribes on.
            editText.textChanges().subscribeOn(AndroidSchedulers.mainThread()).map { validate(it) }
        } else {
            Observable.fromCallable { validate(editText.text) }
        }
    }
}
