/*
 * Defines the list row for a registered blue card, using the Epoxy list library. A caller sets
 * five text fields and a removal relay through the chained setters and adds the model to an
 * EpoxyController. Epoxy then binds the model to the layout that getDefaultLayout returns. Each
 * setter calls onMutation before it writes its field, so the checks in handlePreBind and
 * handlePostBind can flag a change made after the model was added. equals and hashCode cover the
 * same six fields plus the superclass state, so two models with identical content compare equal.
 */
package app.bluecard2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class RegisteredBlueCardModel extends BlueCardItem implements GeneratedModel<ViewBindingPreloader>, BlueCardModelBuilder {

  /**
   * Runs super.addTo first so the model is registered with the controller. addWithDebugValidation
   * then records the state that the later validateStateHasNotChangedSinceAdded calls compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RegisteredBlueCardModel)) {
      return false;
    }
    // The superclass state must match before any field of this class is checked.
    if (!super.equals(o)) {
      return false;
    }
    RegisteredBlueCardModel that = (RegisteredBlueCardModel) o;
    if (labelText != null ? !labelText.equals(that.labelText) : that.labelText != null) {
      return false;
    }
    if (blueCardPointLabel != null ? !blueCardPointLabel.equals(that.blueCardPointLabel) : that.blueCardPointLabel != null) {
      return false;
    }
    if (blueCardPointValue != null ? !blueCardPointValue.equals(that.blueCardPointValue) : that.blueCardPointValue != null) {
      return false;
    }
    if (blueCardNumberLabel != null ? !blueCardNumberLabel.equals(that.blueCardNumberLabel) : that.blueCardNumberLabel != null) {
      return false;
    }
    if (blueCardNumberValue != null ? !blueCardNumberValue.equals(that.blueCardNumberValue) : that.blueCardNumberValue != null) {
      return false;
    }
    if (onRemoveBlueCardRelay != null ? !onRemoveBlueCardRelay.equals(that.onRemoveBlueCardRelay) : that.onRemoveBlueCardRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_profile_registered_blue_card;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    // Each field folds in as 31 * result + its hash, with null counted as 0. For example, if
    // super.hashCode() is 1 and all six fields are null, the result is 1 * 31^10, wrapped to int.
    result = 31 * result + (labelText != null ? labelText.hashCode() : 0);
    result = 31 * result + (blueCardPointLabel != null ? blueCardPointLabel.hashCode() : 0);
    result = 31 * result + (blueCardPointValue != null ? blueCardPointValue.hashCode() : 0);
    result = 31 * result + (blueCardNumberLabel != null ? blueCardNumberLabel.hashCode() : 0);
    result = 31 * result + (blueCardNumberValue != null ? blueCardNumberValue.hashCode() : 0);
    result = 31 * result + (onRemoveBlueCardRelay != null ? onRemoveBlueCardRelay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints this class's fields first, then appends the superclass description after the closing
    // brace.
    return "RegisteredBlueCardModel_{"
        + "labelText=" + labelText
        + ", blueCardPointLabel=" + blueCardPointLabel
        + ", blueCardPointValue=" + blueCardPointValue
        + ", blueCardNumberLabel=" + blueCardNumberLabel
        + ", blueCardNumberValue=" + blueCardNumberValue
        + ", onRemoveBlueCardRelay=" + onRemoveBlueCardRelay
        + "}" + super.toString();
  }

  @Override
  public RegisteredBlueCardModel blueCardNumberLabel(String blueCardNumberLabel) {
    // onMutation runs before the field changes, so a write made after the model was added can be
    // caught at that point instead of only at bind time.
    onMutation();
    this.blueCardNumberLabel = blueCardNumberLabel;
    return this;
  }

  @Override
  public RegisteredBlueCardModel blueCardNumberValue(String blueCardNumberValue) {
    onMutation();
    this.blueCardNumberValue = blueCardNumberValue;
    return this;
  }

  @Override
  public RegisteredBlueCardModel blueCardPointLabel(String blueCardPointLabel) {
    onMutation();
    this.blueCardPointLabel = blueCardPointLabel;
    return this;
  }

  @Override
  public RegisteredBlueCardModel blueCardPointValue(String blueCardPointValue) {
    onMutation();
    this.blueCardPointValue = blueCardPointValue;
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BlueCardModelBuilder setIdSequence(CharSequence id) {
    return id(id);
  }

  @Override
  public RegisteredBlueCardModel labelText(String labelText) {
    onMutation();
    this.labelText = labelText;
    return this;
  }

  @Override
  public RegisteredBlueCardModel onRemoveBlueCardRelay(Relay<Unit> onRemoveBlueCardRelay) {
    onMutation();
    this.onRemoveBlueCardRelay = onRemoveBlueCardRelay;
    return this;
  }

  @Override
  public RegisteredBlueCardModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  /**
   * Same as id(long) but takes a text id. setIdSequence routes through this method.
   */
  public RegisteredBlueCardModel id(CharSequence id) {
    super.id(id);
    return this;
  }
}
