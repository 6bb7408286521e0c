/*
 * Turns a Play services Task completion into one of three callback patterns, chosen by the
 * constructor that built the listener. Each constructor sets mode and stores its arguments in the
 * untyped first, second and callback fields. onComplete switches on mode and casts those fields
 * back to their real types. Mode 0 reports the signed-in user or the task's exception. Mode 1 runs
 * an action and then starts the repository's resend countdown. Mode 2 applies remote-config
 * settings and chains a fetchAndActivate.
 */
package app.analytics2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class ActionCompleteListener<T> : OnCompleteListener<T>
{
    // Selects which constructor's set of callbacks onComplete works with
    private val mode: Int
    private val first: Any?
    private val second: Any?
    private val callback: ((Any?) -> Unit)?

    @Suppress("UNCHECKED_CAST")
    constructor(first: AuthRepository?, second: ((Nothing) -> Unit)?, third: ((Nothing) -> Unit)?) {
        // Mode 0 stores the repository in second, the third argument (failure handler) in first
        // and the second argument (success handler) in callback; branch 0 of onComplete reads them
        // back in that layout.
        this.mode = 0
        this.first = third
        this.second = first
        this.callback = second as ((Any?) -> Unit)?
    }

    @Suppress("UNCHECKED_CAST")
    constructor(first: (() -> Unit)?, second: AuthRepository?, third: ((Nothing) -> Unit)?) {
        // Mode 1 keeps the parameter order: action in first, repository in second, failure handler
        // in callback.
        this.mode = 1
        this.first = first
        this.second = second
        this.callback = third as ((Any?) -> Unit)?
    }

    @Suppress("UNCHECKED_CAST")
    constructor(first: FirebaseRemoteConfig?, second: RemoteConfigAccessor?, third: ((Nothing) -> Unit)?) {
        this.mode = 2
        // Mode 2 stores the accessor in first and the FirebaseRemoteConfig in second, the reverse of the
        // parameter order.
        this.first = second
        this.second = first
        this.callback = third as ((Any?) -> Unit)?
    }

    override fun onComplete(task: Task<T>)
    {
        var repository: AuthRepository? = null

        @Suppress("UNCHECKED_CAST")
        when(this.mode)
        {
            0 ->
            {
                repository = this.second as AuthRepository
                val function = this.first as ((Any?) -> Unit)
                if(task.isSuccessful)
                {
                    // The success value is the repository's current FirebaseAuth user, not the
                    // task result, so it reflects whoever is signed in when the task completes.
                    this.callback!!(repository.auth.currentUser)
                }
                else
                {
                    val ex = task.exception
                    function(ex)
                }
            }
            1 ->
            {
                val function = this.first as () -> Unit
                repository = this.second as AuthRepository
                if(task.isSuccessful)
                {
                    function()

                    // The countdown starts only after the action has run, and only on success.
                    repository.resendTimer.startTimeCountResendEmail()

                }
                else
                {
                    val ex = task.exception
                    this.callback!!(ex)
                }
            }
            2 ->
            {
                val remoteConfig = this.second as FirebaseRemoteConfig
                val accessor = this.first as RemoteConfigAccessor

                if(task.isSuccessful)
                {
                    remoteConfig.setConfigSettingsAsync(accessor.remoteConfigSettings)
                    // The callback and the accessor are handed on to TaskResultListener, so the
                    // callback is invoked from that listener rather than from here.
                    remoteConfig.fetchAndActivate()
                        .addOnCompleteListener(TaskResultListener(accessor, this.callback!!, 0) as OnCompleteListener<Boolean>)
                }
                else
                {
                    // On failure no fetch is attempted and the callback receives false.
                    this.callback!!(false)
                }
            }
        }
    }
}
