/*
 * Static setters for a PaymentConfirmationFragment. Three of the five methods write a field: the
 * layout manager provider, the main state, and the controller, which goes into mController. The
 * remote config and identity calls store nothing. Each setter is independent of the others and
 * keeps its argument as given, including null, while a null fragment throws NullPointerException.
 */
package payment.confirmation.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.UserPreferences;

import com.garteren.android.payment.presentation.scene.paymentConfirmation.PaymentConfirmationFragment;
import com.garteren.android.payment.presentation.scene.paymentConfirmation.controller.PaymentConfirmationController;

import javax.inject.Provider;

public final class PaymentConfirmationMembersInjector
{

    public static void injectLinearLayoutManager(
        PaymentConfirmationFragment instance,
        Provider<LinearLayoutManager> linearLayoutManagerProvider
    )
    {
        // The field is named linearLayoutManager but holds a Provider, so no layout manager
        // instance exists until get() is called on it.
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }

    public static void injectFirebaseRemoteConfigManager(
        PaymentConfirmationFragment instance,
        RemoteConfigAccessor remoteConfigAccessor
    )
    {
        // Only checks the fragment for null; the value is not stored.
        instance.getClass();
    }

    public static void injectIdentityUtil(PaymentConfirmationFragment instance, UserPreferences identityUtil)
    {
        // Only checks the fragment for null; the value is not stored.
        instance.getClass();
    }

    public static void injectMainState(
        PaymentConfirmationFragment instance,
        MainState mainState
    )
    {
        instance.mainState = mainState;
    }

    public static void injectMController(
            PaymentConfirmationFragment instance,
            PaymentConfirmationController controller
    )
    {
        // The controller lands in the field mController.
        instance.mController = controller;
    }
}
