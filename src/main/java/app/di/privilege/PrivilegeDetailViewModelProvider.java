package app.di.privilege;

import app.checks.ProvisionChecks;
import app.factory.ProviderFactory;

/**
 * Provider wrapper that returns the view model name after a not-null provision check.
 */
public final class PrivilegeDetailViewModelProvider implements ProviderFactory {
  public static String provide() {
    return ProvisionChecks.checkNotNullFromProvides(PrivilegeDetailViewModelName.provide());
  }
}
