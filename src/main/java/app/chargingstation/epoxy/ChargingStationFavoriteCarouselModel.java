/*
 * Epoxy model for the favourite stations carousel. It holds the list of favourite station states
 * and three relays, for remove, call and navigate clicks, each set through a chained setter from
 * the builder interface. Every setter calls onMutation before it writes. addTo registers the model
 * with debug validation, so that handlePreBind and handlePostBind can check the model was not
 * changed after it was added. equals, hashCode and toString cover all four fields on top of the
 * superclass state, so Epoxy's diffing sees a change to the list or to any relay.
 */
package app.chargingstation.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationNavigationModel;
import com.garteren.android.charging_station.presentation.scene.chargingStationDetail.model.ChargingStationState;

import java.util.List;

import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;
import app.ui.adapter.ViewBindingPreloader;

public final class ChargingStationFavoriteCarouselModel extends FavoriteStationsItem
    implements GeneratedModel<ViewBindingPreloader>, ChargingStationFavoriteCarouselModelBuilder {
  @Override
  public void addTo(EpoxyController collector) {
    super.addTo(collector);
    // Registers the model for debug validation, recording the state that
    // validateStateHasNotChangedSinceAdded later compares against during binding.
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
    if (!(o instanceof ChargingStationFavoriteCarouselModel)) {
      return false;
    }
    // The superclass comparison runs first, so any state FavoriteStationsItem compares must also
    // match before the fields here are checked.
    if (!super.equals(o)) {
      return false;
    }
    ChargingStationFavoriteCarouselModel that = (ChargingStationFavoriteCarouselModel) o;
    // A null field matches only a null field in the other model; otherwise the field's own equals
    // decides.
    if ((favoriteStations != null ? !favoriteStations.equals(that.favoriteStations) : that.favoriteStations != null)) {
      return false;
    }
    if ((clickRemoveRelay != null ? !clickRemoveRelay.equals(that.clickRemoveRelay) : that.clickRemoveRelay != null)) {
      return false;
    }
    if ((clickCallRelay != null ? !clickCallRelay.equals(that.clickCallRelay) : that.clickCallRelay != null)) {
      return false;
    }
    if ((clickNavRelay != null ? !clickNavRelay.equals(that.clickNavRelay) : that.clickNavRelay != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash. Each following line adds one field's hash, or 0 for null,
    // and multiplies by 31, with int overflow wrapping. Example: favoriteStations hashes to 5 and
    // all relays are null, with R the value from this line. The result is (R + 5) * 31 * 31 * 31.
    int _result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    _result = (_result + (favoriteStations != null ? favoriteStations.hashCode() : 0)) * 31;
    _result = (_result + (clickRemoveRelay != null ? clickRemoveRelay.hashCode() : 0)) * 31;
    _result = (_result + (clickCallRelay != null ? clickCallRelay.hashCode() : 0)) * 31;
    return _result + (clickNavRelay != null ? clickNavRelay.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "ChargingStationFavoriteCarouselModel_{" +
        "favoriteStations=" + favoriteStations +
        ", clickRemoveRelay=" + clickRemoveRelay +
        ", clickCallRelay=" + clickCallRelay +
        ", clickNavRelay=" + clickNavRelay +
        "}" + super.toString();
  }

  @Override
  public ChargingStationFavoriteCarouselModel clickCallRelay(
      Relay<ChargingStationNavigationModel> clickCallRelay) {
    // Must come before the write, so that Epoxy can report a change made after the model was added
    // to a controller instead of quietly altering a model already in use.
    onMutation();
    this.clickCallRelay = clickCallRelay;
    return this;
  }

  @Override
  public ChargingStationFavoriteCarouselModel clickNavRelay(
      Relay<ChargingStationNavigationModel> clickNavRelay) {
    onMutation();
    this.clickNavRelay = clickNavRelay;
    return this;
  }

  @Override
  public ChargingStationFavoriteCarouselModel clickRemoveRelay(
      Relay<ChargingStationNavigationModel> clickRemoveRelay) {
    onMutation();
    this.clickRemoveRelay = clickRemoveRelay;
    return this;
  }

  @Override
  public ChargingStationFavoriteCarouselModel favoriteStations(
      List<ChargingStationState> favoriteStations) {
    onMutation();
    this.favoriteStations = favoriteStations;
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingPreloader holder, int position) {
    // Runs after binding. It fails if the bind itself changed a field since the state recorded in
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader holder, int position) {
    // Runs before binding. It catches changes made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
        position);
  }

  @Override
  public ChargingStationFavoriteCarouselModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChargingStationFavoriteCarouselModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public int getDefaultLayout() {
    // The layout inflated for this model unless another layout is set.
    return com.pttplc.EVme.R.layout.list_item_map_favorite_carousel;
  }
}
