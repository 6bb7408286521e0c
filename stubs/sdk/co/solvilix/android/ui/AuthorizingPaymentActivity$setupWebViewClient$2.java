// Stand-in for the card payment SDK's 3-D Secure page's web client (vendored SDK, not served by
// any registry; the class the SDK's AuthorizingPaymentActivity.setupWebViewClient makes): the
// page's JavaScript alert, confirm and prompt dialogs settle their result as the buttons say.
package co.solvilix.android.ui;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;

import androidx.appcompat.widget.AppCompatEditText;

public final class AuthorizingPaymentActivity$setupWebViewClient$2 {
    private AuthorizingPaymentActivity$setupWebViewClient$2() {}

    /** A prompt closed without a button. */
    public static void a(JsPromptResult result, DialogInterface dialog) {
        if (result != null) result.cancel();
    }

    /** A prompt's OK: the typed text. */
    public static void b(JsPromptResult result, AppCompatEditText input, DialogInterface dialog, int which) {
        if (result != null) result.confirm(String.valueOf(input.getText()));
    }

    /** A confirm dialog's Cancel. */
    public static void c(JsResult result, DialogInterface dialog, int which) {
        if (result != null) result.cancel();
    }

    /** An alert's OK. */
    public static void d(JsResult result, DialogInterface dialog, int which) {
        if (result != null) result.confirm();
    }

    /** An alert closed without a button. */
    public static void e(JsResult result, DialogInterface dialog) {
        if (result != null) result.cancel();
    }

    /** A confirm dialog closed without a button. */
    public static void f(JsResult result, DialogInterface dialog) {
        if (result != null) result.cancel();
    }

    /** A confirm dialog's OK. */
    public static void g(JsResult result, DialogInterface dialog, int which) {
        if (result != null) result.confirm();
    }

    /** A prompt's Cancel. */
    public static void h(JsPromptResult result, DialogInterface dialog, int which) {
        if (result != null) result.cancel();
    }
}
