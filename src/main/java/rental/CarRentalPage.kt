package rental

/**
 * The page the car rental mini app opens on, passed as its "target" argument.
 */
enum class CarRentalPage(val page: String) {
    BOOKING("booking")
}
