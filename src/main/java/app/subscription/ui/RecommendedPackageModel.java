/*
 * Epoxy model for one recommended subscription package card showing banner, title, content, badge,
 * full and current price with unit, select and deselect texts, and a selected flag. Builder
 * methods call onMutation before each change and store values through the SubscriptionPackageItem
 * base setters, except the package object and the two click relays, which go into fields here.
 * Every stored value feeds toString, equals and hashCode, so Epoxy sees a change in any of them,
 * including a new relay object or a toggled selection, as a different row.
 */
package app.subscription.ui;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.subscription.data.model.SubscriptionPackage;
import com.pttplc.EVme.R;

import com.jakewharton.rxrelay3.Relay;
import app.ui.adapter.ViewBindingPreloader;

public final class RecommendedPackageModel extends SubscriptionPackageItem implements GeneratedModel<ViewBindingPreloader>, RecommendedPackageModelBuilder {

  @Override
  public int getDefaultLayout() {
    // Resource id of the card layout that Epoxy inflates for this model unless another layout is
    // given.
    return R.layout.list_item_recommended_package;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Sets up Epoxy's debug checks after the normal add; handlePreBind and handlePostBind below
    // rely on them.
    addWithDebugValidation(modelCollector);
  }

  /**
   * @param id the stable id of the model.
   */
  @Override
  public RecommendedPackageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendedPackageModelBuilder idWithSequences(CharSequence s,
      CharSequence[] other) {
    // The array form from the builder interface is passed to the varargs method, which hands the
    // first sequence and the rest to Epoxy's multi-part id.
    return idWithSequencesVarargs(s, other);
  }

  public RecommendedPackageModel idWithSequencesVarargs(CharSequence s,
      CharSequence... other) {
    super.id(s, other);
    return this;
  }

  @Override
  public RecommendedPackageModel packageBannerIndex(int packageBannerIndex) {
    // onMutation runs before each setter changes state so Epoxy can catch edits to a model already
    // added.
    onMutation();
    super.setPackageBannerIndex(packageBannerIndex);
    return this;
  }

  @Override
  public RecommendedPackageModel linkBannerUrl(String linkBannerUrl) {
    onMutation();
    super.setLinkBannerUrl(linkBannerUrl);
    return this;
  }

  @Override
  public RecommendedPackageModel packageTitle(String packageTitle) {
    onMutation();
    super.setPackageTitle(packageTitle);
    return this;
  }

  @Override
  public RecommendedPackageModel packageContent(String packageContent) {
    onMutation();
    super.setPackageContent(packageContent);
    return this;
  }

  @Override
  public RecommendedPackageModel badge(String badge) {
    onMutation();
    super.setBadge(badge);
    return this;
  }

  @Override
  public RecommendedPackageModel packageFullPrice(double packageFullPrice) {
    onMutation();
    // Prices are doubles; no rounding is applied here, so equality later compares them exactly.
    super.setPackageFullPrice(packageFullPrice);
    return this;
  }

  @Override
  public RecommendedPackageModel packagePrice(double packagePrice) {
    onMutation();
    super.setPackagePrice(packagePrice);
    return this;
  }

  @Override
  public RecommendedPackageModel packagePriceUnit(String packagePriceUnit) {
    onMutation();
    super.setPackagePriceUnit(packagePriceUnit);
    return this;
  }

  @Override
  public RecommendedPackageModel selectButtonTitle(String selectButtonTitle) {
    onMutation();
    super.setSelectButtonTitle(selectButtonTitle);
    return this;
  }

  @Override
  public RecommendedPackageModel textDeSelect(String textDeSelect) {
    onMutation();
    super.setTextDeSelect(textDeSelect);
    return this;
  }

  @Override
  public RecommendedPackageModel subscriptionPackage(
      SubscriptionPackage subscriptionPackage) {
    onMutation();
    // The package object and both relays are written to this class's fields, not through base
    // setters.
    this.subscriptionPackage = subscriptionPackage;
    return this;
  }

  @Override
  public RecommendedPackageModel clickPackageDetail(
      Relay<SubscriptionPackage> clickPackageDetail) {
    onMutation();
    this.clickPackageDetail = clickPackageDetail;
    return this;
  }

  @Override
  public RecommendedPackageModel clickSelectItem(
      Relay<SubscriptionPackage> clickSelectItem) {
    onMutation();
    this.clickSelectItem = clickSelectItem;
    return this;
  }

  @Override
  public RecommendedPackageModel selected(boolean selected) {
    onMutation();
    // Toggling selection changes equals and hashCode, so it is treated as a model change.
    super.setSelected(selected);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      final ViewBindingPreloader dataBinding, final int position) {
    // Fails with this message when the model's state no longer matches what it was when added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader dataBinding,
      final int position) {
    // Repeats the check after binding so a change made during the bind call is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists every property, the click relays included, then appends the base description.
    return "RecommendedPackageModel_{"
        + "packageBannerIndex=" + getPackageBannerIndex()
        + ", linkBannerUrl=" + getLinkBannerUrl()
        + ", packageTitle=" + getPackageTitle()
        + ", packageContent=" + getPackageContent()
        + ", badge=" + getBadge()
        + ", packageFullPrice=" + getPackageFullPrice()
        + ", packagePrice=" + getPackagePrice()
        + ", packagePriceUnit=" + getPackagePriceUnit()
        + ", selectButtonTitle=" + getSelectButtonTitle()
        + ", textDeSelect=" + getTextDeSelect()
        + ", subscriptionPackage=" + subscriptionPackage
        + ", clickPackageDetail=" + clickPackageDetail
        + ", clickSelectItem=" + clickSelectItem
        + ", selected=" + getSelected()
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecommendedPackageModel)) return false;
    if (!super.equals(o)) return false;
    RecommendedPackageModel that = (RecommendedPackageModel) o;
    // The banner index and selected flag are compared as primitives, object values null-safely.
    if (getPackageBannerIndex() != that.getPackageBannerIndex()) return false;
    if (getLinkBannerUrl() != null ? !getLinkBannerUrl().equals(that.getLinkBannerUrl()) : that.getLinkBannerUrl() != null) return false;
    if (getPackageTitle() != null ? !getPackageTitle().equals(that.getPackageTitle()) : that.getPackageTitle() != null) return false;
    if (getPackageContent() != null ? !getPackageContent().equals(that.getPackageContent()) : that.getPackageContent() != null) return false;
    if (getBadge() != null ? !getBadge().equals(that.getBadge()) : that.getBadge() != null) return false;
    // Double.compare is used instead of ==, so two NaN prices count as equal while 0.0 and -0.0
    // count as different, matching the hash below.
    if (Double.compare(that.getPackageFullPrice(), getPackageFullPrice()) != 0) return false;
    if (Double.compare(that.getPackagePrice(), getPackagePrice()) != 0) return false;
    if (getPackagePriceUnit() != null ? !getPackagePriceUnit().equals(that.getPackagePriceUnit()) : that.getPackagePriceUnit() != null) return false;
    if (getSelectButtonTitle() != null ? !getSelectButtonTitle().equals(that.getSelectButtonTitle()) : that.getSelectButtonTitle() != null) return false;
    if (getTextDeSelect() != null ? !getTextDeSelect().equals(that.getTextDeSelect()) : that.getTextDeSelect() != null) return false;
    if (subscriptionPackage != null ? !subscriptionPackage.equals(that.subscriptionPackage) : that.subscriptionPackage != null) return false;
    if (clickPackageDetail != null ? !clickPackageDetail.equals(that.clickPackageDetail) : that.clickPackageDetail != null) return false;
    if (clickSelectItem != null ? !clickSelectItem.equals(that.clickSelectItem) : that.clickSelectItem != null) return false;
    if (getSelected() != that.getSelected()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    // The four zero terms only multiply the base hash by 31⁴ before the properties are mixed in,
    // in the same order as equals.
    result = 31 * result + (getPackageBannerIndex());
    result = 31 * result + (getLinkBannerUrl() != null ? getLinkBannerUrl().hashCode() : 0);
    result = 31 * result + (getPackageTitle() != null ? getPackageTitle().hashCode() : 0);
    result = 31 * result + (getPackageContent() != null ? getPackageContent().hashCode() : 0);
    result = 31 * result + (getBadge() != null ? getBadge().hashCode() : 0);
    // Each double is folded to an int by XORing its 64-bit pattern with its upper half. For 1.0
    // the bits are 0x3FF0000000000000; XOR with the value shifted right 32 gives
    // 0x3FF000003FF00000, and the int cast keeps 0x3FF00000 = 1072693248.
    result = 31 * result + (int) (Double.doubleToLongBits(getPackageFullPrice()) ^ (Double.doubleToLongBits(getPackageFullPrice()) >>> 32));
    result = 31 * result + (int) (Double.doubleToLongBits(getPackagePrice()) ^ (Double.doubleToLongBits(getPackagePrice()) >>> 32));
    result = 31 * result + (getPackagePriceUnit() != null ? getPackagePriceUnit().hashCode() : 0);
    result = 31 * result + (getSelectButtonTitle() != null ? getSelectButtonTitle().hashCode() : 0);
    result = 31 * result + (getTextDeSelect() != null ? getTextDeSelect().hashCode() : 0);
    result = 31 * result + (subscriptionPackage != null ? subscriptionPackage.hashCode() : 0);
    result = 31 * result + (clickPackageDetail != null ? clickPackageDetail.hashCode() : 0);
    result = 31 * result + (clickSelectItem != null ? clickSelectItem.hashCode() : 0);
    // The selected flag adds 1 when true and 0 when false.
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }
}
