/*
 * Two service types whose type string repeats the entry name exactly.
 */
package rental.codes

enum class ServiceType(val type: String) {
    SELF_SERVICE("SELF_SERVICE"),
    DELIVER_BY_RESELLER_SERVICE("DELIVER_BY_RESELLER_SERVICE"),
}
