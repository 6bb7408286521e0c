/*
 * An RxJava Consumer of Disposable, the type that doOnSubscribe takes; it ignores the disposable
 * and calls showLoading.
 */
package app.inject.loginpdpa

import com.garteren.android.base.presentation.scene.customer.loginPdpa.LoginPdpaViewModel
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer(private val viewModel: LoginPdpaViewModel) : Consumer<Disposable> {

	override fun accept(disposable: Disposable) {
		viewModel.showLoading()
	}
}
