package app.epoxy.mapsearch;

/**
 * Fluent builder view of EmptyModel exposing its id and text setters.
 */
public interface EmptyModelBuilder {
  EmptyModelBuilder idText(CharSequence id);

  EmptyModelBuilder textName(String textName);
}
