/*
 * Location categories, each with a type string equal to its name.
 */
package app.model

enum class LocationType(val type: String) {
    INTERNAL("INTERNAL"),
    EXTERNAL("EXTERNAL"),
    DEALER("DEALER"),
    UNBOOKABLE("UNBOOKABLE")
}
