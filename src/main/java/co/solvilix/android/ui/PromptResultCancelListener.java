/*
 * Cancel listener for JavaScript prompt dialogs. Type 0 forwards the prompt result and the dialog
 * to a web-view-client handler. Any other code cancels the prompt result directly.
 */
package co.solvilix.android.ui;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptResultCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final JsPromptResult promptResult;

    public PromptResultCancelListener(JsPromptResult jsPromptResult, int type) {
        this.type = type;
        this.promptResult = jsPromptResult;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int result = this.type;
        JsPromptResult promptResult = this.promptResult;
        switch (result) {
            case 0:
                AuthorizingPaymentActivity$setupWebViewClient$2.a(promptResult, dialogInterface);
                return;
            default:
                // Cancelling reports the prompt as dismissed without a value, and a null prompt
                // result is skipped.
                if (promptResult != null) {
                    promptResult.cancel();
                    return;
                }
                return;
        }
    }
}
