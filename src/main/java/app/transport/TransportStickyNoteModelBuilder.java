/*
 * Chainable setter contract for the sticky note item, implemented by
 * TransportStickyNoteEpoxyModel, with an id setter and the localized string state.
 */
package app.transport;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;

public interface TransportStickyNoteModelBuilder {

    TransportStickyNoteModelBuilder idWithText(CharSequence charSequence);

    TransportStickyNoteModelBuilder lsTransport(LocalizedTransportStringState localizedTransportStringState);
}
