/*
 * Payment outcomes, with UNKNOWN as a third value beside success and failure.
 */
package app.charging.model

enum class PaymentStatus {
    SUCCESS,
    FAILED,
    UNKNOWN,
}
