/*
 * Checks the text of a TextInputLayout or BaseInputText against the rules in this set as it
 * changes. asObservable turns the EditText's changes into a string stream and validates each
 * string. It shows the first failing rule's message on the view, or clears it, and emits whether
 * the text passed.
 */
package app.textinput

import android.text.Editable
import android.view.View
import android.widget.EditText
import com.garteren.android.base.common.customview.BaseInputText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

class TextFieldValidator private constructor(private val inputView: View) : ValidatorSet() {

	constructor(layout: TextInputLayout) : this(layout as View)

	constructor(text: BaseInputText) : this(text as View)

	companion object {

		fun createObservable(editText: EditText, programmatically: Boolean, onChange: Boolean): Observable<String> {
			return Observable.create(TextChangeObservable(editText, programmatically, onChange))
		}

		class TextChangeWatcher(private val emitter: ObservableEmitter<String>, private val onChange: Boolean) : TextWatcherAdapter() {

			/**
			 * Emits the whole current text, not just the changed range.
			 */
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				emitter.onNext(s.toString())
			}

			/**
			 * With onChange set, the same final text is emitted again after each edit, so one
			 * keystroke yields two validations.
			 */
			override fun afterTextChanged(editable: Editable?) {
				if (onChange) {
					emitter.onNext(editable.toString())
				}
			}
		}
	}

	/**
	 * The EditText of the wrapped [TextInputLayout] or [BaseInputText]; [Unit] for any other view.
	 */
	private val editTextProvider by lazy {
		// Being lazy, the lookup, and any NullPointerException, happen on first use rather than at
		// construction.
		when (inputView) {
			is TextInputLayout -> inputView.editText ?: throw NullPointerException("Your TextInputLayout should has EditText as child")
			is BaseInputText -> inputView.getEditText()
			else -> Unit
		}
	}

	fun asObservable(programmatically: Boolean = false, onChange: Boolean = false): Observable<Boolean> {
		// The public constructors accept only the two supported view types, so the else branches
		// here and below are not reached.
		val editText = getEditText() as EditText
		val textChangeObservable = createObservable(editText, programmatically, onChange)
		// Rules run in insertion order, and only the first failure's message reaches the view.
		return textChangeObservable.map { text ->
			when (inputView) {
				is TextInputLayout -> validate(
					text,
					onSuccess = {
						inputView.error = null
					},
					onInvalid = {
						inputView.error = it
					}
				)

				is BaseInputText -> validate(
					text,
					onSuccess = {
						inputView.selectedErrorMessage.set("")
					},
					onInvalid = {
						inputView.selectedErrorMessage.set(it)
					}
				)

				else -> false
			}
		}
	}

	fun getEditText() = editTextProvider
}
