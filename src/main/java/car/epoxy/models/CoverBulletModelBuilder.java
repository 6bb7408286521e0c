/*
 * Chainable setters for a cover bullet row's text, element id and string-based id.
 */
package car.epoxy.models;

public interface CoverBulletModelBuilder {

  CoverBulletModelBuilder textCheckList(String textCheckList);

  CoverBulletModelBuilder elementId(int elementId);

  CoverBulletModelBuilder idFromStrings(CharSequence idStrings, CharSequence... allIdStrings);
}
