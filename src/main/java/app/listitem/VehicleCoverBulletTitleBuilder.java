/*
 * Fluent setters for a bullet title row; each returns the builder so calls can chain.
 */
package app.listitem;

public interface VehicleCoverBulletTitleBuilder {

  /**
   * @param textTitle Text title
   */
  VehicleCoverBulletTitleBuilder textTitle(String textTitle);

  VehicleCoverBulletTitleBuilder elementId(int elementId);

  VehicleCoverBulletTitleBuilder idWithSequences(CharSequence key1, CharSequence... keys);
}
