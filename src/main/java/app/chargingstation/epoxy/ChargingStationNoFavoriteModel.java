/*
 * Epoxy model for the empty state shown when there are no favourite stations. It carries a title,
 * a subtitle, a button label and a Relay of Unit for the button click, all set through chained
 * setters from the builder interface. Each setter calls onMutation before writing, and the bind
 * hooks verify the model was not changed after addTo. equals, hashCode and toString take in the
 * three strings and the relay, so a new label or a new relay instance counts as a different model.
 */
package app.chargingstation.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;
import app.ui.adapter.ViewBindingPreloader;

public final class ChargingStationNoFavoriteModel extends ActionButtonItem
    implements GeneratedModel<ViewBindingPreloader>, ChargingStationNoFavoriteModelBuilder {
  @Override
  public void addTo(EpoxyController collector) {
    super.addTo(collector);
    // Records the state at add time for the later validation in handlePreBind and handlePostBind.
    addWithDebugValidation(collector);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChargingStationNoFavoriteModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChargingStationNoFavoriteModel that = (ChargingStationNoFavoriteModel) o;
    // A null text matches only a null text in the other model; non-null values are compared with
    // String equals.
    if ((textTitle != null ? !textTitle.equals(that.textTitle) : that.textTitle != null)) {
      return false;
    }
    if ((textSubtitle != null ? !textSubtitle.equals(that.textSubtitle) : that.textSubtitle != null)) {
      return false;
    }
    if ((textButton != null ? !textButton.equals(that.textButton) : that.textButton != null)) {
      return false;
    }
    if ((clickGoToChargingStationRelay != null ? !clickGoToChargingStationRelay.equals(that.clickGoToChargingStationRelay) : that.clickGoToChargingStationRelay != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Superclass hash first, then each field is added and multiplied by 31, with null adding 0.
    // Example: only textTitle is set, hashing to 7, and R is this first value. The result is (R +
    // 7) * 31 * 31 * 31, because the relay term is added last with no multiply.
    int _result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    _result = (_result + (textTitle != null ? textTitle.hashCode() : 0)) * 31;
    _result = (_result + (textSubtitle != null ? textSubtitle.hashCode() : 0)) * 31;
    _result = (_result + (textButton != null ? textButton.hashCode() : 0)) * 31;
    return _result + (clickGoToChargingStationRelay != null ? clickGoToChargingStationRelay.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ChargingStationNoFavoriteModel_{" +
        "textTitle=" + textTitle +
        ", textSubtitle=" + textSubtitle +
        ", textButton=" + textButton +
        ", clickGoToChargingStationRelay=" + clickGoToChargingStationRelay +
        "}" + super.toString();
  }

  @Override
  public ChargingStationNoFavoriteModel clickGoToChargingStationRelay(
      Relay<Unit> clickGoToChargingStationRelay) {
    // The mutation is reported before the relay is replaced, so a swap after the model was added
    // is caught.
    onMutation();
    this.clickGoToChargingStationRelay = clickGoToChargingStationRelay;
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingPreloader holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
    // Fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public ChargingStationNoFavoriteModel textButton(String textButton) {
    // Same order as the other setters: validate first, then store, then return this so calls
    // chain.
    onMutation();
    this.textButton = textButton;
    return this;
  }

  @Override
  public ChargingStationNoFavoriteModel textSubtitle(String textSubtitle) {
    onMutation();
    this.textSubtitle = textSubtitle;
    return this;
  }

  @Override
  public ChargingStationNoFavoriteModel textTitle(String textTitle) {
    onMutation();
    this.textTitle = textTitle;
    return this;
  }

  @Override
  public ChargingStationNoFavoriteModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChargingStationNoFavoriteModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The layout used for the empty favourites message.
    return com.pttplc.EVme.R.layout.item_station_no_favorite;
  }
}
