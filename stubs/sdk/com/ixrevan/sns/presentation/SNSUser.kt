// Stand-in for the camera and the person in front of the identity-check SDK's screens (a device
// and a user, not rebuilt here): the camera takes a plain picture, the selfie camera records a
// plain clip while the phrase is read, the applicant data form gets the fields the person fills in
// (`applicantData`, by field name; none: the form is confirmed as it stands) and the
// questionnaire's fields the answers the person types in (`answers`, by field id; a field with no
// answer is left empty).
package com.ixrevan.sns.presentation

import android.graphics.Bitmap
import android.graphics.Color
import java.io.File

object SNSUser {

    /** What the person fills into the applicant data form after the document, by field name. */
    val applicantData: MutableMap<String, String> = mutableMapOf()

    /** What the person types into the questionnaire, by field id. */
    val answers: MutableMap<String, String> = mutableMapOf()

    /** A photo of the document side [name], as the camera saves it into [dir]. */
    fun takePhoto(dir: File, name: String): File = picture(File(dir, "$name.jpg"))

    /** The selfie clip recorded while [phrase] is read aloud (a single frame here). */
    fun recordSelfie(dir: File, phrase: String): File = picture(File(dir, "selfie-${phrase.hashCode()}.jpg"))

    private fun picture(file: File): File {
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Some graphics back ends write nothing: the picture is then a plain JPEG start marker.
        if (file.length() == 0L) file.writeBytes(byteArrayOf(0xFF.toByte(), 0xD8.toByte(), 0xFF.toByte(), 0xD9.toByte()))
        return file
    }
}
