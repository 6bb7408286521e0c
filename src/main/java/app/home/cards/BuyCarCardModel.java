/*
 * Describes one buy-car card in an Epoxy list. It binds the item_buy_car_card layout with a
 * SubModelsItem, four label strings and three Relay<SubModelsItem> click relays. A controller
 * fills the model through the chained setters and then adds it. addTo records the model's state at
 * that point, so the pre-bind and post-bind checks can throw if any field changes afterwards.
 * equals and hashCode cover every field plus the superclass state, and Epoxy's diffing compares
 * these to decide whether a card needs rebinding.
 */
package app.home.cards;

import androidx.annotation.LayoutRes;
import app.ui.adapter.ViewBindingPreloader;
import com.garteren.android.owner.data.model.SubModelsItem;
import com.pttplc.EVme.R;

public final class BuyCarCardModel extends CarSubModelCardModel implements com.airbnb.epoxy.GeneratedModel<ViewBindingPreloader> {

  public BuyCarCardModel() {
    super();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // After the normal add, addWithDebugValidation records the model's hashCode as it is now;
    // handlePreBind and handlePostBind later compare against that value.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BuyCarCardModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy combines key and otherKeys into the single long id, so the same key sequence gives the
   * same id on each rebuild and the diff keeps the card's identity.
   */
  public BuyCarCardModel idFromKeys(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    return R.layout.item_buy_car_card;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Runs after binding: if the bind code changed any field, hashCode no longer matches the value
    // recorded in addTo, and the check throws with this message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder,
      ViewBindingPreloader object, int position) {
    // Runs the same check before binding, which catches setter calls made between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    // Lists every field, then appends the superclass string; the prefix is a fixed literal.
    return "HomeBuyCarCardItemModel_{"
        + "clickBuyBtn=" + clickBuyBtn
        + ", clickTestDriveBtn=" + clickTestDriveBtn
        + ", clickDetailBtn=" + clickDetailBtn
        + ", textBuyBtn=" + textBuyBtn
        + ", textTestDriveBtn=" + textTestDriveBtn
        + ", textViewDetailBtn=" + textViewDetailBtn
        + ", textTHB=" + textTHB
        + ", carModelData=" + carModelData
        + "}"
        + super.toString();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BuyCarCardModel)) return false;
    // The superclass comparison runs first, so a difference in id or other base state ends the
    // check before any field here is read.
    if (!super.equals(o)) return false;
    BuyCarCardModel that = (BuyCarCardModel) o;
    // Each field test treats two nulls as equal and a null against a non-null as different. Relays
    // are compared with their own equals, so passing a new relay instance counts as a change.
    if (clickBuyBtn != null ? !clickBuyBtn.equals(that.clickBuyBtn) : that.clickBuyBtn != null) return false;
    if (clickTestDriveBtn != null ? !clickTestDriveBtn.equals(that.clickTestDriveBtn) : that.clickTestDriveBtn != null) return false;
    if (clickDetailBtn != null ? !clickDetailBtn.equals(that.clickDetailBtn) : that.clickDetailBtn != null) return false;
    if (textBuyBtn != null ? !textBuyBtn.equals(that.textBuyBtn) : that.textBuyBtn != null) return false;
    if (textTestDriveBtn != null ? !textTestDriveBtn.equals(that.textTestDriveBtn) : that.textTestDriveBtn != null) return false;
    if (textViewDetailBtn != null ? !textViewDetailBtn.equals(that.textViewDetailBtn) : that.textViewDetailBtn != null) return false;
    if (textTHB != null ? !textTHB.equals(that.textTHB) : that.textTHB != null) return false;
    if (carModelData != null ? !carModelData.equals(that.carModelData) : that.carModelData != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash. After the four bare multiplications it has been scaled by
    // 31^4 = 923521, wrapping on int overflow, before the first field is mixed in.
    int result = super.hashCode();
    // four empty hash slots precede the fields
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // A null field adds 0, which matches equals, where two nulls compare equal. For example, with
    // every field null the result is just the superclass hash times 31^12, counting four bare
    // steps and eight field steps.
    result = 31 * result + (clickBuyBtn != null ? clickBuyBtn.hashCode() : 0);
    result = 31 * result + (clickTestDriveBtn != null ? clickTestDriveBtn.hashCode() : 0);
    result = 31 * result + (clickDetailBtn != null ? clickDetailBtn.hashCode() : 0);
    result = 31 * result + (textBuyBtn != null ? textBuyBtn.hashCode() : 0);
    result = 31 * result + (textTestDriveBtn != null ? textTestDriveBtn.hashCode() : 0);
    result = 31 * result + (textViewDetailBtn != null ? textViewDetailBtn.hashCode() : 0);
    result = 31 * result + (textTHB != null ? textTHB.hashCode() : 0);
    result = 31 * result + (carModelData != null ? carModelData.hashCode() : 0);
    return result;
  }

  public BuyCarCardModel carModelData(SubModelsItem carModelData) {
    // onMutation runs before the field is written so Epoxy can reject edits to a model that was
    // already added to a controller. Every setter below follows the same order and returns this
    // for chaining.
    onMutation();
    this.carModelData = carModelData;
    return this;
  }

  public BuyCarCardModel clickBuyBtn(com.jakewharton.rxrelay3.Relay<SubModelsItem> clickBuyBtn) {
    onMutation();
    this.clickBuyBtn = clickBuyBtn;
    return this;
  }

  public BuyCarCardModel clickDetailBtn(com.jakewharton.rxrelay3.Relay<SubModelsItem> clickDetailBtn) {
    onMutation();
    this.clickDetailBtn = clickDetailBtn;
    return this;
  }

  public BuyCarCardModel clickTestDriveBtn(com.jakewharton.rxrelay3.Relay<SubModelsItem> clickTestDriveBtn) {
    onMutation();
    this.clickTestDriveBtn = clickTestDriveBtn;
    return this;
  }

  public BuyCarCardModel textBuyBtn(String textBuyBtn) {
    onMutation();
    this.textBuyBtn = textBuyBtn;
    return this;
  }

  public BuyCarCardModel textTHB(String textTHB) {
    onMutation();
    this.textTHB = textTHB;
    return this;
  }

  public BuyCarCardModel textTestDriveBtn(String textTestDriveBtn) {
    onMutation();
    this.textTestDriveBtn = textTestDriveBtn;
    return this;
  }

  public BuyCarCardModel textViewDetailBtn(String textViewDetailBtn) {
    onMutation();
    this.textViewDetailBtn = textViewDetailBtn;
    return this;
  }
}
