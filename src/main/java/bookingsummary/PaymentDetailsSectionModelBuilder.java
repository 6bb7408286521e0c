/*
 * Chained setters for a payment-details row: id, header, title, price and date strings, plus an
 * integer top padding.
 */
package bookingsummary;

public interface PaymentDetailsSectionModelBuilder {
    PaymentDetailsSectionModelBuilder date(String str);

    PaymentDetailsSectionModelBuilder header(String str);

    PaymentDetailsSectionModelBuilder idCharSequence(CharSequence charSequence);

    PaymentDetailsSectionModelBuilder paddingTop(int i);

    PaymentDetailsSectionModelBuilder price(String str);

    PaymentDetailsSectionModelBuilder title(String str);
}
