package app.epoxy.mapsearch;

/**
 * Fluent builder for a blank spacer row in the map search list.
 */
public interface BlankSpaceModelBuilder {
  BlankSpaceModelBuilder idText(CharSequence id);

  BlankSpaceModelBuilder mHeight(int mHeight);
}
