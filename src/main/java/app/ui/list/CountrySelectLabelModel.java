/*
 * Epoxy model for one text label row in the country select list. The labelText setter and the id
 * overloads configure it. equals and hashCode decide when Epoxy's diffing sees the row as changed,
 * and the bind hooks check that it was not altered after being added to a controller.
 */
package app.ui.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.HashCodes;

/**
 * Epoxy model for a label row in the country select list.
 */
public final class CountrySelectLabelModel
  extends LabelItem
  implements GeneratedModel<ViewBindingPreloader>, CountrySelectLabelModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first, then the model is registered for Epoxy's debug
        // check on later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CountrySelectLabelModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // labelText is read through the LabelItem type. The instanceof test above already limits o
        // to this model class.
        LabelItem that = (CountrySelectLabelModel) o;
        if (
          labelText != null ? !labelText.equals(that.labelText) : that.labelText != null) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.list_item_country_select_label;
    }

    @Override
    public int hashCode() {
        // labelText is the only field added to the superclass hash. A null labelText adds 0, which
        // matches the null handling in equals.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (labelText != null ? labelText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CountrySelectLabelModel_{" +
          "labelText=" + labelText +
          "}" + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        // Runs after binding and throws through Epoxy if the state differs from when the model was
        // added, so it catches changes made inside the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public CountrySelectLabelModelBuilder withId(CharSequence id) {
        // Delegates to the CharSequence id overload and returns this same model.
        return id(id);
    }

    @Override
    public CountrySelectLabelModel labelText(String labelText) {
        // onMutation comes before the write so Epoxy can reject a change to a model that is
        // already added to a controller.
        onMutation();
        this.labelText = labelText;
        return this;
    }

    @Override
    public CountrySelectLabelModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);

    }

    public CountrySelectLabelModel id(CharSequence idSequence) {
        super.id(idSequence);
        return this;
    }
}
