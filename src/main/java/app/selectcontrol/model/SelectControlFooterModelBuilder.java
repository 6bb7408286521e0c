/*
 * Chainable setter contract for the footer model. Every method returns the builder, so id,
 * message, resource id, phone number and relay can be set in one expression.
 */
package app.selectcontrol.model;

import kotlin.Unit;

public interface SelectControlFooterModelBuilder {
  SelectControlFooterModelBuilder idSingle(CharSequence id);

  SelectControlFooterModelBuilder message(String message);

  SelectControlFooterModelBuilder messageIdRes(Integer messageIdRes);

  SelectControlFooterModelBuilder customerSupportPhoneNumber(String customerSupportPhoneNumber);

  SelectControlFooterModelBuilder callCustomerSupport(com.jakewharton.rxrelay3.Relay<Unit> callCustomerSupport);
}
