/*
 * Epoxy model for a mini-app card, combining the item data and a click relay with layout values: a
 * language flag, available space per item, item width and the item's index. The data and relay
 * live in fields, while the four layout values go through inherited setters and getters; every
 * setter calls onMutation first. All six values feed hashCode and equals, which Epoxy uses for
 * diffing and for the checks run before and after binding.
 */
package app.home.cards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.HomeMiniAppItem;
import com.pttplc.EVme.R;

import kotlin.Pair;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;

import unnamed.HashCombiner;

public final class MiniAppItemModel extends HomeMiniAppModel implements GeneratedModel<ViewBindingPreloader>, MiniAppItemModelBuilder {

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_miniapp_card;
    }

    @Override
    public int hashCode() {
        // Seeds the hash with four zero-valued listener slots before the attributes
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        result = result + (this.miniAppData != null ? this.miniAppData.hashCode() : 0);
        result = 31 * result + (this.clickNavigateMiniApp != null ? this.clickNavigateMiniApp.hashCode() : 0);
        // The flag folds in as 1 or 0. The ints follow with the same 31 multiplier; for example, a
        // result of 5 after this line and an available space of 100 give 31 * 5 + 100 = 255 on the
        // next.
        result = 31 * result + (this.getUseEnglish() ? 1 : 0);
        result = 31 * result + this.getAvailableSpacePerItemPx();
        result = 31 * result + this.getItemWidthPx();
        // The index is part of identity, so two cards with the same data at different positions
        // stay distinct and rebind when their index changes.
        result = 31 * result + this.getItemIndex();
        return result;
    }

    @Override
    public String toString() {
        return "MiniAppItemModel_{miniAppData=" + this.miniAppData + ", clickNavigateMiniApp=" + this.clickNavigateMiniApp + ", isEnglishLanguage=" + this.getUseEnglish() + ", availableSpacePerItemPx=" + this.getAvailableSpacePerItemPx() + ", itemWidthPx=" + this.getItemWidthPx() + ", itemIndex=" + this.getItemIndex() + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof MiniAppItemModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            // Cast to the base type, which exposes the fields and getters compared below; the
            // instanceof check has already passed.
            HomeMiniAppModel model = (HomeMiniAppModel)other;
            if (this.miniAppData != null ? !this.miniAppData.equals(model.miniAppData) : model.miniAppData != null) return false;
            if (this.clickNavigateMiniApp != null ? !this.clickNavigateMiniApp.equals(model.clickNavigateMiniApp) : model.clickNavigateMiniApp != null) return false;
            // Primitive values compare through the getters; the chain stops at the first
            // difference, and the index decides the last step.
            if (model.getUseEnglish() != this.getUseEnglish()) {
                return false;
            } else if (model.getAvailableSpacePerItemPx() != this.getAvailableSpacePerItemPx()) {
                return false;
            } else if (model.getItemWidthPx() != this.getItemWidthPx()) {
                return false;
            } else {
                return model.getItemIndex() == this.getItemIndex();
            }
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eM, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MiniAppItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public MiniAppItemModelBuilder idWithSequences(CharSequence id, CharSequence[] _keys) {
        // The array parameter overrides the builder's varargs method, and the call passes on to
        // idFromSequences for the base class's id derivation.
        return idFromSequences(id, _keys);
    }

    public MiniAppItemModel idFromSequences(CharSequence id, CharSequence... _keys) {
        return (MiniAppItemModel) super.id(id, _keys);
    }

    @Override
    public MiniAppItemModel isEnglishLanguage(boolean value) {
        this.onMutation();
        // The builder name isEnglishLanguage writes useEnglish, which is why toString prints that
        // label next to getUseEnglish.
        this.setUseEnglish(value);
        return this;
    }

    @Override
    public MiniAppItemModel itemIndex(int value) {
        this.onMutation();
        super.setItemIndex(value);
        return this;
    }

    @Override
    public MiniAppItemModel miniAppData(HomeMiniAppItem value) {
        this.onMutation();
        this.miniAppData = value;
        return this;
    }

    @Override
    public MiniAppItemModel availableSpacePerItemPx(int value) {
        this.onMutation();
        super.setAvailableSpacePerItemPx(value);
        return this;
    }

    @Override
    public MiniAppItemModel clickNavigateMiniApp(Relay<Pair<HomeMiniAppItem, Integer>> value) {
        this.onMutation();
        this.clickNavigateMiniApp = value;
        return this;
    }

    @Override
    public MiniAppItemModel itemWidthPx(int value) {
        this.onMutation();
        // Like the other layout values, width is stored through the base-class setter after
        // onMutation, so it also joins the hash.
        super.setItemWidthPx(value);
        return this;
    }
}
