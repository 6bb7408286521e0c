/*
 * Account kinds, each tagged with an integer order: 0, 1 or 2.
 */
package app.charging.model

enum class AccountType(
    val order: Int
) {
    EVME(0),
    CUSTOMER(1),
    UNKNOWN(2),
}
