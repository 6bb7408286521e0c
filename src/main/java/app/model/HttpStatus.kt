/*
 * HTTP status codes that Gson reads from numeric JSON strings, each also holding the same code as
 * an Int.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * code repeats the SerializedName value as a number, e.g. NOT_FOUND has code 404 and JSON name
 * "404", so the two must be kept in step when adding a status.
 */
enum class HttpStatus(val code: Int) {
    @SerializedName("200")
    OK(200),

    @SerializedName("204")
    NO_CONTENT(204),

    @SerializedName("400")
    BAD_REQUEST(400),

    @SerializedName("401")
    UNAUTHORIZED(401),

    @SerializedName("403")
    FORBIDDEN(403),

    @SerializedName("404")
    NOT_FOUND(404),

    @SerializedName("405")
    METHOD_NOT_ALLOWED(405),

    @SerializedName("500")
    INTERNAL_SERVER_ERROR(500),

    @SerializedName("503")
    SERVICE_UNAVAILABLE(503),

    @SerializedName("504")
    GATEWAY_TIMEOUT(504),

    @SerializedName("523")
    NETWORK_IS_UNREACHABLE(523)
}
