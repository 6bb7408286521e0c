package app.util4

/** The two languages the app's texts come in; [code] is the ISO language code. */
enum class Language(val code: String) {
    EN("en"),
    TH("th")
}
