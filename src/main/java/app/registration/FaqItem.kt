package app.registration

/**
 * One question and its answer; the id is the row's adapter position and show says whether the
 * answer is expanded.
 */
data class FaqItem(
    val id: String,
    val question: String,
    val answer: String,
    @get:JvmName("isShow")
    var show: Boolean = false
)
