/*
 * Ties each error category to the code string stored with it.
 */
package errorcode

enum class ErrorCode(val code: String) {
    OUT_OF_OPERATING_TIME("out_of_operating_time"),
    DATA_NOT_FOUND("data_not_found"),
    OTHER(""),
}
