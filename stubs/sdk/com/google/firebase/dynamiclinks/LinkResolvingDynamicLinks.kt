// Stand-in for the Firebase Dynamic Links service (Google Play services' side of
// FirebaseDynamicLinks.getDynamicLink, now shut down; under Robolectric its Task never completes).
// It resolves the link the app was opened with on the phone: a long dynamic link
// (https://<domain>/?link=<deep link>&apn=..&amv=..&utm_source=..) answers its `link` parameter,
// its minimum app version and its campaign (utm_*) values; any other link is not a dynamic link
// and answers null (short links, which only the service could expand, included).
// createDynamicLink() hands on to the served library's builder.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.internal.DynamicLinkData

class LinkResolvingDynamicLinks : FirebaseDynamicLinks() {

    override fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData> =
        Tasks.forResult(intent.data?.let(::resolve))

    override fun getDynamicLink(dynamicLinkUri: Uri): Task<PendingDynamicLinkData> =
        Tasks.forResult(resolve(dynamicLinkUri))

    override fun createDynamicLink(): DynamicLink.Builder = FirebaseDynamicLinks.getInstance().createDynamicLink()

    private fun resolve(uri: Uri): PendingDynamicLinkData? {
        if (!uri.isHierarchical) return null
        val link = uri.getQueryParameter("link")?.takeIf { it.isNotEmpty() } ?: return null
        val campaign = Bundle()
        listOf("source", "medium", "campaign").forEach { key ->
            uri.getQueryParameter("utm_$key")?.let { campaign.putString(key, it) }
        }
        val extensions = Bundle().apply { putBundle("scionData", Bundle().apply { putBundle("_cmp", campaign) }) }
        val minVersion = uri.getQueryParameter("amv")?.toIntOrNull() ?: 0
        return PendingDynamicLinkData(
            DynamicLinkData(uri.toString(), link, minVersion, System.currentTimeMillis(), extensions, null)
        )
    }
}
