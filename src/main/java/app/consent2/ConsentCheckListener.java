/*
 * Applies one consent row's radio toggle to four places in order: the row's model, the adapter's
 * answer flag, the two bound radio states, then the adapter's listener. The kind fixed at
 * construction decides whether this instance serves the accept radio or the decline radio.
 */
package app.consent2;

import app.binding.ConsentDocumentItemBinding;

import com.garteren.android.base.presentation.model.ConsentDocumentModel;

import editoraction.RadioListener;

public final class ConsentCheckListener implements RadioListener {
    /**
     * Zero selects the accept path, and every other value, including negatives, takes the decline
     * path.
     */
    public final int kind;
    public final ConsentDocumentModel model;
    public final ConsentDocumentAdapter presenter;
    public final ConsentDocumentItemBinding binding;

    /**
     * Keeps accept and decline mutually exclusive: the chosen one takes checked and the other is always
     * cleared, both in the model and in the bound radio state, before the listener is told.
     */
    public final void onConsentToggled(boolean checked) {
        switch (this.kind) {
            case 0:
                this.model.setAccept(checked);
                this.model.setDecline(false);
                // The flag follows which radio fired, not the checked value. Unchecking accept
                // still sets it to true, and unchecking decline sets it to false.
                this.presenter.setAdjustedAnswer(true);
                this.binding.radioFirst.getChecked().set(checked);
                this.binding.radioSecond.getChecked().set(false);
                this.presenter.getListener().onCheckedAccept();
                return;
            default:
                this.model.setDecline(checked);
                this.model.setAccept(false);
                this.presenter.setAdjustedAnswer(false);
                this.binding.radioSecond.getChecked().set(checked);
                this.binding.radioFirst.getChecked().set(false);
                this.presenter.getListener().onCheckedDecline();
                return;
        }
    }

    public ConsentCheckListener(ConsentDocumentModel consentDocumentModel, ConsentDocumentAdapter consentDocumentAdapter, ConsentDocumentItemBinding consentDocumentItemBinding, int kind) {
        this.kind = kind;
        this.model = consentDocumentModel;
        this.presenter = consentDocumentAdapter;
        this.binding = consentDocumentItemBinding;
    }
}
