/*
 * Holds the options a caller can pass for an alert. AlertDialogFragment.newInstance reads the
 * image, texts, spannable body, button labels, naming ids, theme and the two button callbacks.
 * Every field defaults to null except duration, which defaults to 2000.
 */
package app.dialog

import android.text.SpannableString

data class AlertDialogModel(
    val image: Int? = null,
    val title: String? = null,
    val content: String? = null,
    val spannableContent: SpannableString? = null,
    val imageIconRight: Int? = null,
    val titleButtonOk: String? = null,
    val titleButtonCancel: String? = null,
    val namingIdButtonOk: Int? = null,
    val namingIdButtonCancel: Int? = null,
    val onPressButtonOk: (() -> Unit)? = null,
    val onPressButtonCancel: (() -> Unit)? = null,
    val onClickDismissCallback: (() -> Unit)? = null,
    val onToastDismissCallback: (() -> Unit)? = null,
    val version: String? = null,
    val duration: Int = 2000,
    val namingIdIconImg: Int? = null,
    val namingIdTitle: Int? = null,
    val namingIdContent: Int? = null,
    val theme: String? = null
)
