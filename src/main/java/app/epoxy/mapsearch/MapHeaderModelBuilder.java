package app.epoxy.mapsearch;

/**
 * Fluent builder view of MapHeaderModel with its id and text setters.
 */
public interface MapHeaderModelBuilder {
  MapHeaderModelBuilder idText(CharSequence id);

  MapHeaderModelBuilder textName(String textName);
}
