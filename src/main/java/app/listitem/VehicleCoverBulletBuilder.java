/*
 * Fluent setters for a bullet row; each returns the builder so calls can chain.
 */
package app.listitem;

public interface VehicleCoverBulletBuilder {

  /**
   * @param textCheckList Text bullets List
   */
  VehicleCoverBulletBuilder textCheckList(String textCheckList);

  VehicleCoverBulletBuilder elementId(int elementId);

  VehicleCoverBulletBuilder idWithSequences(CharSequence key1, CharSequence... keys);
}
