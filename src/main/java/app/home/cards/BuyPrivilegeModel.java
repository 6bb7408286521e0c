/*
 * Describes the list of buy benefits, binding layout_buy_privilege_list with a list of
 * HomeBuyBenefit and a UserPreferences value. It also implements BuyPrivilegeModelBuilder, so
 * callers can chain idBuilder, benefitLists and identityUtil through that interface, and each call
 * returns this same object. The benefit list is kept through the superclass accessors, while
 * identityUtil is a field written directly.
 */
package app.home.cards;

import androidx.annotation.LayoutRes;
import app.ui.adapter.ViewBindingPreloader;
import app.util4.UserPreferences;
import com.garteren.android.base.data.model.HomeBuyBenefit;
import com.pttplc.EVme.R;

import java.util.List;

public final class BuyPrivilegeModel extends HomeBuyBenefitModel implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader>, BuyPrivilegeModelBuilder {

  public BuyPrivilegeModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BuyPrivilegeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.layout_buy_privilege_list;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder,
      ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeBuyPrivilegeModel_{"
        + "benefitLists=" + getBenefitLists()
        + ", identityUtil=" + identityUtil
        + "}"
        + super.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BuyPrivilegeModel)) return false;
    if (!super.equals(o)) return false;
    BuyPrivilegeModel that = (BuyPrivilegeModel) o;
    // The list is compared with List.equals, so a new list holding equal items in the same order
    // leaves the two models equal.
    if (getBenefitLists() != null ? !getBenefitLists().equals(that.getBenefitLists()) : that.getBenefitLists() != null) return false;
    if (identityUtil != null ? !identityUtil.equals(that.identityUtil) : that.identityUtil != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four empty hash slots precede the fields
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // A null list adds 0; otherwise the list's hash depends on every element and its order.
    result = 31 * result + (getBenefitLists() != null ? getBenefitLists().hashCode() : 0);
    result = 31 * result + (identityUtil != null ? identityUtil.hashCode() : 0);
    return result;
  }

  @Override
  public BuyPrivilegeModelBuilder idBuilder(CharSequence idBuilder1) {
    // Routes to idSequence so the id is set through super.id(CharSequence); the return value is
    // this model, typed as the builder.
    return idSequence(idBuilder1);
  }

  @Override
  public BuyPrivilegeModel benefitLists(List<HomeBuyBenefit> benefitLists) {
    // The value goes through setBenefitLists rather than a field, and that setter runs only after
    // the mutation check.
    onMutation();
    super.setBenefitLists(benefitLists);
    return this;
  }

  @Override
  public BuyPrivilegeModel identityUtil(UserPreferences identityUtil) {
    onMutation();
    this.identityUtil = identityUtil;
    return this;
  }

  public BuyPrivilegeModel idSequence(CharSequence idBuilder1) {
    super.id(idBuilder1);
    return this;
  }
}
