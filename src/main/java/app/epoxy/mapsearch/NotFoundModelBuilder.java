package app.epoxy.mapsearch;

/**
 * Fluent builder view of NotFoundModel with id, title and subtitle setters.
 */
public interface NotFoundModelBuilder {
  NotFoundModelBuilder idText(CharSequence id);

  NotFoundModelBuilder textTitle(String textTitle);

  NotFoundModelBuilder textSubtitle(String textSubtitle);
}
