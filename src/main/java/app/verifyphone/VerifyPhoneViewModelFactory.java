/*
 * Builds a VerifyPhoneViewModel by passing all seventeen arguments unchanged, and in the same
 * order, to its constructor. It adds no defaults or checks of its own.
 */
package app.verifyphone;

import android.app.Application;

import app.analytics2.AnalyticsTracker;
import app.registration.MainState;
import app.usecase.GetWhiteListUseCase;
import app.usecase.CreateCustomerUseCase;
import app.usecase.ValidatePhoneNumberUseCase;
import app.usecase.GetCountryCodesUseCase;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase.MarkEmailAsVerifiedUseCase;
import app.usecase.RequestOtpUseCase;
import app.usecase.SubmitOtpUseCase;
import app.usecase.VerifyWhiteListOtpUseCase;
import app.usecase.UpdateUserProfileUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;
import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel;

public final class VerifyPhoneViewModelFactory {
    /**
     * Arguments bind by position, so each one lands in the constructor slot at the same place in
     * this list. Several names differ from their types, so match by type when editing:
     * updateProfileScreenUseCase is an UpdateUserProfileUseCase and executeGuestIdentityUseCase a
     * ValidatePhoneNumberUseCase. Likewise createCustomerProfileUseCase is a GetWhiteListUseCase
     * and updateUserProfileForEmailVerificationUseCase a VerifyWhiteListOtpUseCase.
     */
    public static VerifyPhoneViewModel newInstance(Application evmeApplication,
                                                   UpdateUserProfileUseCase updateProfileScreenUseCase, CreateCustomerUseCase createCustomerUseCase, ValidatePhoneNumberUseCase executeGuestIdentityUseCase, GetUserProfileUseCaseRx getUserProfileUseCaseRx, GetCountryCodesUseCase getCountryCodesUseCase, RequestOtpUseCase requestOtpUseCase, SubmitOtpUseCase submitOtpUseCase, MainState mainState, AnalyticsTracker analytics, Schedulers schedulers, UserPreferences identityUtil, EvmeFirebaseMessagingService fbService, MarkEmailAsVerifiedUseCase markEmailAsVerifiedUseCase, com.google.firebase.crashlytics.FirebaseCrashlytics crashReporter, GetWhiteListUseCase createCustomerProfileUseCase, VerifyWhiteListOtpUseCase updateUserProfileForEmailVerificationUseCase) {
        // Returns a fresh instance on every call; nothing is cached.
        return new VerifyPhoneViewModel(evmeApplication,
                updateProfileScreenUseCase,
                createCustomerUseCase,
                executeGuestIdentityUseCase,
                getUserProfileUseCaseRx,
                getCountryCodesUseCase,
                requestOtpUseCase,
                submitOtpUseCase,
                mainState,
                analytics,
                schedulers,
                identityUtil,
                fbService,
                markEmailAsVerifiedUseCase,
                crashReporter,
                createCustomerProfileUseCase,
                updateUserProfileForEmailVerificationUseCase);
    }

}
