package app.booking.cancel;

import kotlin.Unit;
import relay.Relay2;

/**
 * Builder for the policy row, which holds a title and a document click relay.
 */
public interface BookingCancellationConfirmPolicyModelBuilder {
  BookingCancellationConfirmPolicyModelBuilder idWithCharSequence(CharSequence id);

  BookingCancellationConfirmPolicyModelBuilder textTitle(String textTitle);

  BookingCancellationConfirmPolicyModelBuilder onClickDocumentRelay(
      Relay2<Unit> onClickDocumentRelay);
}
