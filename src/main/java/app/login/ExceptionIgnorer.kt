/*
 * Callback that accepts a nullable exception and takes no action.
 */
package app.login

object ExceptionIgnorer : (Exception?) -> Unit {
    override fun invoke(exception: Exception?) {}
}
