/*
 * Describes a section header row in an Epoxy list, binding list_item_homepage_header with header,
 * description and "more" texts, two element ids, a flag to drop top padding and an optional
 * Relay<Unit> for the view-all action. Values are set through the chained
 * HomeMenuHeaderModelBuilder methods before a controller adds the model. addTo then stores its
 * hash, and both bind hooks throw if it has changed since. headerText and clickViewAll are fields
 * here, while the other five values live behind superclass setters and getters.
 */
package app.home.cards;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import app.ui.adapter.ViewBindingPreloader;
import com.pttplc.EVme.R;
import kotlin.Unit;

public final class HomeMenuHeaderModel extends HomeSectionHeaderModel implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader>, HomeMenuHeaderModelBuilder {

  public HomeMenuHeaderModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash that handlePreBind and handlePostBind compare against; any setter call after
    // this point makes those checks fail.
    addWithDebugValidation(controller);
  }

  @Override
  public HomeMenuHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.list_item_homepage_header;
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
    return "HomeMenuHeaderModel_{"
        + "headerText=" + headerText
        + ", descText=" + getDescText()
        + ", moreText=" + getMoreText()
        + ", elementId=" + getElementId()
        + ", descTextElementId=" + getDescTextElementId()
        + ", clickViewAll=" + clickViewAll
        + ", removeTopPadding=" + getRemoveTopPadding()
        + "}"
        + super.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeMenuHeaderModel)) return false;
    // Base state is checked first, then the seven values in the same order they are hashed.
    if (!super.equals(o)) return false;
    HomeMenuHeaderModel that = (HomeMenuHeaderModel) o;
    if (headerText != null ? !headerText.equals(that.headerText) : that.headerText != null) return false;
    if (getDescText() != null ? !getDescText().equals(that.getDescText()) : that.getDescText() != null) return false;
    if (getMoreText() != null ? !getMoreText().equals(that.getMoreText()) : that.getMoreText() != null) return false;
    if (getElementId() != that.getElementId()) return false;
    if (getDescTextElementId() != that.getDescTextElementId()) return false;
    if (clickViewAll != null ? !clickViewAll.equals(that.clickViewAll) : that.clickViewAll != null) return false;
    // The padding flag counts too, so toggling it alone makes the two models differ.
    if (getRemoveTopPadding() != that.getRemoveTopPadding()) return false;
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
    result = 31 * result + (getDescText() != null ? getDescText().hashCode() : 0);
    result = 31 * result + (getMoreText() != null ? getMoreText().hashCode() : 0);
    result = 31 * result + getElementId();
    result = 31 * result + getDescTextElementId();
    result = 31 * result + (clickViewAll != null ? clickViewAll.hashCode() : 0);
    // The boolean contributes 1 for true and 0 for false. For example, if the hash before this
    // step is h, a header with padding removed ends as 31*h + 1.
    result = 31 * result + (getRemoveTopPadding() ? 1 : 0);
    return result;
  }

  @Override
  public HomeMenuHeaderModelBuilder idBuilder(CharSequence idBuilder1) {
    // Delegates to idSequence so the CharSequence id is set and this model comes back typed as the
    // builder.
    return idSequence(idBuilder1);
  }

  @Override
  public HomeMenuHeaderModel headerText(String headerText) {
    onMutation();
    this.headerText = headerText;
    return this;
  }

  @Override
  public HomeMenuHeaderModel descText(String descText) {
    onMutation();
    // The description goes through the superclass setter and is read back with getDescText in
    // equals, hashCode and toString.
    super.setDescText(descText);
    return this;
  }

  @Override
  public HomeMenuHeaderModel moreText(String moreText) {
    onMutation();
    super.setMoreText(moreText);
    return this;
  }

  @Override
  public HomeMenuHeaderModel elementId(int elementId) {
    onMutation();
    super.setElementId(elementId);
    return this;
  }

  @Override
  public HomeMenuHeaderModel descTextElementId(int descTextElementId) {
    onMutation();
    super.setDescTextElementId(descTextElementId);
    return this;
  }

  @Override
  public HomeMenuHeaderModel clickViewAll(@Nullable com.jakewharton.rxrelay3.Relay<Unit> clickViewAll) {
    onMutation();
    this.clickViewAll = clickViewAll;
    return this;
  }

  @Override
  public HomeMenuHeaderModel removeTopPadding(boolean removeTopPadding) {
    onMutation();
    // Routed to the superclass after the mutation check, like the other values that are not fields
    // here.
    super.setRemoveTopPadding(removeTopPadding);
    return this;
  }

  public HomeMenuHeaderModel idSequence(CharSequence idBuilder1) {
    super.id(idBuilder1);
    return this;
  }
}
