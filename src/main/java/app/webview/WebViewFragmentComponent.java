/*
 * Declares the single method that injects the web view fragment's dependencies.
 */
package app.webview;

import com.garteren.android.base.presentation.scene.webview.WebViewFragment;

public interface WebViewFragmentComponent {
    void injectWebViewFragment(WebViewFragment webViewFragment);
}
