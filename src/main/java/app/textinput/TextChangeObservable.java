/*
 * Observable source that turns an EditText's contents into a stream of strings. Each subscriber
 * may first receive the current text. After that, a watcher attached to the field delivers further
 * changes, and cancelling the subscription detaches that watcher.
 */
package app.textinput;

import android.widget.EditText;

import io.reactivex.rxjava3.core.Emitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class TextChangeObservable implements ObservableOnSubscribe<String> {
    /**
     * When true, the current text is emitted synchronously during subscribe, before any change
     * arrives.
     */
    public final boolean emitInitial;
    public final EditText editText;
    /**
     * Passed unchanged to each new watcher.
     */
    public final boolean notifyOnChange;

    public TextChangeObservable(EditText editText, boolean emitInitial, boolean notifyOnChange) {
        this.editText = editText;
        this.notifyOnChange = notifyOnChange;
        this.emitInitial = emitInitial;
    }

    @Override
    public final void subscribe(ObservableEmitter<String> observableEmitter) {
        if (this.emitInitial) {
            ((Emitter<String>) observableEmitter).onNext(this.editText.getText().toString());
        }
        // A new watcher is added on every subscription and removed when that subscription ends.
        final TextFieldValidator.Companion.TextChangeWatcher watcher = new TextFieldValidator.Companion.TextChangeWatcher(observableEmitter, this.notifyOnChange);
        this.editText.addTextChangedListener(watcher);
        observableEmitter.setCancellable(() -> this.editText.removeTextChangedListener(watcher));
    }
}
