package app.ui.item;

/**
 * Chainable setters for a header list model; each returns the builder.
 */
public interface HeaderModelBuilder {
    HeaderModelBuilder idFromCharSequence(CharSequence id);

    HeaderModelBuilder isViewMore(boolean isViewMore);

    HeaderModelBuilder textTitle(String textTitle);

    HeaderModelBuilder viewMoreRelay(ux.b_2<Boolean> viewMoreRelay);
}
