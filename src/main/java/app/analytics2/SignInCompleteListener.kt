/*
 * Completes a credential sign-in. On success, it passes the repository's current FirebaseAuth user
 * to onSuccess. On failure, it dispatches on the exception type. A collision with the
 * different-credential error code triggers a sign-in method lookup for the colliding e-mail, and
 * the mapped methods go to onAccountExists along with that e-mail.
 */
package app.analytics2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseUser

/**
 * Routes sign-in failures: a credential collision looks up the email's existing sign-in methods,
 * an invalid user and all other errors go to onFailure.
 */
class SignInCompleteListener(
    private val auth: AuthRepository,
    private val onSuccess: (FirebaseUser?) -> Unit,
    private val onFailure: (Exception) -> Unit,
    private val onAccountExists: (List<String>, String) -> Unit
) : OnCompleteListener<AuthResult>
{
    override fun onComplete(task: Task<AuthResult>)
    {
        if (task.isSuccessful)
        {
            val user = auth.auth.currentUser
            onSuccess(user)
        }
        else
        {
            val ex = task.exception
            // ex can be null, so the else branch substitutes a generic exception; whenever
            // onFailure runs, it receives a non-null exception.
            when (ex)
            {
                is FirebaseAuthUserCollisionException -> {
                    val errorCode = ex.errorCode
                    // Falls back to an empty string when the exception carries no e-mail.
                    val email = ex.email ?: ""
                    if (errorCode == "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL") {
                        // The not-registered and lookup-failure handlers are both no-ops, so in
                        // those cases the caller receives no callback at all.
                        auth.fetchSignInMethodsForEmail(email,
                            EmptyCallback,
                            { onAccountExists(it, email) },
                            AuthRepository.EmptyAction
                        )
                    } else onFailure(ex)
                }
                is FirebaseAuthInvalidUserException -> onFailure(ex)
                else -> onFailure(ex ?: Exception("Sign-in failed"))
            }
        }
    }
}
