/*
 * Runs the ShowLoadingAction each time it is handed a Disposable; as a Consumer<Disposable> it
 * fits RxJava's doOnSubscribe, showing loading when a subscription starts.
 */
package app.transport.ui

import com.garteren.android.transport.presentation.scene.main.TransportViewModel.ShowLoadingAction
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class TransportSubscribeAction<T>(
    private val action: ShowLoadingAction
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        action.invoke()
    }
}
