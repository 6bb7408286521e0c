/*
 * Fluent setters for a check list row; each returns the builder so calls can chain.
 */
package app.listitem;

public interface VehicleCoverCheckListBuilder {

  /**
   * @param textCheckList Text bullets List
   */
  VehicleCoverCheckListBuilder textCheckList(String textCheckList);

  VehicleCoverCheckListBuilder elementId(int elementId);

  VehicleCoverCheckListBuilder idWithSequences(CharSequence key1, CharSequence... keys);
}
