/*
 * Turns each click into a call that scrolls the consent document fragment given at construction
 * down to its bottom, repeating the scroll on every click.
 */
package app.consent2;

import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment;

import editoraction.ClickListener;

public final class ScrollToBottomListener implements ClickListener {
    public final ConsentDocumentFragment fragment;

    public ScrollToBottomListener(ConsentDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        this.fragment.scrollToBottom();
    }
}
