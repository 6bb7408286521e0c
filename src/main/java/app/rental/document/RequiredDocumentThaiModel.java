/*
 * Epoxy model for a RequiredDocumentThaiModel row built on IdCardDocumentItem and holding one
 * RequiredDocumentPrepareData. documentData changes pass through onMutation. addTo first registers
 * the model and then records its state, and the bind hooks fail if that state has shifted.
 * documentData takes part in equals and hashCode alongside the base model's state, which is how
 * Epoxy tells an updated row from an unchanged one.
 */
package app.rental.document;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentPrepareData;

import app.ui.adapter.ViewBindingPreloader;

import unnamed.StringConcat;

/**
 * Epoxy model class for RequiredDocumentThaiModel_
 * 
 */
public final class RequiredDocumentThaiModel extends IdCardDocumentItem
                                             implements GeneratedModel<ViewBindingPreloader>,
                                             RequiredDocumentThaiModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Must follow super.addTo, because the snapshot is taken of a model already in the controller.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_require_document_thai;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final ViewBindingPreloader object,
      final int position) {
    // Fails with this message when the model was edited between being added and being bound.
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
    if (!(o instanceof RequiredDocumentThaiModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequiredDocumentThaiModel that = (RequiredDocumentThaiModel) o;
    // Null-safe check: two rows with null documentData are equal on this field.
    if (documentData != null ? !documentData.equals(that.documentData) : that.documentData != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The StringConcat value seeded with the base hash, plus documentData's hash, or 0 when
    // documentData is null.
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (documentData != null ? documentData.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequiredDocumentThaiModel_{" +
        "documentData=" + documentData +
        "}" + super.toString();
  }

  @Override
  public RequiredDocumentThaiModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequiredDocumentThaiModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequiredDocumentThaiModel documentData(
      RequiredDocumentPrepareData documentData) {
    // Lets Epoxy check the mutation before documentData is overwritten.
    onMutation();
    this.documentData = documentData;
    return this;
  }

  @Override
  public RequiredDocumentThaiModelBuilder idFromSequence(
      CharSequence idFromSequence) {
    // Routes through setIdFromSequence so that both entry points share one path to super.id.
    return setIdFromSequence(idFromSequence);
  }

  public RequiredDocumentThaiModel setIdFromSequence(CharSequence idFromSequence) {
    super.id(idFromSequence);
    return this;
  }
}
