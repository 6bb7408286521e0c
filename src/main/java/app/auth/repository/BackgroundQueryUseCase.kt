package app.auth.repository

import android.net.Uri
import app.util4.Schedulers
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import io.reactivex.rxjava3.core.Single
import nt.a_2
import nt.b_2
import nt.c_2
import nt.f_2
import pt.androidParameters
import pt.iosParameters
import z10.k_2

class BackgroundQueryUseCase(private val schedulers: Schedulers) {


    /**
     * Emits the short link for the template after {url} is replaced. Link creation starts on the
     * io scheduler.
     */
    fun execute(dynamicLink: String, url: String): Single<String> {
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

    class ShortLinkSuccessCallback(private val emitter: k_2<String>) : (f_2) -> Unit {
        override fun invoke(p1: f_2) {
            p1.let {
                // The short link is emitted as text, so a null link becomes the string "null".
                it.shortLink.toString().also(emitter::onSuccess)
            }
        }
    }

    class DynamicLinkConfigurer(
        private val template: String,
        private val url: String
    ) : (b_2) -> Unit {
        override fun invoke(dynamicLink: b_2) {
            // Replaces every "{url}" in the template; if the template has none, it is used as it
            // is.
            dynamicLink.setLink(Uri.parse(template.replace("{url}", url)))
            dynamicLink.setDomainUriPrefix("https://links.example")
            dynamicLink.androidParameters("com.example.app", EmptyAndroidParamsConfigurer)
            dynamicLink.iosParameters("com.example.app", IosAppStoreConfigurer)
        }

        /**
         * Passes no Android parameters beyond the package name.
         */
        object EmptyAndroidParamsConfigurer : (a_2.a_3) -> Unit {
            override fun invoke(p1: a_2.a_3) {
            }
        }

        object IosAppStoreConfigurer : (c_2.a_2) -> Unit {
            override fun invoke(p1: c_2.a_2) {
                p1.appStoreId = "YOUR_APP_STORE_ID"
            }

        }
    }

}
