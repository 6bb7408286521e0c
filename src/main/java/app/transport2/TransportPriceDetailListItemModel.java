/*
 * Describes a fare summary row for an Epoxy list. Builder setters write into inherited fields
 * whose names differ from the setter names: fare goes to ridePrice, total to totalPrice,
 * bgTemplate to highlightColor and isShowBannerInfo to showBanner. An optional bind listener is
 * held here and is called in handlePostBind before the hash check. equals and hashCode cover every
 * inherited value, but the listener counts only by whether it is set.
 */
package app.transport2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class TransportPriceDetailListItemModel extends FareSummaryItem implements GeneratedModel<ViewBindingPreloader>, TransportPriceDetailModelBuilder {
    /**
     * Public and set through onBind; null means no callback runs after binding.
     */
    public OnModelBoundListener<TransportPriceDetailListItemModel, ViewBindingPreloader> onBindListener_epoxyGeneratedModel;

    @Override
    public TransportPriceDetailListItemModel lsTransport(LocalizedTransportStringState lsTransport) {
        onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel fare(double fare) {
        onMutation();
        // Stored under ridePrice, so code reading the superclass must use that name, not fare.
        this.ridePrice = fare;
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel serviceFee(double serviceFee) {
        onMutation();
        this.serviceFee = serviceFee;
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel subTotal(double subTotal) {
        onMutation();
        this.subTotal = subTotal;
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel total(double total) {
        onMutation();
        this.totalPrice = total;
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel bgTemplate(String bgTemplate) {
        onMutation();
        // The string is kept as given in highlightColor; no parsing happens here.
        this.highlightColor = bgTemplate;
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel isShowBannerInfo(boolean isShowBannerInfo) {
        onMutation();
        this.showBanner = isShowBannerInfo;
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel onBind(OnModelBoundListener<TransportPriceDetailListItemModel, ViewBindingPreloader> onBindListener_epoxyGeneratedModel) {
        // Setting the listener also counts as a mutation, so it cannot change after the model is
        // added.
        onMutation();
        this.onBindListener_epoxyGeneratedModel = onBindListener_epoxyGeneratedModel;
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder eventHandler, final ViewBindingPreloader holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, int position) {
        if (onBindListener_epoxyGeneratedModel != null) {
            // The listener runs before validation, so any change it makes to the model is caught
            // by the hash check that follows.
            onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportPriceDetailListItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TransportPriceDetailListItemModel that = (TransportPriceDetailListItemModel) o;
        // Compares only presence. Two models with different non-null listeners are still equal, so
        // swapping the listener alone does not make Epoxy rebind the row.
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN but 0.0 as different from -0.0, unlike ==.
        if (Double.compare(that.ridePrice, ridePrice) != 0) {
            return false;
        }
        if (Double.compare(that.serviceFee, serviceFee) != 0) {
            return false;
        }
        if (Double.compare(that.subTotal, subTotal) != 0) {
            return false;
        }
        if (Double.compare(that.totalPrice, totalPrice) != 0) {
            return false;
        }
        if (highlightColor != null ? !highlightColor.equals(that.highlightColor) : that.highlightColor != null) {
            return false;
        }
        if (showBanner != that.showBanner) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long temp;
        int result = super.hashCode();
        // Adds 1 when a listener is set and 0 otherwise, matching the presence test in equals.
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        // Unused listener slots
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
        temp = Double.doubleToLongBits(ridePrice);
        // Folds the 64 bits into an int by XOR of the two halves. For 1.0, the bits
        // 0x3FF0000000000000 give 0x3FF00000 = 1072693248.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(serviceFee);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(subTotal);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(totalPrice);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (highlightColor != null ? highlightColor.hashCode() : 0);
        // true adds 1 and false adds 0 after the multiply by 31.
        result = 31 * result + (showBanner ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Labels use the setter names (fare, total, bgTemplate, isShowBannerInfo), while the
        // values come from the renamed fields.
        return "TransportPriceDetailListItemModel_{"
                + "lsTransport=" + lsTransport +
                ", fare=" + ridePrice +
                ", serviceFee=" + serviceFee +
                ", subTotal=" + subTotal +
                ", total=" + totalPrice +
                ", bgTemplate=" + highlightColor +
                ", isShowBannerInfo=" + showBanner +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // This is the default layout for the fare summary row.
        return R.layout.list_item_transport_price_details;
    }

    @Override
    public TransportPriceDetailModelBuilder idWithText(CharSequence id) {
        return id(id);
    }

    public TransportPriceDetailListItemModel id(CharSequence id) {
        super.id(id);
        // Returns this class type so class-specific setters such as onBind can follow in the same
        // chain.
        return this;
    }

    @Override
    public TransportPriceDetailListItemModel id(long id) {
        super.id(id);
        return this;
    }
}
