/*
 * Builds the navigation requests that leave the booking cancellation confirmation screen: one to
 * the success screen and one to a document detail screen. Each nested class gives a navigation
 * action id and packs its fields into a fresh Bundle under string keys. The companion factories
 * are the entry points and return them as NavDirections; the document factory fills in defaults
 * for the trailing values. equals and hashCode compare field values, so two requests holding the
 * same data are equal.
 */
package bookingcancel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.model.BookingCancellationConfirmModel
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor leaves the nested classes and companion factories as the only usable
 * members.
 */
class BookingCancellationConfirmFragmentDirections private constructor() {
  class ActionToSuccessFragment(
    @JvmField
    val bookingCancellationConfirmModel: BookingCancellationConfirmModel? = null,
    @JvmField
    val voucherCode: String? = null,
    @JvmField
    val voucherType: String? = null
  ) : NavDirections {
    override val actionId: Int
        get() = R.id.action_bookingCancellationConfirmFragment_to_bookingCancellationSuccessFragment


    /**
     * Rebuilt on every read. The model goes in as Parcelable when its class implements that, else
     * as Serializable; if it is neither, the model key is not written.
     */
    override val arguments: Bundle
        get() {
          val result = Bundle()
          if (Parcelable::class.java.isAssignableFrom(BookingCancellationConfirmModel::class.java)) {
            result.putParcelable("bookingCancellationConfirmModel", this.bookingCancellationConfirmModel)
          } else if (Serializable::class.java.isAssignableFrom(BookingCancellationConfirmModel::class.java)) {
            result.putSerializable("bookingCancellationConfirmModel", (this.bookingCancellationConfirmModel as Serializable?))
          }
          // The voucher values are written even when null, so their keys exist in the Bundle with
          // null values.
          result.putString("voucherCode", this.voucherCode)
          result.putString("voucherType", this.voucherType)
          return result
        }

    /**
     * Combines fields with the multiplier 31 and maps null to 0, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
      var result = bookingCancellationConfirmModel?.hashCode() ?: 0
      result = 31 * result + (voucherCode?.hashCode() ?: 0)
      result = 31 * result + (voucherType?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToSuccessFragment) return false
      return this.bookingCancellationConfirmModel == other.bookingCancellationConfirmModel
              && this.voucherCode == other.voucherCode
              && this.voucherType == other.voucherType
    }

    override fun toString(): String {
      return "ActionBookingCancellationConfirmFragmentToBookingCancellationSuccessFragment(" +
              "bookingCancellationConfirmModel=" + bookingCancellationConfirmModel +
              ", voucherCode=" + voucherCode +
              ", voucherType=" + voucherType + ")"
    }
  }

  /**
   * agreementId and agreement are plain constructor parameters stored into the properties declared
   * just below, unlike the other four.
   */
  class ActionToDocumentDetailFragment(
    val title: String,
    val documentGroupType: String,
    val documentCodeName: String,
    val withBackButton : Boolean,
    agreementId : String?,
    agreement: AgreementResponse?
  ) : NavDirections {
    val agreementId : String? = agreementId
    val agreement : AgreementResponse? = agreement
    override val actionId: Int
        get() = R.id.action_bookingCancellationConfirmFragment_to_documentDetailFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("title", this.title)
            result.putString("documentGroupType", this.documentGroupType)
            result.putString("documentCodeName", this.documentCodeName)
            result.putBoolean("withBackButton", this.withBackButton)
            // The agreementId key is always written, holding null when no id was given.
            result.putString("agreementId", this.agreementId)

            // Uses the same Parcelable-first, then Serializable, rule as the success direction; if
            // neither applies, no agreement key is written.
            if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
              result.putParcelable("agreement", this.agreement)
            } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
              result.putSerializable("agreement", this.agreement as Serializable?)
            }
            return result
        }

    /**
     * For the nullable agreementId and agreement, Kotlin's nullable hashCode gives 0 on null, so
     * null fields do not throw here.
     */
    override fun hashCode(): Int {
      var result = title.hashCode()
      result = 31 * result + documentGroupType.hashCode()
      result = 31 * result + documentCodeName.hashCode()
      result = 31 * result + withBackButton.hashCode()
      result = 31 * result + agreementId.hashCode()
      result = 31 * result + agreement.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToDocumentDetailFragment) return false
      return this.title == other.title
            && this.documentGroupType == other.documentGroupType
            && this.documentCodeName == other.documentCodeName
            && this.withBackButton == other.withBackButton
            && this.agreementId == other.agreementId
            && this.agreement == other.agreement
    }

    override fun toString(): String {
      return "ActionBookingCancellationConfirmFragmentToDocumentDetailFragment(" +
              "title=" + title +
              ", documentGroupType=" + documentGroupType +
              ", documentCodeName=" + documentCodeName +
              ", withBackButton=" + withBackButton +
              ", agreementId=" + agreementId +
              ", agreement=" + agreement +
              ")"
    }
  }

  companion object {
    /**
     * Both model and vouchers may be null; the result carries them as they are.
     */
    fun actionBookingCancellationConfirmFragmentToBookingCancellationSuccessFragment(
      bookingCancellationConfirmModel: BookingCancellationConfirmModel?,
      voucherCode: String?,
      voucherType: String?
    ): NavDirections = ActionToSuccessFragment(bookingCancellationConfirmModel, voucherCode,
        voucherType)

    /**
     * Defaults: withBackButton false, agreementId an empty string rather than null, and agreement
     * null. Passing only the three strings therefore gives a Bundle with withBackButton=false,
     * agreementId="" and no agreement value.
     */
    fun actionBookingCancellationConfirmFragmentToDocumentDetailFragment(
      title: String,
      documentGroupType: String,
      documentCodeName: String,
      withBackButton : Boolean = false,
      agreementId : String? = "",
      agreement : AgreementResponse? = null
    ): NavDirections =
        ActionToDocumentDetailFragment(title, documentGroupType, documentCodeName, withBackButton, agreementId, agreement)
  }
}
