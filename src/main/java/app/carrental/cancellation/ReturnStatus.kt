/*
 * Names three return states: arriving soon, ready to drive, and no cancellation.
 */
package app.carrental.cancellation

enum class ReturnStatus {
    ARRIVING_SOON,
    READY_TO_DRIVE,
    NO_CANCELLATION
}
