/*
 * Chainable setter contract for the delete-reason row model. Every method returns the builder, so
 * a controller can set the id, reason, selection, language flag and relay in one expression.
 */
package account.delete;

import com.garteren.android.base.data.model.DeleteAccountReason;

public interface DeleteAccountReasonModelBuilder {
  DeleteAccountReasonModelBuilder idWithVarargs(CharSequence id, CharSequence... ids);

  DeleteAccountReasonModelBuilder reason(DeleteAccountReason reason);

  DeleteAccountReasonModelBuilder selected(boolean selected);

  DeleteAccountReasonModelBuilder thaiLanguage(boolean thaiLanguage);

  DeleteAccountReasonModelBuilder selectReasonRelay(
      com.jakewharton.rxrelay3.Relay<DeleteAccountReason> selectReasonRelay);
}
