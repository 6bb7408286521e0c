/*
 * Epoxy list model for a package section title row, bound to the
 * list_item_car_rental_filter_package_section layout. The one property it sets, sectionTitle, goes
 * through a chainable setter that calls onMutation first, and it feeds equals, hashCode and
 * toString together with the superclass state. When a controller adds the model, its state is
 * recorded, and the pre-bind and post-bind hooks check that state again, so the title must be set
 * before addTo.
 */
package car.rental.epoxy;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.HashCodes;

public final class PackageSectionModel extends SectionTitleItem implements GeneratedModel<ViewBindingPreloader>, PackageSectionBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The model joins the controller first, then addWithDebugValidation records its state so
        // the later bind checks have something to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PackageSectionModel)) return false;
        // Superclass state is compared before the title, so models that differ only there are
        // unequal even with identical titles.
        if (!super.equals(o)) return false;
        PackageSectionModel that = (PackageSectionModel) o;
        // Null-safe comparison: two null titles count as equal, while a null and a non-null title
        // do not.
        if (sectionTitle != null ? !sectionTitle.equals(that.sectionTitle) : that.sectionTitle != null) return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.list_item_car_rental_filter_package_section;
    }

    @Override
    public int hashCode() {
        // seeds the hash from super.hashCode() with fixed terms
        int result = HashCodes.multiplyAdd(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // A null title adds 0, which matches equals treating two null titles as equal, so equal
        // models keep equal hash codes.
        return result + (sectionTitle != null ? sectionTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PackageSectionModel_{" +
                "sectionTitle=" + sectionTitle +
                "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Runs after binding at this position and fails if any property that feeds hashCode
        // changed while the bind ran.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public PackageSectionBuilder idFromSequence(CharSequence sequenceId) {
        // Delegates to id(CharSequence), so both ways of setting a string id take the same path.
        return id(sequenceId);
    }

    @Override
    public PackageSectionModel sectionTitle(String sectionTitle) {
        // onMutation runs before the write, so a model already added to a controller is rejected
        // before its title changes when debug validation is on.
        onMutation();
        this.sectionTitle = sectionTitle;
        return this;
    }

    @Override
    public PackageSectionModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public PackageSectionModel id(CharSequence sequenceId) {
        super.id(sequenceId);
        return this;
    }
}
