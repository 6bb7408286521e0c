/*
 * Error handler for the consent id-card request. On an IOException it clears
 * viewModel.goToConsentIdCard, and it logs every error through Timber.
 */
package app.documentgroup

import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel
import java.io.IOException

class OnConsentIdCardError(private val viewModel: DocumentGroupViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is IOException) {
            viewModel.goToConsentIdCard.clear()
        }
        timber.log.Timber.e(error)
    }
}
