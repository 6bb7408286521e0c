// Stand-in for firebase-appcheck (not served): the Firebase.appCheck extension.
package com.google.firebase.appcheck

import com.google.firebase.Firebase

val Firebase.appCheck: FirebaseAppCheck
    get() = FirebaseAppCheck.getInstance()
