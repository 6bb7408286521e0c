/*
 * Lists chained setters for a voucher code row: a text id, the content and code strings, and a
 * relay that carries Unit copy clicks.
 */
package app.booking.cancel;

import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public interface VoucherCodeModelBuilder {
  VoucherCodeModelBuilder idWithCharSequence(CharSequence id);

  VoucherCodeModelBuilder contentText(String contentText);

  VoucherCodeModelBuilder voucherCode(String voucherCode);

  VoucherCodeModelBuilder onClickCopyVoucherCode(Relay<Unit> onClickCopyVoucherCode);
}
