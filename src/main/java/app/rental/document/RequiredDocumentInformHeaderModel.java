/*
 * Epoxy model for a header row whose only own state is a headerTitle string. Setting the title
 * goes through onMutation first. Adding the model to a controller also stores a snapshot of its
 * state, which the bind hooks compare against to catch edits made after adding or during binding.
 * headerTitle joins the base model's fields in equals and hashCode, so a title change makes Epoxy
 * treat the row as different.
 */
package app.rental.document;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;

import app.ui.adapter.ViewBindingPreloader;

import unnamed.StringConcat;

/**
 * Epoxy model class for RequiredDocumentInformHeaderModel_
 * 
 */
public final class RequiredDocumentInformHeaderModel extends DocumentHeaderItem
                                                     implements GeneratedModel<ViewBindingPreloader>,
                                                     RequiredDocumentInformHeaderModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    // Debug validation needs the model already added, so this call stays second.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_required_document_inform_header;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final ViewBindingPreloader object,
      final int position) {
    // Raises the given message if the state changed between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Same check after binding, which catches changes made by the bind call itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RequiredDocumentInformHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequiredDocumentInformHeaderModel that = (RequiredDocumentInformHeaderModel) o;
    // Titles compare by String.equals, and null only matches null.
    if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the StringConcat value seeded with the base hash, then adds the title's hash, or
    // 0 for a null title.
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (headerTitle != null ? headerTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequiredDocumentInformHeaderModel_{" +
        "headerTitle=" + headerTitle +
        "}" + super.toString();
  }

  @Override
  public RequiredDocumentInformHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequiredDocumentInformHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequiredDocumentInformHeaderModel headerTitle(String headerTitle) {
    // Calls onMutation before the assignment so Epoxy can validate the edit.
    onMutation();
    this.headerTitle = headerTitle;
    return this;
  }

  @Override
  public RequiredDocumentInformHeaderModelBuilder idFromSequence(
      CharSequence idFromSequence) {
    return setIdFromSequence(idFromSequence);
  }

  public RequiredDocumentInformHeaderModel setIdFromSequence(CharSequence idFromSequence) {
    // Forwards to the base id, returning this concrete type so calls can be chained.
    super.id(idFromSequence);
    return this;
  }
}
