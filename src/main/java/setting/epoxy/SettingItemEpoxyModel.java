/*
 * Epoxy model for one settings row, holding the label text, the setting type and a relay for row
 * clicks. Setters chain and call onMutation first, so changing the model after it is added to a
 * controller is caught. Adding records the model's hash, and the bind hooks compare against it.
 * Equality and hashing use label, type and relay, which drives Epoxy's diffing between rebuilds.
 */
package setting.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.SettingItem;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class SettingItemEpoxyModel extends SettingItemModel
        implements GeneratedModel<ViewBindingPreloader>, SettingItemModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first, then addWithDebugValidation stores the state the bind checks
        // later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingItemEpoxyModel)) return false;
        if (!super.equals(o)) return false;
        SettingItemModel other = (SettingItemEpoxyModel) o;
        if ((labelText != null ? !labelText.equals(other.labelText) : other.labelText != null))
            return false;
        // The setting type is compared with SettingItem's own equals; two nulls match.
        if ((settingType != null ? !settingType.equals(other.settingType) : other.settingType != null))
            return false;
        // The relay is part of equality, so passing a different relay instance can make an
        // otherwise identical row count as changed.
        if ((onClickSettingItem != null ? !onClickSettingItem.equals(other.onClickSettingItem) : other.onClickSettingItem != null))
            return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_setting;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four listener slots that are never set, each hashed as 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Worked case: base hash h with all three fields null gives h times 31 seven times; int
        // overflow wraps.
        result = result + (labelText != null ? labelText.hashCode() : 0);
        result = 31 * result;
        result = result + (settingType != null ? settingType.hashCode() : 0);
        result = 31 * result;
        result = result + (onClickSettingItem != null ? onClickSettingItem.hashCode() : 0);
        // The label, type and relay all feed the hash, so changing any of them after adding trips
        // the checks.
        return result;
    }

    @Override
    public String toString() {
        return "SettingItemModel_{"
                + "labelText=" + labelText
                + ", settingType=" + settingType
                + ", onClickSettingItem=" + onClickSettingItem
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        // Same check after the bind, catching changes made during it.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, int position) {
        // Throws if the hash moved between adding and binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SettingItemEpoxyModel labelText(String labelText) {
        onMutation();
        this.labelText = labelText;
        return this;
    }

    @Override
    public SettingItemEpoxyModel settingType(SettingItem settingType) {
        // onMutation precedes the assignment so changes to an added model are reported.
        onMutation();
        this.settingType = settingType;
        return this;
    }

    @Override
    public SettingItemEpoxyModel onClickSettingItem(Relay<SettingItem> onClickSettingItem) {
        onMutation();
        this.onClickSettingItem = onClickSettingItem;
        return this;
    }

    @Override
    public SettingItemModelBuilder idString(CharSequence id) {
        // The text id goes to the base model, which derives the numeric id from it, so equal text
        // gives equal ids.
        return setIdString(id);
    }

    @Override
    public SettingItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public SettingItemEpoxyModel setIdString(CharSequence id) {
        super.id(id);
        return this;
    }
}
