/*
 * Navigation arguments for the PDF viewer fragment, holding a title and a payment id; fromBundle
 * rebuilds them from a Bundle and throws IllegalArgumentException if either value is absent or
 * null.
 */
package app.pdfviewer

import android.os.Bundle
import androidx.navigation.NavArgs

data class PdfViewerAndDownloadFragmentArgs(
    val titleName: String,
    val paymentId: String
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): PdfViewerAndDownloadFragmentArgs {
            // Sets the class loader before reading so the bundle unparcels its values with this
            // class's loader.
            bundle.classLoader = PdfViewerAndDownloadFragmentArgs::class.java.classLoader
            // Presence is checked separately from null: a key stored with a null value passes this
            // check but then fails the elvis below.
            if (!bundle.containsKey("titleName")) {
                throw IllegalArgumentException("Required argument \"titleName\" is missing and does not have an android:defaultValue")
            }
            val titleName = bundle.getString("titleName")
                ?: throw IllegalArgumentException("Argument \"titleName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("paymentId")) {
                throw IllegalArgumentException("Required argument \"paymentId\" is missing and does not have an android:defaultValue")
            }
            val paymentId = bundle.getString("paymentId")
                ?: throw IllegalArgumentException("Argument \"paymentId\" is marked as non-null but was passed a null value.")
            return PdfViewerAndDownloadFragmentArgs(titleName, paymentId)
        }
    }

    /**
     * Prints both fields explicitly, e.g. PdfViewerAndDownloadFragmentArgs(titleName=Invoice,
     * paymentId=42).
     */
    override fun toString(): String {
        return "PdfViewerAndDownloadFragmentArgs(titleName=" + this.titleName + ", paymentId=" + this.paymentId + ")"
    }
}
