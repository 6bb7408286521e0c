/*
 * Describes one Epoxy list row for a ride, built from the list_item_transport_your_ride layout and
 * filled from localized strings, a ride id, a price, two display flags and a relay for show-more
 * clicks. Each setter calls onMutation before writing and returns this for chaining. addTo
 * registers the model with debug validation, and the bind hooks compare the current hashCode with
 * the one recorded at that point. That check is why equals and hashCode must list exactly the same
 * six fields.
 */
package app.transport2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.pttplc.EVme.R;
import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class TransportYourRideListItemModel extends BaseTransportYourRideModel implements GeneratedModel<ViewBindingPreloader>, TransportYourRideModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public TransportYourRideListItemModel lsTransport(LocalizedTransportStringState lsTransport) {
        // onMutation comes first, as in every setter here, so that Epoxy can refuse an edit made
        // after addTo.
        this.onMutation();
        this.lsTransport = lsTransport;
        return this;
    }

    @Override
    public TransportYourRideListItemModel rideId(String rideId) {
        this.onMutation();
        this.rideId = rideId;
        return this;
    }

    @Override
    public TransportYourRideListItemModel price(double price) {
        this.onMutation();
        this.price = price;
        return this;
    }

    @Override
    public TransportYourRideListItemModel isShowMore(boolean showMore) {
        this.onMutation();
        this.showMore = showMore;
        return this;
    }

    @Override
    public TransportYourRideListItemModel isShowBannerInfo(boolean showBannerInfo) {
        this.onMutation();
        this.showBannerInfo = showBannerInfo;
        return this;
    }

    @Override
    public TransportYourRideListItemModel onShowMoreClick(Relay<Boolean> onShowMoreClick) {
        this.onMutation();
        this.onShowMoreClick = onShowMoreClick;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_transport_your_ride;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TransportYourRideListItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        BaseTransportYourRideModel that = (BaseTransportYourRideModel) object;
        if (lsTransport != null ? !lsTransport.equals(that.lsTransport) : that.lsTransport != null) {
            return false;
        }
        if (rideId != null ? !rideId.equals(that.rideId) : that.rideId != null) {
            return false;
        }
        // Uses Double.compare rather than ==, so two NaN prices count as equal and 0.0 differs
        // from -0.0, which matches the bit-based hash below.
        if (Double.compare(that.price, price) != 0) {
            return false;
        }
        if (showMore != that.showMore) {
            return false;
        }
        if (showBannerInfo != that.showBannerInfo) {
            return false;
        }
        // The relay is compared with its own equals. A model built with a different relay instance
        // counts as changed unless that relay type defines equality by content.
        return !(onShowMoreClick != null ? !onShowMoreClick.equals(that.onShowMoreClick) : that.onShowMoreClick != null);
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = super.hashCode();
        // four slots that always hash as 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (lsTransport != null ? lsTransport.hashCode() : 0);
        result = 31 * result + (rideId != null ? rideId.hashCode() : 0);
        // The price's 64 bits are folded into an int by XORing the high and low halves. 0.0 has
        // every bit clear and adds 0, while -0.0 has only the sign bit set and yields 0x80000000,
        // so the two hash apart just as equals keeps them apart.
        temp = Double.doubleToLongBits(price);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        // Each flag adds 1 or 0, so toggling showMore alone changes the hash and trips the
        // bind-time check if it happens after adding.
        result = 31 * result + (showMore ? 1 : 0);
        result = 31 * result + (showBannerInfo ? 1 : 0);
        result = 31 * result + (onShowMoreClick != null ? onShowMoreClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransportYourRideListItemModel_{" +
                "lsTransport=" + lsTransport +
                ", rideId=" + rideId +
                ", price=" + price +
                ", isShowMore=" + showMore +
                ", isShowBannerInfo=" + showBannerInfo +
                ", onShowMoreClick=" + onShowMoreClick +
                "}" + super.toString();
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public TransportYourRideListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TransportYourRideModelBuilder idWithCharSequence(CharSequence key) {
        // Delegates to id(CharSequence), from which Epoxy derives the numeric id, and returns the
        // builder type that the interface requires.
        return id(key);
    }

    public TransportYourRideListItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }
}
