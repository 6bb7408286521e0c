/*
 * Chainable setters for configuring a header model; each returns the builder so calls can be
 * linked.
 */
package app.ui.item;

import com.jakewharton.rxrelay3.Relay;

public interface HeaderModelBuilder {
    HeaderModelBuilder idFromCharSequence(CharSequence id);

    HeaderModelBuilder isViewMore(boolean isViewMore);

    HeaderModelBuilder textTitle(String textTitle);

    HeaderModelBuilder viewMoreRelay(Relay<Boolean> viewMoreRelay);
}
