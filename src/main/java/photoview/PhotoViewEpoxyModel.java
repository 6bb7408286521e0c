/*
 * Epoxy list item for a single photo, keyed by an imageUrl field declared in its base type and
 * drawn with the photo list-item layout. The imageUrl setter calls onMutation before storing the
 * value. equals and hashCode include the URL, so the bind hooks can catch a URL change made after
 * the model was added to a controller. Ids come either from a long or from a key plus extra parts.
 */
package photoview;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import unnamed.HashCodes;

/**
 * Generated Epoxy model for a photo item.
 */
public final class PhotoViewEpoxyModel
        extends ImageBindingItem implements GeneratedModel<ViewBindingPreloader>, PhotoViewModelBuilder {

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
        if (!(o instanceof PhotoViewEpoxyModel)) {
            return false;
        }
        // Base fields such as the id must match before the URL is compared; two null URLs count as
        // equal.
        if (!super.equals(o)) {
            return false;
        }
        PhotoViewEpoxyModel that = (PhotoViewEpoxyModel) o;
        if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout()
    {
        return R.layout.list_item_photo_view;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The URL hash is added without a final multiply; a null URL contributes 0, leaving only
        // the combined base hash.
        return result + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed prefix reads PhotoViewModel_, not the class name.
        return "PhotoViewModel_{imageUrl=" + imageUrl + "}" + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader holder, final int positionInEpoxyList) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", positionInEpoxyList);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder controller, final ViewBindingPreloader holder, final int positionInEpoxyList) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                positionInEpoxyList);
    }

    @Override
    public PhotoViewEpoxyModel imageUrl(final String imageUrl) {
        // Lets Epoxy flag a URL change made after the model was added to a controller.
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public PhotoViewEpoxyModel id(final long id) {
        super.id(id);
        return this;
    }

    /**
     * Unbinds the holder
     *
     * @param holder : the binding view holder
     */
    @Override
    public void unbind(final ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public PhotoViewEpoxyModel id(final CharSequence key, final CharSequence... idString) {
        super.id(key, idString);
        return this;
    }
}
