/*
 * Returns the verify-phone view model's fully qualified class name as a fixed string.
 */
package app.verifyphone;

public final class VerifyPhoneViewModelClassName {
    public static String provide() {
        return "com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneViewModel";
    }
}
