// Stand-in for firebase-dynamic-links >= 21.2 (only 18.0.0 is served, without it): the
// Firebase.dynamicLinks extension (it hands on to the served FirebaseDynamicLinks) and PendingDynamicLinkData.utmParameters.
package com.google.firebase.dynamiclinks

import com.google.firebase.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** 21.x's PendingDynamicLinkData.getUtmParameters(): the link's utm_* query parameters. */
val PendingDynamicLinkData.utmParameters: android.os.Bundle
    get() = android.os.Bundle().also { bundle ->
        link?.let { uri ->
            uri.queryParameterNames.filter { it.startsWith("utm_") }.forEach { bundle.putString(it, uri.getQueryParameter(it)) }
        }
    }
