package co.solvilix.android.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Dialog button listener that settles a pending JavaScript dialog result; type picks the handler.
 */
public final class JsResultClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final JsResult result;

    public JsResultClickListener(JsResult jsResult, int type) {
        this.type = type;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int nType = this.type;
        JsResult result = this.result;
        switch (nType) {
            case 0:
                AuthorizingPaymentActivity$setupWebViewClient$2.d(result, dialogInterface, which);
                return;
            case 1:
                AuthorizingPaymentActivity$setupWebViewClient$2.g(result, dialogInterface, which);
                return;
            case 2:
                AuthorizingPaymentActivity$setupWebViewClient$2.c(result, dialogInterface, which);
                return;
            case 3:
                // Cases 3, 4 and the default behave the same way: they confirm the result if there
                // is one.
                // A null result means there is nothing to answer, and the click only closes the
                // dialog.
                if (result != null) {
                    result.confirm();
                    return;
                }
                return;
            case 4:
                if (result != null) {
                    result.confirm();
                    return;
                }
                return;
            default:
                if (result != null) {
                    result.confirm();
                }
        }
    }
}
