/*
 * Epoxy list model for a footer row that binds item_select_control_footer. It carries a message
 * string, a boxed message resource id, a customer-support phone number and a relay that takes Unit
 * events. Its four field setters call onMutation before writing, so under debug validation a model
 * already added to a controller rejects changes. addTo records hashCode as a baseline that both
 * bind hooks compare against, and equals and hashCode read all four fields for that reason. The id
 * comes from either a single CharSequence or a long.
 */
package app.selectcontrol.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

import kotlin.Unit;

/**
 * Model for item_select_control_footer.
 */
public final class SelectControlFooterModel extends CustomerSupportItem implements GeneratedModel<ViewBindingPreloader>, SelectControlFooterModelBuilder {
  
  
  @Override
  public int getDefaultLayout() {
    return R.layout.item_select_control_footer;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo. Only once the model sits in the controller does it record the
    // hashCode baseline used by handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  public SelectControlFooterModel setIdSingle(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectControlFooterModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectControlFooterModelBuilder idSingle(CharSequence id) {
    return setIdSingle(id);
  }

  /**
   * Sends the base single-string id through setIdSingle, so id(CharSequence) also returns this
   * concrete type for chaining.
   */
  @Override
  public SelectControlFooterModel id(CharSequence id) {
    return setIdSingle(id);
  }

  /**
   * message is a plain field, while messageIdRes is held by the base class. Both take part in
   * equality, so moving the text from one to the other counts as a change.
   */
  public SelectControlFooterModel message(String message) {
    onMutation();
    this.message = message;
    return this;
  }

  /**
   * Boxed Integer, so null is accepted. equals compares it with Integer.equals rather than ==, so
   * two equal ids above 127, which fall outside the Integer cache, still match.
   */
  public SelectControlFooterModel messageIdRes(Integer messageIdRes) {
    onMutation();
    super.setMessageIdRes(messageIdRes);
    return this;
  }


  public SelectControlFooterModel customerSupportPhoneNumber(String customerSupportPhoneNumber) {
    onMutation();
    this.customerSupportPhoneNumber = customerSupportPhoneNumber;
    return this;
  }

  /**
   * The relay takes part in equals and hashCode. Passing a different relay object on rebuild marks
   * the model changed unless that relay's equals matches.
   */
  public SelectControlFooterModel callCustomerSupport(com.jakewharton.rxrelay3.Relay<Unit> callCustomerSupport) {
    onMutation();
    this.callCustomerSupport = callCustomerSupport;
    return this;
  }

  public SelectControlFooterModel() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, final int position) {
    // Under debug validation, this throws when the current hashCode differs from the one taken in
    // addTo, such as when a setter ran after the controller built its models.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Same check after binding, which catches a bind that writes back into the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
    
  }

  @Override
  public String toString() {
    return "SelectControlFooterModel_{"
        + "message=" + message
        + ", messageIdRes=" + getMessageIdRes()
        + ", customerSupportPhoneNumber=" + customerSupportPhoneNumber
        + ", callCustomerSupport=" + callCustomerSupport
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SelectControlFooterModel)) return false;
    if (!super.equals(o)) return false;
    SelectControlFooterModel that = (SelectControlFooterModel) o;
    if (message != null ? !message.equals(that.message) : that.message != null) {
      return false;
    }
    if (getMessageIdRes() != null ? !getMessageIdRes().equals(that.getMessageIdRes()) : that.getMessageIdRes() != null) {
      return false;
    }
    if (customerSupportPhoneNumber != null ? !customerSupportPhoneNumber.equals(that.customerSupportPhoneNumber) : that.customerSupportPhoneNumber != null) {
      return false;
    }
    if (callCustomerSupport != null ? !callCustomerSupport.equals(that.callCustomerSupport) : that.callCustomerSupport != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example with base hash h, only messageIdRes set to v and the rest null: h·31^4, then
    // h·31^5, then h·31^6+v, h·31^7+31v and h·31^8+961v, wrapping in 32-bit int arithmetic. With
    // all four fields null the result is h·31^8.
    int result = super.hashCode();
    // Four terms that are always zero.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (getMessageIdRes() != null ? getMessageIdRes().hashCode() : 0);
    result = 31 * result + (customerSupportPhoneNumber != null ? customerSupportPhoneNumber.hashCode() : 0);
    result = 31 * result + (callCustomerSupport != null ? callCustomerSupport.hashCode() : 0);
    return result;
  }
}
