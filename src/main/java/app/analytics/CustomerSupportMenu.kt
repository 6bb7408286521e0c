package app.analytics

/** The customer support menu item a user taps; `id` is the value sent as customer_support_menu. */
enum class CustomerSupportMenu(val id: String) {
    FAQ("faq"),
    HOTLINE("hotline"),
    LINE("line"),
    EMAIL("email")
}
