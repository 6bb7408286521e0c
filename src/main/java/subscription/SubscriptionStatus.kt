package subscription

/**
 * A subscription's status as the backend sends it (the constant's name is the wire value).
 */
enum class SubscriptionStatus {
    ACCEPTED,
    CANCELLED,
    DELIVERED,
}
