/*
 * Fluent builder for the timeslot footer model. Each setter returns the builder so calls can be
 * chained, and it takes an id, the footer text, a support phone number and a Unit relay.
 */
package sectionitem;

import kotlin.Unit;

public interface TimeslotFooterBuilder
    {
    TimeslotFooterBuilder idFromSequence(CharSequence id);
    TimeslotFooterBuilder footerText(String footerText);
    TimeslotFooterBuilder customerSupportPhoneNumber(String customerSupportPhoneNumber);
    TimeslotFooterBuilder callCustomerSupport(com.jakewharton.rxrelay3.Relay<Unit> callCustomerSupport);
    }
