/*
 * Epoxy list model for the voucher row on the booking cancellation confirmation screen, holding a
 * content text, a voucher code and a relay for copy clicks. Each fluent setter calls onMutation
 * before writing its field and returns the model so calls can chain. Adding the model to a
 * controller captures its state for debug validation, and the pre- and post-bind hooks compare the
 * current state against it, so equals and hashCode must cover every field the setters write.
 */
package app.booking.cancel;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;
import unnamed.StringConcat;

/**
 * Epoxy model for the voucher item shown when confirming a booking cancellation.
 */
public final class BookingCancellationConfirmVoucherModel
        extends VoucherItem
        implements GeneratedModel<ViewBindingPreloader>,
        VoucherCodeModelBuilder {

    /**
     * Adds through the parent first, then through addWithDebugValidation, so the bind checks have
     * the state captured at add time to compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BookingCancellationConfirmVoucherModel)) return false;
        // The parent's state is compared before the fields here; each field below is compared
        // null-safely, with two nulls counting as equal.
        if (!super.equals(o)) return false;
        BookingCancellationConfirmVoucherModel that = (BookingCancellationConfirmVoucherModel) o;
        if (contentText != null ? !contentText.equals(that.contentText) : that.contentText != null)
            return false;
        if (voucherCode != null ? !voucherCode.equals(that.voucherCode) : that.voucherCode != null)
            return false;
        if (onClickCopyVoucherCode != null ? !onClickCopyVoucherCode.equals(that.onClickCopyVoucherCode) : that.onClickCopyVoucherCode != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_booking_cancellation_confirm_voucher;
    }

    @Override
    public int hashCode() {
        // Seeds from the parent hash through StringConcat.polynomialHash, then folds in each text
        // field by adding its hash and multiplying the sum by 31, and adds the relay's hash last
        // without multiplying. With a seed h and all three fields null the result is 31 * 31 * h =
        // 961h.
        int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (contentText != null ? contentText.hashCode() : 0));
        result = 31 * (result + (voucherCode != null ? voucherCode.hashCode() : 0));
        result = result + (onClickCopyVoucherCode != null ? onClickCopyVoucherCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BookingCancellationConfirmVoucherEpoxyModel_{"
                + "contentText=" + contentText
                + ", voucherCode=" + voucherCode
                + ", onClickCopyVoucherCode=" + onClickCopyVoucherCode
                + "}"
                + super.toString();
    }

    @Override
    public BookingCancellationConfirmVoucherModel contentText(String contentText) {
        // Reports the change to Epoxy before the write, so a change made after the model was added
        // can be caught.
        onMutation();
        this.contentText = contentText;
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // The position only feeds the error message; the check compares the current state with the
        // state captured when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public VoucherCodeModelBuilder idWithCharSequence(CharSequence key) {
        // Delegates to idWithSequence, so both entry points set the same id from the key.
        return idWithSequence(key);
    }

    @Override
    public BookingCancellationConfirmVoucherModel onClickCopyVoucherCode(Relay<Unit> onClickCopyVoucherCode) {
        onMutation();
        this.onClickCopyVoucherCode = onClickCopyVoucherCode;
        return this;
    }

    @Override
    public BookingCancellationConfirmVoucherModel voucherCode(String voucherCode) {
        onMutation();
        this.voucherCode = voucherCode;
        return this;
    }

    @Override
    public BookingCancellationConfirmVoucherModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public BookingCancellationConfirmVoucherModel idWithSequence(CharSequence key1) {
        super.id(key1);
        return this;
    }
}
