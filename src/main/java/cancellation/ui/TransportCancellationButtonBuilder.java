/*
 * Fluent setter contract for the cancellation confirm row: a checkbox text and state, a button
 * text, a Boolean relay for the checkbox and a Unit relay for the button, plus a text key id.
 */
package cancellation.ui;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface TransportCancellationButtonBuilder {
    TransportCancellationButtonBuilder checkBoxConfirmText(String checkBoxConfirmText);

    TransportCancellationButtonBuilder buttonConfirmCancellationText(String buttonConfirmCancellationText);

    TransportCancellationButtonBuilder checkBoxClickRelay(Relay<Boolean> checkBoxClickRelay);

    TransportCancellationButtonBuilder isConfirmCheck(boolean isConfirmCheck);

    TransportCancellationButtonBuilder onButtonConfirmClickRelay(Relay<Unit> onButtonConfirmClickRelay);


    /**
     * Sets the id from a single text key and returns the builder type.
     */
    TransportCancellationButtonBuilder idFromKey(CharSequence seq);
}
