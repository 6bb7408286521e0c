/*
 * Chainable builder interface that sets the dashed line model's id from char sequences.
 */
package paymentconfirmation.models;

public interface PaymentConfirmationDashedLineModelBuilder {
    PaymentConfirmationDashedLineModelBuilder idWithSequences(
            CharSequence s, CharSequence... charSequences);
}
