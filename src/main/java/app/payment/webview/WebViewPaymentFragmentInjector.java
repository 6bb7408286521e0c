/*
 * Declares one method that injects dependencies into an existing WebViewPaymentFragment.
 */
package app.payment.webview;

import com.garteren.android.payment.presentation.scene.webviewPayment.WebViewPaymentFragment;

public interface WebViewPaymentFragmentInjector  {

    public void injectWebViewPaymentFragment(WebViewPaymentFragment webViewPaymentFragment);
}
