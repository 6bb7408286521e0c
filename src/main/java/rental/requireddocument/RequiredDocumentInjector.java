/*
 * Contract for a dependency-injection component that fills a required document fragment's
 * dependencies.
 */
package rental.requireddocument;

import com.garteren.android.rental.presentation.scene.requiredDocument.RequiredDocumentFragment;

public interface RequiredDocumentInjector {
    void injectRequiredDocumentFragment(RequiredDocumentFragment instance);
}
