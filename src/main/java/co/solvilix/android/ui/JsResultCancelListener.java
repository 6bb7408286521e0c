/*
 * Cancel listener for JavaScript dialogs shown by the payment web view. Types 0 and 1 forward the
 * JsResult and the dialog to static handlers of the web view client. Any other code cancels the
 * JsResult directly, which tells the page the dialog was dismissed.
 */
package co.solvilix.android.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final JsResult result;

    public JsResultCancelListener(JsResult jsResult, int type) {
        this.type = type;
        this.result = jsResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int nType = this.type;
        JsResult result = this.result;
        switch (nType) {
            case 0:
                AuthorizingPaymentActivity$setupWebViewClient$2.e(result, dialogInterface);
                return;
            case 1:
                AuthorizingPaymentActivity$setupWebViewClient$2.f(result, dialogInterface);
                return;
            case 2:
                // A null result leaves the page nothing to answer, so cancelling the dialog does
                // nothing more.
                if (result != null) {
                    result.cancel();
                }
                return;
            default:
                if (result != null) {
                    result.cancel();
                }
        }
    }
}
