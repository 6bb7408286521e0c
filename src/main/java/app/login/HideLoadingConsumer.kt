package app.login

import com.garteren.android.base.data.model.DocumentResponse
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalViewModel
import io.reactivex.rxjava3.functions.BiConsumer

class HideLoadingConsumer<T1, T2>(
    private val viewModel: LoginPortalViewModel
) : BiConsumer<DocumentResponse, Throwable> {

    /**
     * Runs on both success and error, so loading is cleared whichever way the request ends.
     */
    override fun accept(t1: DocumentResponse?, t2: Throwable?) {
        viewModel.setLoadingLiveData(false)
    }
}
