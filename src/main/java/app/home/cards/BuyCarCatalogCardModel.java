/*
 * Describes the view-all catalog card in an Epoxy list, binding item_buy_car_catalog_card with a
 * description string, a button label and a Relay<Unit> for the view-all click. Callers fill the
 * model through chained setters before a controller adds it. addTo records its hash so
 * handlePreBind and handlePostBind can throw if the model changes after that. Equality and the
 * hash span the superclass state plus these three fields.
 */
package app.home.cards;

import androidx.annotation.LayoutRes;
import app.ui.adapter.ViewBindingPreloader;
import com.pttplc.EVme.R;
import kotlin.Unit;

public final class BuyCarCatalogCardModel extends ViewAllCatalogModel implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader> {

  public BuyCarCatalogCardModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Records the hash at add time; both validate calls below use it as their reference point.
    addWithDebugValidation(controller);
  }

  @Override
  public BuyCarCatalogCardModel id(long id) {
    super.id(id);
    return this;
  }

  public BuyCarCatalogCardModel idFromKeys(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_buy_car_catalog_card;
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
    // Throws if a setter ran after addTo but before this bind, since the current hash no longer
    // matches the recorded one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "HomeBuyCarCatalogCardItemModel_{"
        + "clickViewAllCatalog=" + clickViewAllCatalog
        + ", textViewAllBtn=" + textViewAllBtn
        + ", textDescription=" + textDescription
        + "}"
        + super.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BuyCarCatalogCardModel)) return false;
    if (!super.equals(o)) return false;
    BuyCarCatalogCardModel that = (BuyCarCatalogCardModel) o;
    // A null and a non-null value count as different, and two nulls count as equal; the next two
    // lines follow the same rule.
    if (clickViewAllCatalog != null ? !clickViewAllCatalog.equals(that.clickViewAllCatalog) : that.clickViewAllCatalog != null) return false;
    if (textViewAllBtn != null ? !textViewAllBtn.equals(that.textViewAllBtn) : that.textViewAllBtn != null) return false;
    if (textDescription != null ? !textDescription.equals(that.textDescription) : that.textDescription != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // With all three fields null, the result is the superclass hash times 31^7, since four bare
    // steps and three field steps each multiply by 31.
    int result = super.hashCode();
    // four empty hash slots precede the fields
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (clickViewAllCatalog != null ? clickViewAllCatalog.hashCode() : 0);
    result = 31 * result + (textViewAllBtn != null ? textViewAllBtn.hashCode() : 0);
    result = 31 * result + (textDescription != null ? textDescription.hashCode() : 0);
    return result;
  }

  public BuyCarCatalogCardModel clickViewAllCatalog(com.jakewharton.rxrelay3.Relay<Unit> clickViewAllCatalog) {
    // Checks first, then writes: onMutation lets Epoxy refuse the change once the model has been
    // added to a controller.
    onMutation();
    this.clickViewAllCatalog = clickViewAllCatalog;
    return this;
  }

  public BuyCarCatalogCardModel textDescription(String textDescription) {
    onMutation();
    this.textDescription = textDescription;
    return this;
  }

  public BuyCarCatalogCardModel textViewAllBtn(String textViewAllBtn) {
    onMutation();
    this.textViewAllBtn = textViewAllBtn;
    return this;
  }
}
