/*
 * Declares the one member-injection method that fills the document detail fragment's injected
 * fields.
 */
package app.consent.ui;

import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment;

public interface DocumentDetailFragmentComponent {
    void injectDocumentDetailFragment(DocumentDetailFragment documentDetailFragment);
}
