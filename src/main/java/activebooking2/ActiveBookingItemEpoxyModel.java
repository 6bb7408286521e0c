/*
 * Epoxy list item for one active booking, holding an ActiveBookingModel and two relays, one for
 * SubscriptionGroup clicks and one for SubscriptionsItem clicks, all declared in its base type.
 * Each builder setter calls onMutation before storing its value and returns the model for
 * chaining. equals, hashCode and toString cover all three fields on top of the base state. The
 * bind hooks compare against the hash recorded when the model was added, so a setter called after
 * adding is caught. The view always comes from the active-booking item layout.
 */
package activebooking2;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.SubscriptionGroup;
import com.garteren.android.car_rental.data.model.booking_detail.SubscriptionsItem;
import com.garteren.android.car_rental.presentation.scene.activeBooking.model.ActiveBookingModel;
import com.pttplc.EVme.R;

import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCodes;

/**
 * Generated Epoxy model for an active booking item.
 */
public final class ActiveBookingItemEpoxyModel
        extends ActiveBookingItem implements GeneratedModel<ViewBindingPreloader>, ActiveBookingItemModelBuilder {

    @Override
    public void addTo(final EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActiveBookingItemEpoxyModel)) {
            return false;
        }
        // Base state is checked first, then the three fields are compared null-safely in
        // declaration order.
        if (!super.equals(o)) {
            return false;
        }
        ActiveBookingItemEpoxyModel that = (ActiveBookingItemEpoxyModel) o;
        if (model != null ? !model.equals(that.model) : that.model != null) {
            return false;
        }
        if (onClickItemRelay != null ? !onClickItemRelay.equals(that.onClickItemRelay) : that.onClickItemRelay != null) {
            return false;
        }
        if (onClickSubscriptionItemRelay != null ? !onClickSubscriptionItemRelay.equals(that.onClickSubscriptionItemRelay)
                : that.onClickSubscriptionItemRelay != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_active_booking;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Fields fold in as (result + hash) * 31 except the last, which is added without the
        // multiply; with all three null the result is the combined base hash times 961.
        result = (result + (model != null ? model.hashCode() : 0)) * 31;
        result = (result + (onClickItemRelay != null ? onClickItemRelay.hashCode() : 0)) * 31;
        return result + (onClickSubscriptionItemRelay != null ? onClickSubscriptionItemRelay.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The subscription relay is printed under the setter name onClickReceivBtnRelay.
        return "ActiveBookingItemEpoxyModel_{model=" + model + ", onClickItemRelay=" + onClickItemRelay
                + ", onClickReceivBtnRelay=" + onClickSubscriptionItemRelay + "}" + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingPreloader holder, final int position) {
        // Reports a failure at bind time if the model changed after the controller took it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public ActiveBookingItemModelBuilder idWithVarargs(final CharSequence key,
                                                       final CharSequence... idString) {
        // Forwards to id(key, idString), whose returned model is typed as the builder here.
        return id(key, idString);
    }

    @Override
    public ActiveBookingItemEpoxyModel
    model(final ActiveBookingModel model) {
        onMutation();
        this.model = model;
        return this;
    }

    @Override
    public ActiveBookingItemEpoxyModel
    onClickItemRelay(final Relay<SubscriptionGroup> onClickItemRelay) {
        onMutation();
        this.onClickItemRelay = onClickItemRelay;
        return this;
    }


    @Override
    public ActiveBookingItemEpoxyModel
    onClickReceivBtnRelay(final Relay<SubscriptionsItem> onClickReceivBtnRelay) {
        onMutation();
        // The setter named onClickReceivBtnRelay stores into onClickSubscriptionItemRelay.
        this.onClickSubscriptionItemRelay = onClickReceivBtnRelay;
        return this;
    }

    @Override
    public ActiveBookingItemEpoxyModel id(final long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(final ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public ActiveBookingItemEpoxyModel id(final CharSequence key, final CharSequence... idString) {
        // Epoxy derives the numeric id from the key and every extra part, so the same parts give
        // the same id.
        super.id(key, idString);
        return this;
    }

}
