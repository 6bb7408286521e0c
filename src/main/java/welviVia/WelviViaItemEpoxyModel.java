/*
 * An Epoxy list model for a charging session row bound to item_charging_history. It carries six
 * values inherited from ChargingStationItem, five strings and a string relay named clickedItem,
 * all set through chainable setters. equals and hashCode cover those six fields plus the base
 * model's state. Epoxy uses them both to diff rows and to detect a model changed after it was
 * added. The underline flag never varies in this class. The row's id comes either from a long or
 * from one text that Epoxy hashes.
 */
package welviVia;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class WelviViaItemEpoxyModel extends ChargingStationItem implements GeneratedModel<ViewBindingPreloader>, WelviViaItemBuilder {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_charging_history;
  }

  /**
   * Each setter calls onMutation first so a write after the model was added can be flagged. It
   * then stores the value and returns this for chaining.
   */
  public WelviViaItemEpoxyModel sessionId(String sessionId) {
    onMutation();
    this.sessionId = sessionId;
    return this;
  }

  public WelviViaItemEpoxyModel chargingStationName(String chargingStationName) {
    onMutation();
    this.chargingStationName = chargingStationName;
    return this;
  }

  public WelviViaItemEpoxyModel chargingDate(String chargingDate) {
    onMutation();
    this.chargingDate = chargingDate;
    return this;
  }

  public WelviViaItemEpoxyModel chargingPrice(String chargingPrice) {
    onMutation();
    this.chargingPrice = chargingPrice;
    return this;
  }

  public WelviViaItemEpoxyModel cpoLogoUrl(String cpoLogoUrl) {
    onMutation();
    this.cpoLogoUrl = cpoLogoUrl;
    return this;
  }

  public WelviViaItemEpoxyModel clickedItem(Relay<String> clickedItem) {
    onMutation();
    this.clickedItem = clickedItem;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader objectToBind,
      int position) {
    // Before binding, the hash must still equal the one taken when addTo ran. Otherwise Epoxy's
    // debug validation reports that a setter ran too late.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader holder, int position) {
    // After binding, the same check catches a bind step that changed any of the six fields.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation must follow super.addTo, because it records the baseline hash for a
    // model that is already in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public WelviViaItemEpoxyModel id(long id) {
    // Narrows the return type so an id call can sit anywhere in a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public WelviViaItemBuilder idFromText(CharSequence text) {
    // Interface entry point. It returns the builder type, while setIdFromText returns the concrete
    // model, and both set the id the same way.
    return setIdFromText(text);
  }

  public WelviViaItemEpoxyModel setIdFromText(CharSequence text) {
    // Epoxy hashes the text into the model's long id. The same text therefore yields the same id
    // across rebuilds, letting diffing match the row.
    super.id(text);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WelviViaItemEpoxyModel)) {
      return false;
    }
    // The base model's state, such as the id, must be equal before any of the six fields is
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    WelviViaItemEpoxyModel that = (WelviViaItemEpoxyModel) o;
    // Null-safe: two nulls match, null against a value differs, and otherwise String.equals
    // decides. The other fields repeat this pattern.
    if (sessionId == null ? that.sessionId != null : !sessionId.equals(that.sessionId)) {
      return false;
    }
    if (chargingStationName == null ? that.chargingStationName != null : !chargingStationName.equals(that.chargingStationName)) {
      return false;
    }
    if (chargingDate == null ? that.chargingDate != null : !chargingDate.equals(that.chargingDate)) {
      return false;
    }
    if (chargingPrice == null ? that.chargingPrice != null : !chargingPrice.equals(that.chargingPrice)) {
      return false;
    }
    if (cpoLogoUrl == null ? that.cpoLogoUrl != null : !cpoLogoUrl.equals(that.cpoLogoUrl)) {
      return false;
    }
    // The relay is compared by its own equals, so a relay that is not equal alone makes two
    // otherwise identical rows differ.
    if (clickedItem == null ? that.clickedItem != null : !clickedItem.equals(that.clickedItem)) {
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
    // Same fold order as equals. With a base hash of 1, four zero slots and all fields null, the
    // running value here is 31^5 = 28629151.
    result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
    result = 31 * result + (chargingStationName != null ? chargingStationName.hashCode() : 0);
    result = 31 * result + (chargingDate != null ? chargingDate.hashCode() : 0);
    result = 31 * result + (chargingPrice != null ? chargingPrice.hashCode() : 0);
    result = 31 * result + (cpoLogoUrl != null ? cpoLogoUrl.hashCode() : 0);
    result = 31 * result + (clickedItem != null ? clickedItem.hashCode() : 0);
    // isUnderLineVisible is always false
    result = 31 * result + 0;
    // That final zero slot just multiplies by 31: a running value of 5 becomes 155.
    return result;
  }

  /**
   * Prints all six fields and the fixed underline flag, then appends the base model's string after
   * the closing brace.
   */
  @Override
  public String toString() {
    return "WelviViaItemEpoxyModel_{"
        + "sessionId=" + sessionId
        + ", chargingStationName=" + chargingStationName
        + ", chargingDate=" + chargingDate
        + ", chargingPrice=" + chargingPrice
        + ", cpoLogoUrl=" + cpoLogoUrl
        + ", clickedItem=" + clickedItem
        + ", isUnderLineVisible=false"
        + "}"
        + super.toString();
  }
}
