package app.subscription.ui;

import com.garteren.android.subscription.data.model.PackagePrivilege;

import com.jakewharton.rxrelay3.Relay;

/**
 * A template to build a model with a fluent interface, so that generated code can be call-chained.
 */
public interface PrivilegeModelBuilder {
  /**
   * Ids built from sequences must be unique within one controller build, or duplicate rows will
   * clash.
   */
  PrivilegeModelBuilder idWithSequences(CharSequence s,
      CharSequence... other);

  PrivilegeModelBuilder index(int index);

  PrivilegeModelBuilder title(String title);

  PrivilegeModelBuilder badge(String badge);

  PrivilegeModelBuilder quotaStatus(String quotaStatus);

  PrivilegeModelBuilder isSubscribed(boolean isSubscribed);

  PrivilegeModelBuilder isAddonPackagePrivilege(boolean isAddonPackagePrivilege);

  /**
   * Relay that receives the tapped privilege.
   */
  PrivilegeModelBuilder receiveTrigger(Relay<PackagePrivilege> receiveTrigger);

  PrivilegeModelBuilder packagePrivilege(PackagePrivilege packagePrivilege);
}
