package app.customer.register

import com.google.firebase.auth.FirebaseUser

/**
 * Forwards the user to the given callback.
 */
class FirebaseUserLambda(private val callback: (FirebaseUser?) -> Unit) : (FirebaseUser?) -> Unit {
  /**
   * A null user is passed through to the callback as is.
   */
  override fun invoke(user: FirebaseUser?) {
    callback.invoke(user)
  }
}
