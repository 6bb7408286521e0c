/*
 * Turns a TextView's text watching into an RxJava observable that first gives the current text and
 * then each changed text. On subscribe, a watcher that is also a disposable is built, handed to
 * the observer and then registered on the view. Disposing it removes the watcher from the view on
 * the main thread.
 */
package app.rxtext

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.core.Observer
import com.jakewharton.rxbinding4.InitialValueObservable
import io.reactivex.rxjava3.android.MainThreadDisposable

class TextViewTextObservable constructor(
        val view: TextView
) : InitialValueObservable<CharSequence>() {

    override fun subscribeListener(observer: Observer<in CharSequence>) {
        val listener = TextChangeDisposable(view, observer)
        observer.onSubscribe(listener)
        view.addTextChangedListener(listener)
    }

    /**
     * Read on each access, so a subscriber gets the view's text as it is when it subscribes.
     */
    override val initialValue get() = view.text

    class TextChangeDisposable constructor(
            val view: TextView,
            val observer: Observer<in CharSequence>
    ) : MainThreadDisposable(), TextWatcher {

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            // Checking isDisposed keeps changes that arrive after disposal, but before the watcher
            // is removed, from being emitted.
            if (!isDisposed) observer.onNext(text)
        }

        override fun onDispose() {
            view.removeTextChangedListener(this)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun afterTextChanged(s: Editable) = Unit
    }
}
