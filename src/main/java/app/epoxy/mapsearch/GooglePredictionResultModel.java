/*
 * Epoxy list model for one map-search result row: it holds a GooglePrediction and a relay that
 * takes GooglePrediction values, both inherited from GooglePredictionItem, and renders into the
 * list_item_map_search_result layout. Callers chain the setters, each of which calls onMutation
 * before writing, and then add the model to an EpoxyController. equals and hashCode cover both
 * fields so Epoxy's diffing sees a change in either one. The pre-bind and post-bind hooks compare
 * the current hash with the one taken at add time, which catches edits made after the model was
 * added.
 */
package app.epoxy.mapsearch;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.charging_station.data.model.GooglePrediction;
import com.jakewharton.rxrelay3.Relay;

public final class GooglePredictionResultModel extends GooglePredictionItem
    implements GeneratedModel<ViewBindingPreloader>, GooglePredictionModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    // The superclass add runs first, then addWithDebugValidation records the model's hash when the
    // controller has debug validation on, which the bind hooks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GooglePredictionResultModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GooglePredictionResultModel that = (GooglePredictionResultModel) o;
    // Nulls are handled on both sides: two null predictions match, but a null against a non-null
    // does not.
    if (googlePrediction != null
        ? !googlePrediction.equals(that.googlePrediction)
        : that.googlePrediction != null) {
      return false;
    }
    return (clickItemRelay != null ? clickItemRelay.equals(that.clickItemRelay) : that.clickItemRelay == null);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_map_search_result;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four bare multiplications fold in no field and only scale the superclass hash by 31 to
    // the fourth power, so a superclass hash of 1 becomes 923521 before the prediction is mixed
    // in.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (googlePrediction != null ? googlePrediction.hashCode() : 0);
    result = 31 * result + (clickItemRelay != null ? clickItemRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ResultModel_{"
        + "googlePrediction=" + googlePrediction
        + ", clickItemRelay=" + clickItemRelay
        + "}" + super.toString();
  }

  @Override
  public GooglePredictionResultModel clickItemRelay(Relay<GooglePrediction> clickItemRelay) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // is rejected instead of quietly altering what Epoxy diffed.
    onMutation();
    this.clickItemRelay = clickItemRelay;
    return this;
  }

  @Override
  public GooglePredictionResultModel googlePrediction(GooglePrediction googlePrediction) {
    onMutation();
    this.googlePrediction = googlePrediction;
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Compares the hash recorded at add time with the current one, so a setter called during
    // binding is reported together with this adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public GooglePredictionResultModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GooglePredictionResultModel id(CharSequence id, CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
}
