/*
 * Epoxy model for one package privilege row, which may belong to an add-on package and may be
 * subscribed. Builder methods call onMutation and then store values, most through the
 * PackagePrivilegeItem base setters and the trigger relay and privilege object in fields here; the
 * returned PrivilegeModel lets calls be chained. toString, equals and hashCode read all of these
 * plus the base endOn value, so Epoxy treats any difference in them as a changed row.
 */
package app.subscription.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.subscription.data.model.PackagePrivilege;
import com.pttplc.EVme.R;

import com.jakewharton.rxrelay3.Relay;
import app.ui.adapter.ViewBindingPreloader;

public final class PrivilegeModel extends PackagePrivilegeItem implements GeneratedModel<ViewBindingPreloader>, PrivilegeModelBuilder {

  @Override
  public int getDefaultLayout() {
    return R.layout.list_item_privileges;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Both boolean getters return the base values unchanged; equality, hash and toString read the
   * flags through them.
   */
  @Override
  public boolean isAddonPackagePrivilege() {
    return super.isAddonPackagePrivilege();
  }

  @Override
  public boolean isSubscribed() {
    return super.isSubscribed();
  }

  /**
   * @param id the stable id of the model.
   */
  @Override
  public PrivilegeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PrivilegeModelBuilder idWithSequences(CharSequence s,
      CharSequence[] other) {
    // Converts the interface's array form into the varargs call, which forwards the first sequence
    // and the rest to Epoxy's multi-part id.
    return idWithSequencesVarargs(s, other);
  }

  public PrivilegeModel idWithSequencesVarargs(CharSequence s,
      CharSequence... other) {
    super.id(s, other);
    return this;
  }

  @Override
  public PrivilegeModel index(int index) {
    // Called first in every setter so Epoxy can reject edits to a model that was already added.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public PrivilegeModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public PrivilegeModel badge(String badge) {
    onMutation();
    super.setBadge(badge);
    return this;
  }

  @Override
  public PrivilegeModel quotaStatus(String quotaStatus) {
    onMutation();
    super.setQuotaStatus(quotaStatus);
    return this;
  }

  @Override
  public PrivilegeModel isSubscribed(boolean isSubscribed) {
    onMutation();
    super.setSubscribed(isSubscribed);
    return this;
  }

  @Override
  public PrivilegeModel isAddonPackagePrivilege(boolean isAddonPackagePrivilege) {
    onMutation();
    super.setAddonPackagePrivilege(isAddonPackagePrivilege);
    return this;
  }

  @Override
  public PrivilegeModel receiveTrigger(
      Relay<PackagePrivilege> receiveTrigger) {
    onMutation();
    // The relay is kept as model state, so it takes part in equality and hash like the other
    // values.
    this.receiveTrigger = receiveTrigger;
    return this;
  }

  @Override
  public PrivilegeModel packagePrivilege(PackagePrivilege packagePrivilege) {
    onMutation();
    this.packagePrivilege = packagePrivilege;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      final ViewBindingPreloader dataBinding, final int position) {
    // Checked before binding: fails with this message if the state recorded when the model was
    // added no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader dataBinding,
      final int position) {
    // Checked again after binding so a change made inside the bind call itself is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "PrivilegeModel_{"
        + "index=" + getIndex()
        + ", endOn=" + getEndOn()
        + ", title=" + getTitle()
        + ", badge=" + getBadge()
        + ", quotaStatus=" + getQuotaStatus()
        + ", isSubscribed=" + isSubscribed()
        + ", isAddonPackagePrivilege=" + isAddonPackagePrivilege()
        + ", receiveTrigger=" + receiveTrigger
        + ", packagePrivilege=" + packagePrivilege
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PrivilegeModel)) return false;
    if (!super.equals(o)) return false;
    PrivilegeModel that = (PrivilegeModel) o;
    if (getIndex() != that.getIndex()) return false;
    // endOn has no builder method here, yet it still decides equality; it is compared null-safely
    // like the other strings.
    if (getEndOn() != null ? !getEndOn().equals(that.getEndOn()) : that.getEndOn() != null) return false;
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (getBadge() != null ? !getBadge().equals(that.getBadge()) : that.getBadge() != null) return false;
    if (getQuotaStatus() != null ? !getQuotaStatus().equals(that.getQuotaStatus()) : that.getQuotaStatus() != null) return false;
    // Boolean and int properties are compared directly, the rest null-safely.
    if (isSubscribed() != that.isSubscribed()) return false;
    if (isAddonPackagePrivilege() != that.isAddonPackagePrivilege()) return false;
    if (receiveTrigger != null ? !receiveTrigger.equals(that.receiveTrigger) : that.receiveTrigger != null) return false;
    if (packagePrivilege != null ? !packagePrivilege.equals(that.packagePrivilege) : that.packagePrivilege != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only multiply the base hash by 31⁴; the properties then follow in equals
    // order. For example, after the base part, index 2 adds 2 at its step, isSubscribed true adds
    // 1 at its step, and isAddonPackagePrivilege false adds 0, each step first multiplying the
    // running total by 31.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (getIndex());
    result = 31 * result + (getEndOn() != null ? getEndOn().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
    result = 31 * result + (getQuotaStatus() != null ? getQuotaStatus().hashCode() : 0);
    result = 31 * result + (isSubscribed() ? 1 : 0);
    result = 31 * result + (isAddonPackagePrivilege() ? 1 : 0);
    result = 31 * result + (receiveTrigger != null ? receiveTrigger.hashCode() : 0);
    result = 31 * result + (packagePrivilege != null ? packagePrivilege.hashCode() : 0);
    return result;
  }
}
