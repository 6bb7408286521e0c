/*
 * Identifies a token and application id pair so it can key hash maps and survive Java
 * serialization. Construction turns an empty token into null, equality and hashing use both
 * fields, and serialization writes a SerializedPair proxy whose readResolve rebuilds the pair
 * through the two-argument constructor.
 */
package preferences.async

import com.facebook.AccessToken
import java.io.Serializable
import sdkcore.SdkUtility
import thirdparty.glue.FacebookSdk

/** Pairs an access token with its application id; used as a key for per-app session state. */
class AccessTokenAppIdPair : Serializable {
    val accessTokenString: String?
    val applicationId: String

    constructor(accessToken: AccessToken) : this(
        accessToken.token,
        FacebookSdk.getApplicationId());

    constructor(accessToken: String?, applicationId: String) {
        // When SdkUtility.isNullOrEmpty accepts the token, null is stored instead, so an empty
        // token and a missing one give equal pairs.
        this.accessTokenString = if (SdkUtility.isNullOrEmpty(accessToken)) null else accessToken
        this.applicationId = applicationId
    }

    private class SerializedPair(
        private val accessTokenString: String?,
        private val applicationId: String
    ) : Serializable {
        /**
         * On deserialization the proxy is swapped for a freshly constructed pair, so the token
         * normalization runs again.
         */
        private fun readResolve(): Any = AccessTokenAppIdPair(accessTokenString, applicationId)

        companion object {
            private const val serialVersionUID: Long = -2488473066578201069L
        }
    }

    /**
     * Serialization writes the private proxy in place of this object.
     */
    private fun writeReplace(): Any {
        return SerializedPair(accessTokenString, applicationId)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AccessTokenAppIdPair) {
            return false
        }
        return (SdkUtility.areObjectsEqual(
            other.accessTokenString,
            accessTokenString
        )
                && SdkUtility.areObjectsEqual(other.applicationId, applicationId))
    }

    override fun hashCode(): Int {
        // A null token contributes 0, so its hash is just the application id's hash; equal pairs
        // always hash alike because both fields feed the xor.
        val accessTokenStringHashCode = if (accessTokenString == null) 0 else accessTokenString.hashCode()
        return accessTokenStringHashCode xor applicationId.hashCode()
    }

    companion object {
        private const val serialVersionUID: Long = 1L
    }
}
