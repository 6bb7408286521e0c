/*
 * Builds the navigation actions for the inbox screens. One action goes to the notification detail
 * screen, carrying the id and an optional model. The other goes to the document detail screen and
 * is delegated to DocumentNavDirections. The private constructor means these actions can only be
 * created through the companion functions.
 */
package app.inboxnotification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.InboxNotificationModel
import com.pttplc.EVme.R
import app.util3.DocumentNavDirections
import java.io.Serializable

public class InboxNotificationDetailFragmentDirections private constructor() {
  private data class ActionInboxNotificationFragmentToInboxNotificationDetailFragment(
    public val notificationId: String,
    public val notificationDetail: InboxNotificationModel?
  ) : NavDirections {
    /**
     * Navigation looks up the destination by this action id in the navigation graph.
     */
    public override val actionId: Int =
        R.id.action_inboxNotificationFragment_to_inboxNotificationDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read. The model is stored as Parcelable if it implements
        // that, otherwise as Serializable. If it is neither, the detail key is left out, and
        // fromBundle then reads the detail as null.
        val result = Bundle()
        result.putString("notificationId", this.notificationId)
        if (Parcelable::class.java.isAssignableFrom(InboxNotificationModel::class.java)) {
          result.putParcelable("notificationDetail", this.notificationDetail as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InboxNotificationModel::class.java)) {
          result.putSerializable("notificationDetail",
              this.notificationDetail as Serializable?)
        }
        return result
      }
  }

  public companion object Actions {
    public fun actionInboxNotificationFragmentToInboxNotificationDetailFragment(
      notificationId: String, notificationDetail: InboxNotificationModel?
    ): NavDirections = ActionInboxNotificationFragmentToInboxNotificationDetailFragment(notificationId, notificationDetail
        )

    /**
     * By default the document is not signable, has an empty PDF URL and has no agreement response.
     */
    public fun actionToDocumentDetailFragment(
      title: String,
      subtitle: String,
      content: String,
      isSignable: Boolean = false,
      pdfUrl: String? = "",
      response: AgreementResponse? = null
    ): NavDirections = DocumentNavDirections.actionToDocumentDetailFragment(title, subtitle,
        content, isSignable, pdfUrl, response)
  }
}
