package business

/**
 * The business line an analytics event belongs to (the "business_type" parameter).
 */
enum class BusinessType(val value: String) {
    MEMBERSHIP("membership")
}
