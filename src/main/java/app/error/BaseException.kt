/*
 * Defines a closed family of Throwable errors whose subclasses differ only by type, so callers can
 * tell failure kinds apart with an exhaustive when. Every subclass takes the same four values,
 * defaults errorCode to 400 and overrides nothing.
 */
package app.error

/**
 * Throwable() receives no message, so message stays null and the text lives in msg. title and
 * subtitle are plain constructor parameters, not properties, so an instance does not keep them and
 * they cannot be read back.
 */
sealed class BaseException(
    val msg: String?,
    title: String,
    subtitle: String,
    val errorCode: kotlin.Int?
) : Throwable() {
    /**
     * Subclass constructors take a non-null msg and Int, whereas the base allows null for both, so
     * every instance built through a subclass has non-null msg and errorCode.
     */
    class RequestException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class ResponseException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class TimeoutException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class NetworkException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    /** A second timeout kind: the voucher mappers give it to a code whose end date has passed. */
    class TimeoutException2(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    /** A second network kind: the voucher mappers give it to a code used up to its limit. */
    class NetworkException2(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class ServerException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class AuthException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class ValidationException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class ConflictException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class NotFoundException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class ForbiddenException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class UnauthorizedException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class RateLimitException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class CancelledException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    class UnknownException(msg: String, title: String, subtitle: String, errorCode: kotlin.Int = 400) :
        BaseException(msg, title, subtitle, errorCode)

    /**
     * Empty companion that allows extension members to be declared on BaseException.Companion.
     */
    companion object
}
