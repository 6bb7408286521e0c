/*
 * Two service directions, each keeping its own name as its type string.
 */
package rental.codes

enum class ServiceDirection(val type: String) {
    PICKUP("PICKUP"),
    RETURN("RETURN"),
}
