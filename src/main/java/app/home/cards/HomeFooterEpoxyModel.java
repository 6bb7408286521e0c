/*
 * Describes the home footer in an Epoxy list, binding layout_home_footer with a header string, a
 * list of FooterData, an element id, a bottom inset in pixels and an optional Relay<Integer> for
 * navigation clicks. Callers set these through the chained HomeFooterModelBuilder methods before a
 * controller adds the model. addTo then records the hash, and the bind hooks throw if it has
 * changed since. Only headerText and the relay are fields here; the list and both ints go through
 * superclass setters and getters.
 */
package app.home.cards;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import app.ui.adapter.ViewBindingPreloader;
import com.garteren.android.base.data.model.FooterData;
import com.pttplc.EVme.R;

import java.util.List;

public final class HomeFooterEpoxyModel extends HomeFooterModel implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader>, HomeFooterModelBuilder {

  public HomeFooterEpoxyModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public HomeFooterEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.layout_home_footer;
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
    return "HomeFooterModel_{"
        + "headerText=" + headerText
        + ", data=" + getData()
        + ", elementId=" + getElementId()
        + ", bottomInsetPx=" + getBottomInsetPx()
        + ", clickNavigateToService=" + clickNavigateToService
        + "}"
        + super.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeFooterEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    HomeFooterEpoxyModel that = (HomeFooterEpoxyModel) o;
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) return false;
    if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null) return false;
    // The two ints are compared by value, so a changed inset alone makes the models unequal, and
    // Epoxy's diff counts that as a change.
    if (getElementId() != that.getElementId()) return false;
    if (getBottomInsetPx() != that.getBottomInsetPx()) return false;
    if (clickNavigateToService != null ? !clickNavigateToService.equals(that.clickNavigateToService) : that.clickNavigateToService != null) return false;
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
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (getData() != null ? getData().hashCode() : 0);
    // Ints are mixed in directly. For example, if the hash so far is 0, elementId 5 and
    // bottomInsetPx 16 give 31*5 + 16 = 171 before the relay step.
    result = 31 * result + getElementId();
    result = 31 * result + getBottomInsetPx();
    // A null relay, which the setter allows, contributes 0.
    result = 31 * result + (clickNavigateToService != null ? clickNavigateToService.hashCode() : 0);
    return result;
  }

  @Override
  public HomeFooterModelBuilder idBuilder(CharSequence idBuilder1) {
    // Sets the id from a CharSequence through idSequence and returns this model typed as the
    // builder.
    return idSequence(idBuilder1);
  }

  @Override
  public HomeFooterEpoxyModel headerText(String headerText) {
    onMutation();
    this.headerText = headerText;
    return this;
  }

  @Override
  public HomeFooterEpoxyModel data(List<FooterData> data) {
    onMutation();
    super.setData(data);
    return this;
  }

  @Override
  public HomeFooterEpoxyModel elementId(int elementId) {
    onMutation();
    // Stored through the superclass setter, so equals, hashCode and toString read it back with
    // getElementId.
    super.setElementId(elementId);
    return this;
  }

  @Override
  public HomeFooterEpoxyModel bottomInsetPx(int bottomInsetPx) {
    onMutation();
    // The pixel value is kept by the superclass and is compared and hashed as a plain int.
    super.setBottomInsetPx(bottomInsetPx);
    return this;
  }

  @Override
  public HomeFooterEpoxyModel clickNavigateToService(
      @Nullable com.jakewharton.rxrelay3.Relay<Integer> clickNavigateToService) {
    onMutation();
    this.clickNavigateToService = clickNavigateToService;
    return this;
  }

  public HomeFooterEpoxyModel idSequence(CharSequence idBuilder1) {
    super.id(idBuilder1);
    return this;
  }
}
