/*
 * Builds internal deep link URIs by filling placeholder tokens in string resource templates with
 * runtime values. Instances are created only through the nested builder, which supplies the
 * context used to read the templates.
 */
package app.deeplink

import android.content.Context
import android.net.Uri
import com.garteren.android.subscription.common.enum_.MerchantType
import com.pttplc.EVme.R

class DeepLinkFactory private constructor(private val context: Context) {

    /**
     * Replaces every {url} and {token} occurrence with the raw values, unencoded, so their
     * position in the template decides how the URI parses them.
     */
    fun makeEvChargingVoltalitySessionDeeplink(url: String, token: String): Uri {
        return Uri.parse(
            context.getString(R.string.internal_deeplink_voltality_session)
                .replace("{url}", url)
                .replace("{token}", token)
        )
    }

    /**
     * merchant.name inserts the enum constant's declared name as written.
     */
    fun makeTransactionDetailDeeplink(merchant: MerchantType, paymentId: String): Uri {
        return Uri.parse(
            context.getString(R.string.internal_deeplink_transaction_detail)
                .replace("{paymentId}", paymentId)
                .replace("{merchant}", merchant.name)
        )
    }

    /**
     * Uses the same substitution as the first version, applied to the v2 template resource.
     */
    fun makeTransactionDetailV2Deeplink(merchant: MerchantType, paymentId: String): Uri {
        return Uri.parse(
            context.getString(R.string.internal_deeplink_transaction_detail_v2)
                .replace("{paymentId}", paymentId)
                .replace("{merchant}", merchant.name)
        )
    }

    class DeepLinkFactoryBuilder(private val context: Context) {
        fun build() = DeepLinkFactory(context)
    }

    companion object {

    }
}
