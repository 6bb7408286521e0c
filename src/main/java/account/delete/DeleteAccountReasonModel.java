/*
 * Epoxy list model for one account-deletion reason row: it binds item_delete_account_reason and
 * carries a DeleteAccountReason, a selected flag, a Thai-language flag and a relay that receives a
 * DeleteAccountReason. All four field setters call onMutation before writing, so when debug
 * validation is on, Epoxy rejects changes to a model that is already in a controller. addTo
 * records the model's hashCode as a baseline, and the pre-bind and post-bind hooks compare against
 * it. This is why equals and hashCode read every one of these fields. Callers set the fields
 * first, then add the model, and Epoxy binds it after that.
 */
package account.delete;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.DeleteAccountReason;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

/**
 * Model for item_delete_account_reason.
 */
public final class DeleteAccountReasonModel extends DeleteReasonItem implements GeneratedModel<ViewBindingPreloader>, DeleteAccountReasonModelBuilder {
  
  
  @Override
  public int getDefaultLayout() {
    return R.layout.item_delete_account_reason;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has put the model in the controller. It stores that controller and
    // the current hashCode as the baseline that handlePreBind and handlePostBind check.
    addWithDebugValidation(controller);
  }

  /**
   * Joins several strings into one id through the base varargs id. It returns this concrete type
   * so a chain can go on to reason, selected and the other setters.
   */
  public DeleteAccountReasonModel setIdWithVarargs(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public DeleteAccountReasonModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builder-interface route to the same multi-part id, so both entry points give an identical id.
   */
  @Override
  public DeleteAccountReasonModelBuilder idWithVarargs(CharSequence id, CharSequence[] ids) {
    return setIdWithVarargs(id, ids);
  }

  public DeleteAccountReasonModel reason(DeleteAccountReason reason) {
    onMutation();
    // Stored on the reason field, which equals, hashCode and toString all read.
    this.reason = reason;
    return this;
  }

  /**
   * selected and thaiLanguage are held by the base class and written through its setters. reason
   * and selectReasonRelay are plain fields assigned here.
   */
  public DeleteAccountReasonModel selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public DeleteAccountReasonModel thaiLanguage(boolean thaiLanguage) {
    onMutation();
    super.setThaiLanguage(thaiLanguage);
    return this;
  }


  /**
   * The relay is compared with equals and hashed. A model rebuilt with a different relay object
   * therefore counts as changed unless that relay's equals matches the old one.
   */
  public DeleteAccountReasonModel selectReasonRelay(
      com.jakewharton.rxrelay3.Relay<DeleteAccountReason> selectReasonRelay) {
    onMutation();
    this.selectReasonRelay = selectReasonRelay;
    return this;
  }

  public DeleteAccountReasonModel() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, final int position) {
    // Under debug validation, this throws if the hashCode differs from the one taken in addTo, for
    // example when a setter runs after the controller has built its models.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Repeats the check after binding, so a bind that writes back into the model also throws.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
    
  }

  @Override
  public String toString() {
    return "DeleteAccountReasonModel_{"
        + "reason=" + reason
        + ", selected=" + getSelected()
        + ", thaiLanguage=" + getThaiLanguage()
        + ", selectReasonRelay=" + selectReasonRelay
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DeleteAccountReasonModel)) return false;
    if (!super.equals(o)) return false;
    DeleteAccountReasonModel that = (DeleteAccountReasonModel) o;
    // Null-safe comparison: two null reasons match, and a null reason never matches a non-null
    // one.
    if (reason != null ? !reason.equals(that.reason) : that.reason != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) return false;
    if (getThaiLanguage() != that.getThaiLanguage()) return false;
    if (selectReasonRelay != null ? !selectReasonRelay.equals(that.selectReasonRelay) : that.selectReasonRelay != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example with base hash h, reason null, selected true, thaiLanguage false and relay
    // null: the four empty terms give h·31^4, and the next terms give h·31^5, h·31^6+1, h·31^7+31
    // and finally h·31^8+961, all wrapping in 32-bit int arithmetic.
    int result = super.hashCode();
    // Four terms that are always zero.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (reason != null ? reason.hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getThaiLanguage() ? 1 : 0);
    result = 31 * result + (selectReasonRelay != null ? selectReasonRelay.hashCode() : 0);
    return result;
  }
}
