/*
 * Epoxy model for a booking-info row with two pieces of state: a RequiredDocumentInfoData in
 * bookingInfo and a lastIs flag kept by the superclass. Both setters call onMutation before
 * changing anything. addTo registers the model and then snapshots its state for the pre-bind and
 * post-bind checks. equals and hashCode cover the base model, bookingInfo and lastIs, so changing
 * either field makes Epoxy see a different row. Unlike the other row models, ids here can be built
 * from several character sequences.
 */
package app.rental.document;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentInfoData;

import app.ui.adapter.ViewBindingPreloader;

import unnamed.StringConcat;

/**
 * Epoxy model class for RequiredDocumentInformInfoModel_
 * 
 */
public final class RequiredDocumentInformInfoModel extends BookingInfoItem
                                                   implements GeneratedModel<ViewBindingPreloader>,
                                                   RequiredDocumentInformInfoModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after registration so the stored snapshot matches the model as it was added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_require_document_inform_info;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final ViewBindingPreloader object,
      final int position) {
    // Throws with this message if bookingInfo, lastIs or base state changed after adding.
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
    if (!(o instanceof RequiredDocumentInformInfoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RequiredDocumentInformInfoModel that = (RequiredDocumentInformInfoModel) o;
    // bookingInfo is compared null-safely, and lastIs is compared through its getter because the
    // flag lives in the superclass.
    if (bookingInfo != null ? !bookingInfo.equals(that.bookingInfo) : that.bookingInfo != null) {
      return false;
    }
    if (getLastIs() != that.getLastIs()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Worked example: if the seeded value is 10, bookingInfo hashes to 5 and lastIs is true, the
    // result is 31 * (10 + 5) + 1 = 466.
    result = 31 * (result + (bookingInfo != null ? bookingInfo.hashCode() : 0));
    result = result + (getLastIs() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RequiredDocumentInformInfoModel_{" +
        "bookingInfo=" + bookingInfo +
        ", lastIs=" + getLastIs() +
        "}" + super.toString();
  }

  @Override
  public RequiredDocumentInformInfoModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RequiredDocumentInformInfoModel id(CharSequence key, CharSequence... otherKeys) {
    // The key and the varargs keys are combined by the base id into one id.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RequiredDocumentInformInfoModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RequiredDocumentInformInfoModel bookingInfo(
      RequiredDocumentInfoData bookingInfo) {
    // onMutation comes first so Epoxy can check the change before bookingInfo is replaced.
    onMutation();
    this.bookingInfo = bookingInfo;
    return this;
  }

  @Override
  public RequiredDocumentInformInfoModelBuilder idFromSequences(
      CharSequence idFromSequence, CharSequence... idFromSequences) {
    return setIdFromSequences(idFromSequence, idFromSequences);
  }

  @Override
  public RequiredDocumentInformInfoModel lastIs(boolean lastIs) {
    onMutation();
    // The flag is stored through the superclass setter, and equals, hashCode and toString read it
    // back with getLastIs().
    super.setLastIs(lastIs);
    return this;
  }

  public RequiredDocumentInformInfoModel setIdFromSequences(
      CharSequence idFromSequence, CharSequence... idFromSequences) {
    // Both idFromSequences and this public setter end in the multi-key base id.
    super.id(idFromSequence, idFromSequences);
    return this;
  }

}
