package app.transport.ui2;

/**
 * Builder-style setters for {@link TransportTitleItem}.
 */
public interface TransportTitleItemModelBuilder {
  TransportTitleItemModelBuilder idText(CharSequence id);

  TransportTitleItemModelBuilder title(String title);
}
