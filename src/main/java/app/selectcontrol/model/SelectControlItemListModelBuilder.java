package app.selectcontrol.model;

/**
 * Chainable setter contract for the selectable row model. Every method returns the builder so id,
 * flags, title, key and relay chain in one expression.
 */
public interface SelectControlItemListModelBuilder {
  SelectControlItemListModelBuilder idWithVarargs(CharSequence id, CharSequence... ids);

  SelectControlItemListModelBuilder selected(boolean selected);

  SelectControlItemListModelBuilder enabled(boolean enabled);

  SelectControlItemListModelBuilder title(String title);

  SelectControlItemListModelBuilder key(String key);

  SelectControlItemListModelBuilder onSelectItem(com.jakewharton.rxrelay3.Relay<String> onSelectItem);
}
