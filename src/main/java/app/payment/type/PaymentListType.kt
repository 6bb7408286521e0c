/*
 * Payment list kinds, each with a type string equal to its name.
 */
package app.payment.type

enum class PaymentListType(val type: String) {
    HISTORY("HISTORY"),
    ACTIVE("ACTIVE"),
}
