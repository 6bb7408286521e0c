/*
 * A closed set of four singleton failure kinds, each usable as a Throwable.
 */
package rental.codes

sealed class ApiFailure : Throwable() {
    object NetworkFailure : ApiFailure()
    object TimeoutFailure : ApiFailure()
    object ServerFailure : ApiFailure()
    object UnknownFailure : ApiFailure()

}
