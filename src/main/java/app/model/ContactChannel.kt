/*
 * Contact channels, each holding a lower-case id that is private to the enum.
 */
package app.model

enum class ContactChannel(private val id: String) {
    CALL("call"),
    LINE("line"),
    EMAIL("email"),
    FAQS("faqs")
}
