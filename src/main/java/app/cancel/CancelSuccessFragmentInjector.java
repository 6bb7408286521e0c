/*
 * Declares the one method a dependency component uses to fill a CancelSuccessFragment's injected
 * members.
 */
package app.cancel;

import com.garteren.android.transport.presentation.scene.cancelSuccess.CancelSuccessFragment;

public interface CancelSuccessFragmentInjector {
    void injectCancelSuccessFragment(CancelSuccessFragment cancelSuccessFragment);
}
