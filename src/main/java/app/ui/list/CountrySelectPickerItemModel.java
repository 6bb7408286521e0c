/*
 * Epoxy model for one country row in the country select list. Fluent setters record the country,
 * the relay that receives a picked country, and three display flags. equals and hashCode cover all
 * five values on top of the superclass state, so a change to any of them makes Epoxy see the row
 * as changed. The pre- and post-bind hooks check that none of them changed after the model was
 * added to a controller.
 */
package app.ui.list;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.model.CountryCodeModel;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCodes;

/**
 * Epoxy model for a country row in the country select list.
 */
public final class CountrySelectPickerItemModel
  extends CountryCodeItem
  implements GeneratedModel<ViewBindingPreloader>, CountrySelectPickerItemModelBuilder {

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
        if (!(o instanceof CountrySelectPickerItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // Fields are read through the CountryCodeItem type. The instanceof test above already
        // limits o to this model class.
        CountryCodeItem that = (CountrySelectPickerItemModel) o;
        if (
          phoneCountry != null ? !phoneCountry.equals(that.phoneCountry) : that.phoneCountry != null) {
            return false;
        }
        if (getSelected() != that.getSelected()) {
            return false;
        }
        // The relay takes part in equality, so passing a relay that its equals does not match
        // marks the row as changed.
        if (
          selectPhoneCountryRelay != null ? !selectPhoneCountryRelay.equals(that.selectPhoneCountryRelay) : that.selectPhoneCountryRelay != null) {
            return false;
        }
        if (getShowLineSeparator() != that.getShowLineSeparator()) {
            return false;
        }
        if (getPIsShowCountryCode() != that.getPIsShowCountryCode()) {
            return false;
        }
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.country_code_view_holder;
    }

    @Override
    public int hashCode() {
        // phoneCountry is added to the combined superclass hash. Each later field folds in as 31
        // times the running value plus its own hash, with booleans counted as 1 or 0. For example,
        // a running value of 10 with selected true becomes 311.
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (phoneCountry != null ? phoneCountry.hashCode() : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        result = 31 * result + (selectPhoneCountryRelay != null ? selectPhoneCountryRelay.hashCode() : 0);
        result = 31 * result + (getShowLineSeparator() ? 1 : 0);
        result = 31 * result + (getPIsShowCountryCode() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CountrySelectPickerItemModel_{" +
          "phoneCountry=" + phoneCountry +
          ", " + "selected=" + getSelected() +
          ", " + "selectPhoneCountryRelay=" + selectPhoneCountryRelay +
          ", " + "showLineSeparator=" + getShowLineSeparator() +
          ", " + "pIsShowCountryCode=" + getPIsShowCountryCode() +
          "}" + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, int position) {
        // Runs before binding and throws through Epoxy if the state changed between being added
        // and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public CountrySelectPickerItemModelBuilder withId(CharSequence id) {
        // Returns this model through the single CharSequence id overload.
        return id(id);
    }

    @Override
    public CountrySelectPickerItemModel pIsShowCountryCode(boolean pIsShowCountryCode) {
        onMutation();
        // The three flags go through the superclass setters, while phoneCountry and the relay are
        // assigned to fields directly. In every setter onMutation comes first, so a model already
        // added to a controller can be rejected before it changes.
        super.setPIsShowCountryCode(pIsShowCountryCode);
        return this;
    }

    @Override
    public CountrySelectPickerItemModel phoneCountry(CountryCodeModel phoneCountry) {
        onMutation();
        this.phoneCountry = phoneCountry;
        return this;
    }

    @Override
    public CountrySelectPickerItemModel selectPhoneCountryRelay(Relay<CountryCodeModel> selectPhoneCountryRelay) {
        onMutation();
        this.selectPhoneCountryRelay = selectPhoneCountryRelay;
        return this;
    }

    @Override
    public CountrySelectPickerItemModel selected(boolean selected) {
        onMutation();
        super.setSelected(selected);
        return this;
    }

    @Override
    public CountrySelectPickerItemModel showLineSeparator(boolean showLineSeparator) {
        onMutation();
        super.setShowLineSeparator(showLineSeparator);
        return this;
    }

    @Override
    public CountrySelectPickerItemModelBuilder withIds(CharSequence id, CharSequence[] idN) {
        // Uses the varargs id overload, which passes both the first id and the extra parts to the
        // superclass.
        return id(id, idN);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);

    }

    @Override
    public CountrySelectPickerItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Set {@link CountrySelectPickerItemModel} ID.
     *
     * @param id
     * @return this builder
     */
    public CountrySelectPickerItemModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Set {@link CountrySelectPickerItemModel} ID.
     *
     * @param id
     * @param idN
     * @return this builder
     */
    public CountrySelectPickerItemModel id(CharSequence id, CharSequence... idN) {
        super.id(id, idN);
        return this;
    }
}
