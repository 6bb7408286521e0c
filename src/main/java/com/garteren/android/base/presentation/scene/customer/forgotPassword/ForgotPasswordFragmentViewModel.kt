/*
 * Holds the forgot-password request state. resetPassword sends a Firebase Auth reset email and
 * reports the outcome through the loading flag and two LiveData streams of Event, so the fragment
 * handles each outcome once.
 */
package com.garteren.android.base.presentation.scene.customer.forgotPassword

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garteren.android.base.common.application.BaseViewModel
import com.google.firebase.auth.FirebaseAuth
import event.Event
import kotlinx.coroutines.launch

class ForgotPasswordFragmentViewModel(application: Application) : BaseViewModel(application) {

    private val mutableGeneralError = MutableLiveData<Event<String>>()
    val displayGeneralError: LiveData<Event<String>> = mutableGeneralError

    private val mutableSuccessDialog = MutableLiveData<Event<String>>()
    val displaySuccessDialog: LiveData<Event<String>> = mutableSuccessDialog

    /**
     * Loading is cleared in both listeners, so it does not stay on after an answer; a failure
     * without a message posts an empty string.
     */
    fun resetPassword(email: String) = viewModelScope.launch {
        setLoadingLiveData(true)
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
            .addOnSuccessListener {
                setLoadingLiveData(false)
                mutableSuccessDialog.postValue(Event(""))
            }
            .addOnFailureListener {
                setLoadingLiveData(false)
                mutableGeneralError.postValue(Event(it.message ?: ""))
            }
    }
}
