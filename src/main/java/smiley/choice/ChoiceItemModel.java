/*
 * An Epoxy model for one smiley choice row. Builder-style setters fill the choice, its click
 * relay, the selected flag and the underline flag, and each calls onMutation first so Epoxy can
 * reject changes made after the model joins a controller. Before and after binding, the model
 * checks that its state is unchanged since it was added. equals and hashCode cover the same four
 * properties, so the controller's diffing can tell rows apart. The inflated layout is
 * item_smiley_choice.
 */
package smiley.choice;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;
import app.choice.model.ChoiceModel;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCombiner;

public final class ChoiceItemModel extends SmileyChoiceEpoxyModelBase implements GeneratedModel<ViewBindingPreloader>, SmileyChoiceSelectionModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base addTo runs first; addWithDebugValidation then registers the model for the
        // checks that handlePreBind and handlePostBind perform.
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_smiley_choice;
    }

    @Override
    public ChoiceItemModel choiceModel(ChoiceModel choiceModel) {
        // onMutation must come before the assignment, because it is the call that flags a change
        // made after the model was added.
        onMutation();
        this.choiceModel = choiceModel;
        return this;
    }

    @Override
    public ChoiceItemModel clickListener(Relay<ChoiceModel> clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public ChoiceItemModel isUnderLineVisible(boolean isUnderLineVisible) {
        onMutation();
        this.underLineVisible = isUnderLineVisible;
        return this;
    }

    @Override
    public ChoiceItemModel selectedChoice(boolean selectedChoice) {
        onMutation();
        // The selected flag lives in the base class, so it is set through the base setter rather
        // than through a field here.
        super.setSelectedChoice(selectedChoice);
        return this;
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public String toString() {
        return "SmileyChoiceSelectionEpoxyModel_{"
                + "selectedChoice=" + getSelectedChoice()
                + ", choiceModel=" + choiceModel
                + ", clickListener=" + clickListener
                + ", isUnderLineVisible=" + underLineVisible
                + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChoiceItemModel)) {
            return false;
        }
        // Base-class equality is checked first, then the four row properties; the two object
        // fields are compared null-safely.
        if (!super.equals(o)) {
            return false;
        }
        ChoiceItemModel that = (ChoiceItemModel) o;

        if (getSelectedChoice() != that.getSelectedChoice()) {
            return false;
        }
        if (choiceModel != null ? !choiceModel.equals(that.choiceModel) : that.choiceModel != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        if (underLineVisible != that.underLineVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash combined through HashCombiner, then folds in the same four
        // properties that equals compares, so equal models hash equally.
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = 31 * (result + (getSelectedChoice() ? 1 : 0));
        result = 31 * (result + (choiceModel != null ? choiceModel.hashCode() : 0));
        result = 31 * (result + (clickListener != null ? clickListener.hashCode() : 0));
        result = result + (underLineVisible ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public ChoiceItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets a composite id built from one or more strings through the base id method; idWithStrings
     * delegates here.
     */
    public ChoiceItemModel idWithVarargs(CharSequence id, CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public SmileyChoiceSelectionModelBuilder idWithStrings(CharSequence id, CharSequence[] otherIds) {
        return idWithVarargs(id, otherIds);
    }

}
