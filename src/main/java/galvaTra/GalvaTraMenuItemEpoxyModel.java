/*
 * An Epoxy list model for a menu row bound to item_package_rental_menu. It holds seven values
 * inherited from MenuItem: title, subtitle, icon, background, menu type, url and a relay of string
 * pairs, all set through chainable setters. The setters, equals, hashCode and toString all work
 * over those same seven fields. This matters because Epoxy compares models by equals and hashCode
 * to decide which rows to rebind. Its debug checks also compare the hash taken when the model was
 * added with the hash seen later. addTo starts that tracking, and handlePreBind and handlePostBind
 * then verify that nothing changed.
 */
package galvaTra;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Pair;
import com.jakewharton.rxrelay3.Relay;

public final class GalvaTraMenuItemEpoxyModel extends MenuItem implements GeneratedModel<ViewBindingPreloader>, GalvaTraMenuItemBuilder {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_package_rental_menu;
  }

  /**
   * Every setter calls onMutation before writing, so Epoxy can reject a change made once a
   * controller owns the model. Each setter returns this, so calls chain.
   */
  public GalvaTraMenuItemEpoxyModel subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  public GalvaTraMenuItemEpoxyModel icon(String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public GalvaTraMenuItemEpoxyModel background(String background) {
    onMutation();
    this.background = background;
    return this;
  }

  public GalvaTraMenuItemEpoxyModel menuType(String menuType) {
    onMutation();
    this.menuType = menuType;
    return this;
  }

  public GalvaTraMenuItemEpoxyModel url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public GalvaTraMenuItemEpoxyModel menuItemRelay(
      Relay<Pair<String, String>> menuItemRelay) {
    onMutation();
    this.menuItemRelay = menuItemRelay;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader objectToBind,
      int position) {
    // Just before binding, this fails under Epoxy's debug validation if the hash no longer matches
    // the one taken at add time, which means a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader holder, int position) {
    // Repeats the check after binding, which catches a bind routine that wrote to the model's own
    // fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Order matters: super.addTo adds the model first. addWithDebugValidation then ties it to this
    // controller and records the hash that both bind checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public GalvaTraMenuItemEpoxyModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public GalvaTraMenuItemEpoxyModel id(long id) {
    // Returns this class instead of the base type, so an id call can sit mid-chain among the
    // setters.
    super.id(id);
    return this;
  }

  @Override
  public GalvaTraMenuItemBuilder idWithSequences(CharSequence str,
      CharSequence[] otherStrs) {
    // The interface declares varargs, and this array-typed override is the same method. It
    // forwards, so both paths set the id alike, but only setIdWithSequences returns the concrete
    // model.
    return setIdWithSequences(str, otherStrs);
  }

  public GalvaTraMenuItemEpoxyModel setIdWithSequences(CharSequence str,
      CharSequence... otherStrs) {
    // Epoxy folds the first key and every further key into one long id, so the same key list gives
    // the same id on each rebuild. For example, ("menu", "3") and ("menu", "4") name two sibling
    // rows.
    super.id(str, otherStrs);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GalvaTraMenuItemEpoxyModel)) {
      return false;
    }
    // The base model's own equality, covering state such as the id, must hold before any field
    // here is compared.
    if (!super.equals(o)) {
      return false;
    }
    GalvaTraMenuItemEpoxyModel that = (GalvaTraMenuItemEpoxyModel) o;
    // Null-safe comparison: two nulls match, null against non-null differs, and otherwise
    // String.equals decides. The checks that follow use the same pattern.
    if (title == null ? that.title != null : !title.equals(that.title)) {
      return false;
    }
    if (subTitle == null ? that.subTitle != null : !subTitle.equals(that.subTitle)) {
      return false;
    }
    if (icon == null ? that.icon != null : !icon.equals(that.icon)) {
      return false;
    }
    if (background == null ? that.background != null : !background.equals(that.background)) {
      return false;
    }
    if (menuType == null ? that.menuType != null : !menuType.equals(that.menuType)) {
      return false;
    }
    if (url == null ? that.url != null : !url.equals(that.url)) {
      return false;
    }
    if (menuItemRelay == null ? that.menuItemRelay != null : !menuItemRelay.equals(that.menuItemRelay)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0 precede the properties
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // This is the usual multiply-by-31 fold in int arithmetic, where overflow wraps silently.
    // Field order matters. Title "a" (hash 97) with a null subtitle gives 97*31 + 0 = 3007 at this
    // point, while a null title with subtitle "a" gives 0*31 + 97 = 97.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (background != null ? background.hashCode() : 0);
    result = 31 * result + (menuType != null ? menuType.hashCode() : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    // The last slot is the relay, so hashCode walks the same seven fields, in the same order, that
    // equals compares.
    result = 31 * result + (menuItemRelay != null ? menuItemRelay.hashCode() : 0);
    return result;
  }

  /**
   * Prints each field first, then appends the base model's string straight after the closing
   * brace.
   */
  @Override
  public String toString() {
    // The label printed here differs from the class name, so search logs for
    // GalvaTraItemEpoxyModel_.
    return "GalvaTraItemEpoxyModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + ", icon=" + icon
        + ", background=" + background
        + ", menuType=" + menuType
        + ", url=" + url
        + ", menuItemRelay=" + menuItemRelay
        + "}"
        + super.toString();
  }
}
