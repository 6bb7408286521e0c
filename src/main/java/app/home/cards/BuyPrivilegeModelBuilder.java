/*
 * Defines the chainable setters for the benefit-list card; each method returns the builder so
 * calls on BuyPrivilegeModel can be strung together.
 */
package app.home.cards;

import app.util4.UserPreferences;
import com.garteren.android.base.data.model.HomeBuyBenefit;

import java.util.List;

public interface BuyPrivilegeModelBuilder {
  BuyPrivilegeModelBuilder idBuilder(CharSequence idBuilder1);

  BuyPrivilegeModelBuilder benefitLists(List<HomeBuyBenefit> benefitLists);

  BuyPrivilegeModelBuilder identityUtil(UserPreferences identityUtil);

}
