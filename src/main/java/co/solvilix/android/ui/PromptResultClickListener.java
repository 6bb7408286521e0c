/*
 * Click listener for JavaScript prompt dialogs. Type 0 forwards the prompt result, the dialog and
 * the button id to a web-view-client handler. Any other code treats the click as a dismissal.
 */
package co.solvilix.android.ui;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class PromptResultClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final JsPromptResult promptResult;

    public PromptResultClickListener(JsPromptResult jsPromptResult, int type) {
        this.type = type;
        this.promptResult = jsPromptResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int result = this.type;
        JsPromptResult promptResult = this.promptResult;
        switch (result) {
            case 0:
                AuthorizingPaymentActivity$setupWebViewClient$2.h(promptResult, dialogInterface, which);
                return;
            default:
                // Every code except 0 cancels rather than confirms, whichever button was pressed,
                // and a null prompt result is skipped.
                if (promptResult != null) {
                    promptResult.cancel();
                    return;
                }
                return;
        }
    }
}
