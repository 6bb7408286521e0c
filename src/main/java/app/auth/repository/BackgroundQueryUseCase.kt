/*
 * Builds a shortened Firebase Dynamic Link for a URL and delivers its text through an RxJava
 * Single. execute wraps the Firebase builder in Single.create and lets DynamicLinkConfigurer set
 * the target link, domain prefix and platform parameters. The task's success goes to
 * ShortLinkSuccessCallback and its failure straight to the emitter's onError, so each subscriber
 * gets exactly one link or one error.
 */
package app.auth.repository

import android.net.Uri
import app.util4.Schedulers
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.rxjava3.core.Single
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.iosParameters
import io.reactivex.rxjava3.core.SingleEmitter

class BackgroundQueryUseCase(private val schedulers: Schedulers) {


    fun execute(dynamicLink: String, url: String): Single<String> {
        // Nothing is requested until subscription, and each new subscriber starts its own
        // short-link request.
        return Single.create<String> {
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                .apply {
                    DynamicLinkConfigurer(dynamicLink, url).invoke(this)
                }
                .buildShortDynamicLink()
                .addOnSuccessListener(ShortLinkSuccessCallback(it))
                .addOnFailureListener { ex -> it.onError(ex) }
        }.subscribeOn(schedulers.io)
    }

    class ShortLinkSuccessCallback(private val emitter: SingleEmitter<String>) : (ShortDynamicLink) -> Unit {
        override fun invoke(p1: ShortDynamicLink) {
            p1.let {
                it.shortLink.toString().also(emitter::onSuccess)
            }
        }
    }

    class DynamicLinkConfigurer(
        private val template: String,
        private val url: String
    ) : (DynamicLink.Builder) -> Unit {
        override fun invoke(dynamicLink: DynamicLink.Builder) {
            dynamicLink.setLink(Uri.parse(template.replace("{url}", url)))
            dynamicLink.setDomainUriPrefix("https://links.example")
            dynamicLink.androidParameters("com.example.app", EmptyAndroidParamsConfigurer)
            dynamicLink.iosParameters("com.example.app", IosAppStoreConfigurer)
        }

        object EmptyAndroidParamsConfigurer : (DynamicLink.AndroidParameters.Builder) -> Unit {
            override fun invoke(p1: DynamicLink.AndroidParameters.Builder) {
            }
        }

        object IosAppStoreConfigurer : (DynamicLink.IosParameters.Builder) -> Unit {
            override fun invoke(p1: DynamicLink.IosParameters.Builder) {
                p1.setAppStoreId("YOUR_APP_STORE_ID")
            }

        }
    }

}
