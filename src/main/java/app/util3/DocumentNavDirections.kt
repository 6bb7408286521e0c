/*
 * Builds the navigation request that opens the document detail screen and packs its display and
 * lookup values into a Bundle. Callers use the companion's factory, which returns the private data
 * class typed only as NavDirections. The navigation controller then reads its actionId and
 * arguments.
 */
package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.pttplc.EVme.R
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated. It only groups the factory
 * and the action class.
 */
class DocumentNavDirections private constructor() {
    companion object DocumentActionsFactory {

        fun actionToDocumentDetailFragment(
            title: String,
            documentGroupType: String,
            documentCodeName: String,
            withBackButton: Boolean,
            agreementId: String?,
            agreement: AgreementResponse?,
        ): NavDirections = ActionToDocumentDetailFragment(
            title,
            documentGroupType,
            documentCodeName,
            withBackButton,
            agreementId,
            agreement
        )
    }

    private data class ActionToDocumentDetailFragment(
        private val title: String,
        private val documentGroupType: String,
        private val documentCodeName: String,
        private val withBackButton: Boolean,
        private val agreementId: String?,
        private val agreement: AgreementResponse?,
    ) : NavDirections {
        override val actionId = R.id.action_to_documentDetailFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("title", title)
                putString("documentGroupType", documentGroupType)
                putString("documentCodeName", documentCodeName)
                // Keys are plain string literals, so the destination must read them back with the
                // same spelling. For example, withBackButton = false is stored as the boolean
                // false.
                putBoolean("withBackButton", withBackButton)
                putString("agreementId", agreementId)
                // The branch is chosen from AgreementResponse's declared class, not from the
                // value. A null agreement is still stored under "agreement" as null, and if the
                // class implements neither interface the key is left out.
                if (Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    putParcelable("agreement", agreement as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    putSerializable("agreement", agreement as Serializable?)
                }
            }
    }
}
