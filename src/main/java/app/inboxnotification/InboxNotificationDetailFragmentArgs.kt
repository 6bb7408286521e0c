/*
 * Holds the detail screen's navigation arguments: a required notification id and an optional
 * notification model that is already loaded. fromBundle builds instances from a Bundle. Equality,
 * hashing and the string form use both fields.
 */
package app.inboxnotification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.garteren.android.base.data.model.InboxNotificationModel
import java.io.Serializable

class InboxNotificationDetailFragmentArgs(
    public val notificationId: String,
    public val notificationDetail: InboxNotificationModel?
) : NavArgs {
    override public fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxNotificationDetailFragmentArgs) return false
        if (this.notificationId != other.notificationId) return false
        if (this.notificationDetail != other.notificationDetail) return false
        return true
    }

    override public fun hashCode(): Int {
        var result = notificationId.hashCode()
        // A null detail adds 0, so for a null detail the hash is 31 times the id's hash.
        result = 31 * result + (notificationDetail?.hashCode() ?: 0)
        return result
    }

    override public fun toString(): String {
        return "InboxNotificationDetailFragmentArgs(notificationId=$notificationId, notificationDetail=$notificationDetail)"
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): InboxNotificationDetailFragmentArgs {
            // The class loader is set so the bundle can unmarshal the app's model class when the
            // detail is read below.
            bundle.setClassLoader(InboxNotificationDetailFragmentArgs::class.java.classLoader)
            val __notificationId : String?
            if (bundle.containsKey("notificationId")) {
                __notificationId = bundle.getString("notificationId")
                if (__notificationId == null) {
                    throw IllegalArgumentException("Argument \"notificationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"notificationId\" is missing and does not have an android:defaultValue")
            }
            val __notificationDetail : InboxNotificationModel?
            if (bundle.containsKey("notificationDetail")) {
                // The detail is read only if the model type is Parcelable or Serializable.
                // Otherwise UnsupportedOperationException is thrown, even when the stored value is
                // null.
                if (Parcelable::class.java.isAssignableFrom(InboxNotificationModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(InboxNotificationModel::class.java)) {
                    __notificationDetail = bundle.get("notificationDetail") as InboxNotificationModel?
                } else {
                    throw UnsupportedOperationException(InboxNotificationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing detail key is accepted and gives a null detail.
                __notificationDetail = null
            }
            return InboxNotificationDetailFragmentArgs(__notificationId, __notificationDetail)
        }
    }
}
