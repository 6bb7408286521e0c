// Stand-in for firebase-dynamic-links >= 21.2 (only 18.0.0 is served, without it): the
// Firebase.dynamicLinks extension; it hands on to the served FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks

import com.google.firebase.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
