/*
 * Describes the one navigation from the add-blue-card screen to the document detail screen. The
 * companion factory fills in defaults and returns an action object. Each time its arguments getter
 * is read, it packs the fields into a fresh Bundle under fixed keys. Its equals, hashCode and
 * toString compare and print all six fields.
 */
package app.bluecard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.pttplc.EVme.R
import java.io.Serializable

class AddBlueCardFragmentDirections {

    /**
     * Immutable holder of the six values handed to the document detail screen; only agreementId
     * and agreement may be null.
     */
    class ActionAddBlueCardToDocumentDetail(
        val title: String,
        val documentGroupType: String,
        val documentCodeName: String,
        val withBackButton: Boolean,
        val agreementId: String?,
        val agreement: AgreementResponse?,
    ) : NavDirections {

        /**
         * Navigation action id from the generated resources, the same for every instance.
         */
        override val actionId: Int = R.id.action_addBlueCardFragment_to_base_documentDetailFragment

        /**
         * A new Bundle is built on each read, so edits to a returned Bundle never flow back into
         * this object.
         */
        override val arguments: Bundle
            get() =
                Bundle().apply {
                    putString("title", this@ActionAddBlueCardToDocumentDetail.title)
                    putString("documentGroupType", this@ActionAddBlueCardToDocumentDetail.documentGroupType)
                    putString("documentCodeName", this@ActionAddBlueCardToDocumentDetail.documentCodeName)
                    putBoolean("withBackButton", this@ActionAddBlueCardToDocumentDetail.withBackButton)
                    putString("agreementId", this@ActionAddBlueCardToDocumentDetail.agreementId)
                    when {
                        // Parcelable is tested first, so a type that is both Parcelable and
                        // Serializable is stored as Parcelable. If the type is neither, no
                        // "agreement" entry is written.
                        Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java) ->
                            putParcelable(
                                "agreement",
                                this@ActionAddBlueCardToDocumentDetail.agreement as Parcelable?
                            )

                        Serializable::class.java.isAssignableFrom(AgreementResponse::class.java) ->
                            putSerializable(
                                "agreement",
                                this@ActionAddBlueCardToDocumentDetail.agreement as Serializable?
                            )
                    }
                }

        /**
         * Equality is by value over all six fields, so two actions built from the same inputs
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionAddBlueCardToDocumentDetail) return false
            return title == other.title &&
                documentGroupType == other.documentGroupType &&
                documentCodeName == other.documentCodeName &&
                withBackButton == other.withBackButton &&
                agreementId == other.agreementId &&
                agreement == other.agreement
        }

        override fun hashCode(): Int {
            // A 31-based hash over the fields in declaration order. A null agreementId or
            // agreement adds 0, so with both null the last two steps just multiply the running
            // result by 31 twice.
            var result = title.hashCode()
            result = 31 * result + documentGroupType.hashCode()
            result = 31 * result + documentCodeName.hashCode()
            result = 31 * result + withBackButton.hashCode()
            result = 31 * result + (agreementId?.hashCode() ?: 0)
            result = 31 * result + (agreement?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints the factory method's action name rather than the class name, followed by every
         * field.
         */
        override fun toString(): String =
            "ActionAddBlueCardFragmentToBaseDocumentDetailFragment(" +
                "title=$title, " +
                "documentGroupType=$documentGroupType, " +
                "documentCodeName=$documentCodeName, " +
                "withBackButton=$withBackButton, " +
                "agreementId=$agreementId, " +
                "agreement=$agreement)"
    }

    companion object {

        /**
         * Only title, documentGroupType and documentCodeName must be given. withBackButton
         * defaults to false, agreementId to an empty string and agreement to null.
         */
        fun actionAddBlueCardFragmentToBaseDocumentDetailFragment(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean = false,
            agreementId: String? = "",
            agreement: AgreementResponse? = null,
        ): NavDirections = ActionAddBlueCardToDocumentDetail(
            title = title,
            documentGroupType = documentGroupType,
            documentCodeName = documentCodeName,
            withBackButton = withBackButton,
            agreementId = agreementId,
            agreement = agreement
        )
    }
}
