// Stand-in for firebase-dynamic-links >= 21.2 (only 18.0.0 is served, without it): the
// Firebase.dynamicLinks extension and PendingDynamicLinkData.utmParameters. The extension hands out
// LinkResolvingDynamicLinks (the Dynamic Links service is shut down; see that file).
package com.google.firebase.dynamiclinks

import com.google.firebase.Firebase

private val linkResolver = LinkResolvingDynamicLinks()

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = linkResolver

/** 21.x's PendingDynamicLinkData.getUtmParameters(): the campaign (utm_*) values of the dynamic link. */
val PendingDynamicLinkData.utmParameters: android.os.Bundle
    get() = android.os.Bundle().also { bundle ->
        extensions?.getBundle("scionData")?.getBundle("_cmp")?.let { campaign ->
            listOf("medium", "source", "campaign").forEach { key ->
                campaign.getString(key)?.takeIf { it.isNotEmpty() }?.let { bundle.putString("utm_$key", it) }
            }
        }
    }
