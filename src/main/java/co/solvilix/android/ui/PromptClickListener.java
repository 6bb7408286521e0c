/*
 * Click listener for prompt dialogs. The type code decides how the untyped target and the
 * KeyEvent.Callback are cast. Code 0 passes a JsPromptResult and its edit text to a
 * web-view-client handler. Code 1 answers the prompt inline. Any other code passes a Function0 and
 * an Activity to another helper.
 */
package co.solvilix.android.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.webkit.JsPromptResult;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

public final class PromptClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;
    public final KeyEvent.Callback callback;

    public PromptClickListener(Object target, KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int nType = this.type;
        KeyEvent.Callback callback = this.callback;
        Object object = this.target;
        switch (nType) {
            case 0:
                AuthorizingPaymentActivity$setupWebViewClient$2.b((JsPromptResult)object, (AppCompatEditText)callback, dialogInterface, which);
                return;
            case 1:
                JsPromptResult jsPromptResult = (JsPromptResult)object;
                AppCompatEditText appCompatEditText = (AppCompatEditText)callback;
                if (jsPromptResult != null) {
                    // The prompt is confirmed with whatever the user typed; for example, typing
                    // "abc" returns "abc" to the page. If getText returned null, String.valueOf
                    // would send the four-character string "null".
                    jsPromptResult.confirm(String.valueOf(appCompatEditText.getText()));
                    return;
                }
                return;
            default:
                com.ixrevan.sns.core.android.b_2.d((Function0)object, (Activity)callback, dialogInterface, which);
        }
    }
}
