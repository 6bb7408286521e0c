/*
 * Lets a checklist row's text, element id and string id be set in one chained expression.
 */
package car.epoxy.models;

public interface CoverCheckListModelBuilder {

  CoverCheckListModelBuilder textCheckList(String textCheckList);

  CoverCheckListModelBuilder elementId(int elementId);

  CoverCheckListModelBuilder idFromStrings(CharSequence idStrings, CharSequence... allIdStrings);
}
