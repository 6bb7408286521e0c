/*
 * Epoxy model for one subscribed add-on package row. Each builder method calls onMutation before
 * storing its value, so Epoxy can flag changes to a model already added to a controller; the
 * stored values, including the click relay, then feed toString, equals and hashCode, which Epoxy
 * uses to tell whether the row must be rebound. Setters for index, language flag and end-on texts
 * go through the AddOnPackageItem base, while the package, relay and status title are written to
 * fields directly.
 */
package app.subscription.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse;
import com.pttplc.EVme.R;

import com.jakewharton.rxrelay3.Relay;
import app.ui.adapter.ViewBindingPreloader;

public final class MyAddOnItemModel extends AddOnPackageItem implements GeneratedModel<ViewBindingPreloader>, MyAddOnItemModelBuilder {

  @Override
  public int getDefaultLayout() {
    return R.layout.item_myaddon_package;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  /**
   * Returns the base value as is; toString, equals and hashCode read the flag through this method.
   */
  @Override
  public boolean isEng() {
    return super.isEng();
  }

  /**
   * @param id the stable id of the model.
   */
  @Override
  public MyAddOnItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyAddOnItemModelBuilder idWithSequences(CharSequence s,
      CharSequence[] other) {
    // The array form required by the builder interface is handed to the varargs method, which
    // passes the first sequence and the rest to Epoxy's multi-part id.
    return idWithSequencesVarargs(s, other);
  }

  public MyAddOnItemModel idWithSequencesVarargs(CharSequence s,
      CharSequence... other) {
    super.id(s, other);
    return this;
  }

  @Override
  public MyAddOnItemModel index(int index) {
    // Must come before the change so a model already added is caught before its state differs.
    onMutation();
    super.setIndex(index);
    return this;
  }

  @Override
  public MyAddOnItemModel isEng(boolean isEng) {
    onMutation();
    super.setEng(isEng);
    return this;
  }

  @Override
  public MyAddOnItemModel subscribedAddOnPackage(
      CustomerActivePackageResponse subscribedAddOnPackage) {
    onMutation();
    // Stored on this class's field rather than through a base setter; toString, equals and
    // hashCode read it back directly.
    this.subscribedAddOnPackage = subscribedAddOnPackage;
    return this;
  }

  @Override
  public MyAddOnItemModel detectClick(
      Relay<CustomerActivePackageResponse> detectClick) {
    onMutation();
    this.detectClick = detectClick;
    return this;
  }

  @Override
  public MyAddOnItemModel endOnTitle(String endOnTitle) {
    onMutation();
    super.setEndOnTitle(endOnTitle);
    return this;
  }

  @Override
  public MyAddOnItemModel endOnValue(String endOnValue) {
    onMutation();
    super.setEndOnValue(endOnValue);
    return this;
  }

  @Override
  public MyAddOnItemModel statusTitle(String statusTitle) {
    onMutation();
    this.statusTitle = statusTitle;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      final ViewBindingPreloader dataBinding, final int position) {
    // Fails with this message if the model's state differs from when it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader dataBinding,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "MyAddOnItemModel_{"
        + "index=" + getIndex()
        + ", isEng=" + isEng()
        + ", subscribedAddOnPackage=" + subscribedAddOnPackage
        + ", detectClick=" + detectClick
        + ", endOnTitle=" + getEndOnTitle()
        + ", endOnValue=" + getEndOnValue()
        + ", statusTitle=" + statusTitle
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyAddOnItemModel)) return false;
    if (!super.equals(o)) return false;
    MyAddOnItemModel that = (MyAddOnItemModel) o;
    if (getIndex() != that.getIndex()) return false;
    if (isEng() != that.isEng()) return false;
    // Each object property is compared null-safely: two nulls match, while one null against a
    // value does not.
    if (subscribedAddOnPackage != null ? !subscribedAddOnPackage.equals(that.subscribedAddOnPackage) : that.subscribedAddOnPackage != null) return false;
    // The click relay counts as state, so giving a model a different relay object can make it
    // unequal to its previous build.
    if (detectClick != null ? !detectClick.equals(that.detectClick) : that.detectClick != null) return false;
    if (getEndOnTitle() != null ? !getEndOnTitle().equals(that.getEndOnTitle()) : that.getEndOnTitle() != null) return false;
    if (getEndOnValue() != null ? !getEndOnValue().equals(that.getEndOnValue()) : that.getEndOnValue() != null) return false;
    if (statusTitle != null ? !statusTitle.equals(that.statusTitle) : that.statusTitle != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only scale the base hash; the properties follow in the same order as
    // equals, booleans counting as 1 or 0 and nulls as 0.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (getIndex());
    result = 31 * result + (isEng() ? 1 : 0);
    result = 31 * result + (subscribedAddOnPackage != null ? subscribedAddOnPackage.hashCode() : 0);
    result = 31 * result + (detectClick != null ? detectClick.hashCode() : 0);
    result = 31 * result + (getEndOnTitle() != null ? getEndOnTitle().hashCode() : 0);
    result = 31 * result + (getEndOnValue() != null ? getEndOnValue().hashCode() : 0);
    result = 31 * result + (statusTitle != null ? statusTitle.hashCode() : 0);
    return result;
  }
}
