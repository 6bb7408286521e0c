/*
 * Builds a DocumentGroupViewModel from its context, consent document and rental list use cases,
 * and schedulers, passing them to the constructor in that order.
 */
package app.documentgroup;

import android.content.Context;

import app.consent.GetAcceptedConsentDocumentUseCase;
import app.rental.remote.GetBookingRentalListUseCase;
import app.util4.Schedulers;

import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel;

public final class DocumentGroupViewModelFactory {
    /**
     * Each call returns a new view model; nothing is cached.
     */
    public static DocumentGroupViewModel newInstance(Context context, GetAcceptedConsentDocumentUseCase getAcceptedConsentDocumentUseCase, GetBookingRentalListUseCase getBookingRentalListUseCase, Schedulers schedulers) {
        return new DocumentGroupViewModel(context, getAcceptedConsentDocumentUseCase, getBookingRentalListUseCase, schedulers);
    }
}
