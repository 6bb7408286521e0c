/*
 * Typed navigation arguments for the document detail screen, rebuilt from a Bundle by fromBundle.
 * Three strings are required and must be non-null. When their keys are absent, withBackButton,
 * agreementId and agreement fall back to false, an empty string and null. Parsing fails fast with
 * an exception rather than producing a partially filled object.
 */
package app.consent.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.AgreementResponse
import java.io.Serializable

data class DocumentDetailFragmentArgs(
    val title: String,
    val documentGroupType: String,
    val documentCodeName: String,
    val withBackButton: Boolean= false,
    val agreementId: String? = "",
    val agreement: AgreementResponse? = null
): NavArgs{

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DocumentDetailFragmentArgs {
            // Lets the bundle unmarshal app-defined Parcelable classes such as the agreement; the
            // !! throws if the class reports no loader.
            bundle.setClassLoader(DocumentDetailFragmentArgs::class.java.classLoader!!)
            val __title : String?
            if (bundle.containsKey("title")) {
                // A key that is present but holds null is rejected just like a missing one, e.g.
                // title = null throws with the non-null message.
                __title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __documentGroupType: String?
            if (bundle.containsKey("documentGroupType")) {
                __documentGroupType = bundle.getString("documentGroupType")
                    ?: throw IllegalArgumentException("Argument \"documentGroupType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"documentGroupType\" is missing and does not have an android:defaultValue")
            }
            val __documentCodeName : String?
            if (bundle.containsKey("documentCodeName")) {
                __documentCodeName = bundle.getString("documentCodeName")
                    ?: throw IllegalArgumentException("Argument \"documentCodeName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"documentCodeName\" is missing and does not have an android:defaultValue")
            }
            val __withBackButton : Boolean
            if (bundle.containsKey("withBackButton")) {
                __withBackButton = bundle.getBoolean("withBackButton")
            } else {
                __withBackButton = false
            }
            val __agreementId: String?
            if (bundle.containsKey("agreementId")) {
                // Unlike the constructor default, a present key holding null yields null here;
                // only an absent key gives the empty string.
                __agreementId = bundle.getString("agreementId")
            } else {
                __agreementId = ""
            }
            val __agreement: AgreementResponse?
            if (bundle.containsKey("agreement")) {
                // Checks at run time that AgreementResponse can travel in a Bundle; if it
                // implements neither interface, a present key throws even when its value is null.
                if(Parcelable::class.java.isAssignableFrom(AgreementResponse::class.java) ||
                        Serializable::class.java.isAssignableFrom(AgreementResponse::class.java)) {
                    // The nullable cast lets a stored null through, while a value of another type
                    // throws ClassCastException.
                    __agreement = bundle.get("agreement") as AgreementResponse?
                } else {
                    throw UnsupportedOperationException(AgreementResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __agreement = null
            }

            return DocumentDetailFragmentArgs(__title, __documentGroupType, __documentCodeName, __withBackButton, __agreementId, __agreement)
        }
    }
}
