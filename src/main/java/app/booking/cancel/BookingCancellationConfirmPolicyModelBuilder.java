/*
 * Provides chained setters for the cancellation policy row: a text id, a title string, and a relay
 * that carries Unit click signals.
 */
package app.booking.cancel;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface BookingCancellationConfirmPolicyModelBuilder {
  BookingCancellationConfirmPolicyModelBuilder idWithCharSequence(CharSequence id);

  BookingCancellationConfirmPolicyModelBuilder textTitle(String textTitle);

  BookingCancellationConfirmPolicyModelBuilder onClickDocumentRelay(
      Relay<Unit> onClickDocumentRelay);
}
