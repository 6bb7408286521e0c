/*
 * Epoxy list model for a header row that carries a title, a view-more flag and a boolean relay,
 * drawn from the list_item_header layout. A controller configures it through the chained setters
 * and registers it with addTo. Each setter first calls onMutation, so changes made after
 * registration are caught, and the pre- and post-bind hooks recheck the state. equals and hashCode
 * cover the same three fields on top of the parent's, which Epoxy relies on when diffing rows.
 */
package app.ui.item;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.jakewharton.rxrelay3.Relay;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class HeaderModel extends ExpandableTitleItem implements GeneratedModel<ViewBindingPreloader>, HeaderModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation is added after the parent's registration, so the bind hooks have a
        // recorded state to compare against.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof HeaderModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            HeaderModel other = (HeaderModel)o;
            // Comparison is null-safe: two null titles match, while one null and one set title do
            // not.
            if (this.textTitle != null) {
                if (!this.textTitle.equals(other.textTitle)) {
                    return false;
                }
            } else if (other.textTitle != null) {
                return false;
            }

            if (this.isViewMore != other.isViewMore) {
                return false;
            } else {
                // The relay is compared with its own equals, so two headers match only if that
                // method says their relays are equal.
                if (this.viewMoreRelay != null) {
                    if (!this.viewMoreRelay.equals(other.viewMoreRelay)) {
                        return false;
                    }
                } else if (other.viewMoreRelay != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_header;
    }

    @Override
    public int hashCode() {
        // This must stay in step with equals: every field compared there is hashed here. For
        // example, with a null title and relay and isViewMore true, the last three steps add 0,
        // then 1, then 0.
        int result = super.hashCode();
        // the four model listener slots are never set and contribute 0
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + (this.textTitle != null ? this.textTitle.hashCode() : 0);
        result = result * 31 + (this.isViewMore ? 1 : 0);
        result = result * 31 + (this.viewMoreRelay != null ? this.viewMoreRelay.hashCode() : 0);
        return result;
    }

    @Override
    public HeaderModelBuilder idFromCharSequence(CharSequence id) {
        // Delegates to setIdFromCharSequence, which sets the id through the parent's CharSequence
        // overload and returns this model.
        return setIdFromCharSequence(id);
    }

    @Override
    public String toString() {
        return "HeaderModel_{textTitle=" + this.textTitle + ", isViewMore=" + this.isViewMore + ", viewMoreRelay=" + this.viewMoreRelay + "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader dataBinding, int position) {
        // Fails with this message if binding itself changed the model's state.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader dataBinding, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public HeaderModel isViewMore(boolean isViewMore) {
        this.onMutation();
        this.isViewMore = isViewMore;
        return this;
    }

    @Override
    public HeaderModel textTitle(String textTitle) {
        this.onMutation();
        this.textTitle = textTitle;
        return this;
    }

    @Override
    public HeaderModel viewMoreRelay(Relay<Boolean> viewMoreRelay) {
        this.onMutation();
        this.viewMoreRelay = viewMoreRelay;
        return this;
    }

    @Override
    public HeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader dataBinding) {
        super.unbind(dataBinding);
    }

    public HeaderModel setIdFromCharSequence(CharSequence id) {
        super.id(id);
        return this;
    }
}
