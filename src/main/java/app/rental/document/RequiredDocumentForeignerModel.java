/*
 * Epoxy model for one RequiredDocumentForeignerModel row that holds a RequiredDocumentPrepareData.
 * The setters record each change through onMutation. addTo registers the model with a controller
 * and then snapshots its state, and the pre-bind and post-bind hooks compare the model against
 * that snapshot. equals and hashCode combine the base model's state with documentData, so that
 * field decides whether Epoxy sees the row as changed.
 */
package app.rental.document;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentPrepareData;

import app.ui.adapter.ViewBindingPreloader;

import unnamed.StringConcat;

/**
 * Epoxy model class for RequiredDocumentForeignerModel_
 * 
 */
public final class RequiredDocumentForeignerModel extends RequiredDocumentsPrepareItem
                                                  implements GeneratedModel<ViewBindingPreloader>,
                                                  RequiredDocumentForeignerModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    // Registration must come before addWithDebugValidation, which records this model's state for
    // the later bind checks.
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_required_document_foreigner;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final ViewBindingPreloader object,
      final int position) {
    // Fails with this message if the model's state differs from the snapshot taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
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
    if (!(o instanceof RequiredDocumentForeignerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequiredDocumentForeignerModel that = (RequiredDocumentForeignerModel) o;
    // Null-safe comparison in which two null documentData values count as equal.
    if (documentData != null ? !documentData.equals(that.documentData) : that.documentData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Seeds the hash from the base hash through StringConcat, then adds documentData's hash, or 0
    // when it is null.
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (documentData != null ? documentData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequiredDocumentForeignerModel_{" +
        "documentData=" + documentData +
        "}" + super.toString();
  }

  @Override
  public RequiredDocumentForeignerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequiredDocumentForeignerModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequiredDocumentForeignerModel documentData(
      RequiredDocumentPrepareData documentData) {
    // onMutation runs before the field changes, so Epoxy can check that the model is not being
    // edited after it was added.
    onMutation();
    this.documentData = documentData;
    return this;
  }

  @Override
  public RequiredDocumentForeignerModelBuilder idFromSequence(
      CharSequence idFromSequence) {
    // Delegates so that both the builder method and the public setter reach super.id the same way.
    return setIdFromSequence(idFromSequence);
  }

  public RequiredDocumentForeignerModel setIdFromSequence(CharSequence idFromSequence) {
    super.id(idFromSequence);
    return this;
  }
}
