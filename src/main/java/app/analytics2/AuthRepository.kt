/*
 * Wraps FirebaseAuth for e-mail sign-up and sign-in, Google and Facebook credential sign-in,
 * e-mail verification, e-mail change and sign-in method lookup. Results reach callers through
 * callbacks rather than return values. Session data lives in prefs under provider_list and
 * access_token_firebase: saveStorageUserFirebase writes both from the current user, and
 * clearStorageFirebase overwrites both. resendTimer's countdown is started after a verification
 * e-mail is sent. Facebook sign-in passes its outcome to SignInCompleteListener, which calls back
 * into fetchSignInMethodsForEmail when the credential collides with an existing account.
 */
package app.analytics2

import app.model.LoginMethod
import app.util4.DeviceUtils
import app.util4.PreferenceStore

import com.garteren.android.base.presentation.model.FireBaseUserInfo
import com.facebook.AccessToken
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider

class AuthRepository(
    val prefs: PreferenceStore,
    val resendTimer: DeviceUtils
)
{
    /**
     * Used by the create, lookup and credential sign-in methods here, and read for currentUser by
     * SignInCompleteListener and ActionCompleteListener.
     */
    val auth: FirebaseAuth = FirebaseAuth.getInstance()

    fun checkIfEmailVerified(
        onSuccess: (Boolean) -> Unit,
        onFailure: (Exception) -> Unit
    )
    {
        val user = FirebaseAuth.getInstance().currentUser
        // With no signed-in user, neither callback runs.
        if (user != null)
        {
            // reload fetches the user's profile from the server, so the isEmailVerified flag
            // passed to onSuccess reflects the server's current state.
            val reload = user.reload()
            if (reload != null)
            {
                val task = reload.addOnSuccessListener { onSuccess(user.isEmailVerified) }
                task?.addOnFailureListener { onFailure(it) }
            }
        }
    }

    fun clearStorageFirebase()
    {
        // Overwrites the same two keys that saveStorageUserFirebase writes.
        prefs.putString("provider_list", "")
        prefs.putString("access_token_firebase", "")
    }

    fun createUserWithEmailAndPassword(
        email: String,
        password: String,
        onSuccess: (FirebaseUser?) -> Unit,
        onFailure: (Exception) -> Unit
    )
    {
        auth.createUserWithEmailAndPassword(email, password)
            .addOnCompleteListener { task ->
                // The user is read from FirebaseAuth after success, not from the task result.
                if (task.isSuccessful) onSuccess(auth.currentUser) else onFailure(task.exception!!)
            }
    }

    fun fetchSignInMethodsForEmail(
        email: String,
        onNotRegistered: () -> Unit,
        onRegistered: (List<String>) -> Unit,
        onFailure: () -> Unit
    )
    {
        // Provider IDs are mapped to LoginMethod values in the order Firebase returns them. For
        // example, ["password", "google.com"] becomes [LOGIN_WITH_EMAIL.value,
        // LOGIN_WITH_GOOGLE.value]. Any other ID, such as "phone", is skipped, so onRegistered can
        // receive an empty list.
        val arrayList: ArrayList<String> = ArrayList()
        val task = auth.fetchSignInMethodsForEmail(email)

        task.addOnSuccessListener {
            val signInMethods = it.signInMethods

            // A null method list throws here; an empty one calls onNotRegistered instead of
            // onRegistered.
            if (signInMethods!!.isNotEmpty())
            {
                for (method in signInMethods)
                {
                    when (method)
                    {
                        "apple.com" -> arrayList.add(LoginMethod.LOGIN_WITH_APPLE.value)
                        "google.com" -> arrayList.add(LoginMethod.LOGIN_WITH_GOOGLE.value)
                        "facebook.com" -> arrayList.add(LoginMethod.LOGIN_WITH_FACEBOOK.value)
                        "password" -> arrayList.add(LoginMethod.LOGIN_WITH_EMAIL.value)
                    }
                }
                onRegistered(arrayList)
            }
            else
            {
                onNotRegistered()
            }
        }
        // Lookup failure calls onFailure, which receives no exception.
        task.addOnFailureListener { onFailure() }
    }

    fun firebaseAuthWithGoogle(
        idToken: String,
        onSuccess: (FirebaseUser?) -> Unit,
        onFailure: (Exception) -> Unit
    )
    {
        // The Google credential is built from the ID token alone; the access token argument is
        // null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener { task ->
                // The user is read from FirebaseAuth after success, not from the task result.
                if (task.isSuccessful) onSuccess(auth.currentUser) else onFailure(task.exception!!)
            }
    }

    fun getCurrentUser()
    =   FirebaseAuth.getInstance().currentUser

    /**
     * Returns an empty string when no user is signed in or the user has no e-mail.
     */
    fun getEmail()
    =   FirebaseAuth.getInstance().currentUser?.email ?: ""

    fun getProviders(): MutableList<FireBaseUserInfo>?
    {
        // Returns null when no user is signed in. Otherwise each linked provider becomes a
        // FireBaseUserInfo carrying its provider ID, uid, display name and e-mail.
        return FirebaseAuth.getInstance().currentUser?.providerData?.map {
            FireBaseUserInfo(
                it.providerId, it.uid, it.displayName,
                it.email
            )
        } as MutableList<FireBaseUserInfo>?
    }

    /**
     * Returns an empty string when no user is signed in.
     */
    fun getUidFirebase()
    =   FirebaseAuth.getInstance().currentUser?.uid ?: ""

    fun handleFacebookAccessToken(
        token: AccessToken,
        onSuccess: (FirebaseUser?) -> Unit,
        onAccountExists: (List<String>, String) -> Unit,
        onFailure: (Exception) -> Unit,
    )
    {
        val credential = FacebookAuthProvider.getCredential(token.token)
        // Success, collision and failure handling all happen in SignInCompleteListener, with this
        // repository passed in for the user and method lookup.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(SignInCompleteListener(this,
                onSuccess, onFailure, onAccountExists))
    }

    fun observeEmailChange(
        email: String,
        onFailure: (Exception) -> Unit,
        onSuccess: (FirebaseUser?, Boolean) -> Unit
    )
    {
        val user = FirebaseAuth.getInstance().currentUser
        when
        {
            // If the address is unchanged, onSuccess gets false and no server call is made.
            // Otherwise updateEmail runs and success reports true. With no signed-in user, the
            // else branch finds no user and no callback runs.
            user?.email == email -> onSuccess(user, false)
            else ->
            {
                val user1 = FirebaseAuth.getInstance().currentUser
                if (user1 != null)
                {
                    val updateEmail = user1.updateEmail(email)
                    if (updateEmail != null)
                    {
                        // The user passed here is the one read at the start of the method.
                        val task = updateEmail.addOnSuccessListener { onSuccess(user, true) }
                        task?.addOnFailureListener { onFailure(it) }
                    }
                }
            }
        }
    }

    fun saveStorageUserFirebase()
    {
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null)
        {
            // A forced refresh fetches a new ID token; the listener stores it asynchronously (only
            // on success), so the provider list below may be stored first.
            user.getIdToken(true)
                .addOnCompleteListener { if (it.isSuccessful) prefs.putString("access_token_firebase", it.result.token.toString()) }

            // Serialized with Gson from getProviders, which calls
            // FirebaseAuth.getInstance().currentUser again instead of using the user checked
            // above.
            val jsonProvider: String = Gson().toJson(getProviders())
            prefs.putString("provider_list", jsonProvider)
        }
    }

    fun sendEmailVerification(
        onSuccess: () -> Unit,
        onFailure: (Throwable) -> Unit
    )
    {
        val user = FirebaseAuth.getInstance().currentUser
        // With no signed-in user, nothing is sent and no callback runs.
        if (user != null)
        {
            user.sendEmailVerification()
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        onSuccess()
                        // The resend countdown starts only after the e-mail went out.
                        resendTimer.startTimeCountResendEmail()
                    } else {
                        onFailure(task.exception!!)
                    }
                }
        }
    }

    /**
     * Success calls groupAccountFunction with no user argument, and failure forwards the exception
     * to function.
     */
    fun signInWithEmailAndPassword(
        email: String,
        password: String,
        groupAccountFunction: () -> Unit,
        function: (Exception) -> Unit
    )
    {
        val credential = EmailAuthProvider.getCredential(email,password)
        val task = FirebaseAuth.getInstance()
            .signInWithCredential(credential)

        task.addOnSuccessListener { groupAccountFunction() }

        task.addOnFailureListener { function(it) }
    }

    /**
     * Signing out does not touch the prefs keys; clearStorageFirebase must be called separately to
     * blank them.
     */
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /**
     * No-op action, passed by SignInCompleteListener as the lookup failure handler.
     */
    object EmptyAction : () -> Unit { override fun invoke() {} }
}
