/*
 * Binds one inbox notification row: the localized title, detail and date, the read-state
 * background and icon, the separator, and a delete button revealed by swiping. The lateinit
 * notification, the three relays, languageCode and dateFormat must all be set before bind, because
 * bind reads every one of them. User actions leave only through the relays. A row click sends the
 * notification to the detail relay, a delete click sends it to the delete relay, and a finished
 * left swipe sends its id to the visibility relay.
 */
package app.inbox

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.binding.NotiInboxItemBinding
import app.naming.viewNamingId
import app.datetime.displayDateWithTime
import app.ui.adapter.BindableItem
import app.util4.Language
import com.garteren.android.base.data.model.InboxNotificationModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.garteren.android.base.common.customview.swipeActionView.SwipeListener
import timber.log.Timber

abstract class NotificationItem : BindableItem<NotiInboxItemBinding>() {

    lateinit var notification: InboxNotificationModel

    lateinit var navToNotificationDetailRelay: Relay<InboxNotificationModel>

    lateinit var deleteNotificationRelay: Relay<InboxNotificationModel>

    lateinit var deleteButtonVisibleRelay: Relay<String>

    lateinit var languageCode: String

    lateinit var dateFormat: String

    /**
     * When true, the delete button starts shown, the swipe is not reset, and a read row gets a
     * white background instead of a transparent one.
     */
    var deleteButtonVisible = false

    var showBottomLineSeparator: Boolean = true

    override fun bind(viewBinding: NotiInboxItemBinding, context: Context) {

        with(viewBinding) {

            // Any language code other than Thai selects the English fields.
            val isThai = languageCode == Language.TH.code

            titleText.text = if (isThai) {
                notification.titleTh
            } else {
                notification.titleEn
            }

            // A null or blank description falls back to the body in the same language.
            val detail = if (isThai) {
                notification.titleDescriptionTh.orEmpty()
                    .ifBlank {
                        notification.bodyTh
                    }
            } else {
                notification.titleDescriptionEn.orEmpty()
                    .ifBlank {
                        notification.bodyEn
                    }
            }

            detailText.text = detail

            // dateFormat must contain the {date} token. For example, "Sent {date}" becomes "Sent "
            // followed by the formatted send time.
            dateText.text = dateFormat.replace("{date}", displayDateWithTime(notification.sendDatetime, languageCode))

            // Unread rows are always grey. Read rows are white while the delete button shows and
            // transparent otherwise, which matches the swipe callbacks below.
            val color = if (notification.isRead.not()) {
                R.color.magnetic_grey_100
            } else if (deleteButtonVisible) {
                android.R.color.white
            } else {
                android.R.color.transparent
            }

            itemWrapper.setBackgroundColor(ContextCompat.getColor(context, color))

            icon.setImageDrawable(ContextCompat.getDrawable(context, if (notification.isRead) {
                R.drawable.ic_notification_read
            } else {
                R.drawable.ic_notification_unread
            }))

            // isInvisible keeps the button's layout space while it is hidden.
            deleteButton.isInvisible = !deleteButtonVisible

            swipeView.setSwipeGestureListener(object : SwipeListener {

                // Starting a left swipe shows the delete button and uses the same background
                // colors as the deleteButtonVisible state.
                override fun onStartSwipeLeft() {

                    itemWrapper.setBackgroundColor(ContextCompat.getColor(context, if (notification.isRead) {
                        android.R.color.white
                    } else {
                        R.color.magnetic_grey_100
                    }))
                    deleteButton.isVisible = true
                }

                // A reset brings back the resting colors and hides the button without freeing its
                // space.
                override fun onSwipeReset() {

                    itemWrapper.setBackgroundColor(ContextCompat.getColor(context, if (notification.isRead) {
                        android.R.color.transparent
                    } else {
                        R.color.magnetic_grey_100
                    }))
                    deleteButton.isInvisible = true
                }

                override fun onSwipedLeft() {

                    deleteButtonVisibleRelay.accept(notification.id)
                }
            })

            // Without the delete state, the swipe view is returned to its resting position so that
            // an earlier swipe offset does not stay.
            if (deleteButtonVisible.not()) {
                swipeView.animateToOriginalPosition()
            }

            with(Timber.Forest) {

                // A row click closes any open swipe before the notification goes to the detail
                // relay. Errors are logged through Timber.
                itemWrapper.clicks().map { notification }.subscribeBy(onNext = {

                    swipeView.animateToOriginalPosition()
                    navToNotificationDetailRelay.accept(it)
                }, onError = ::e)
            }

            separator.isVisible = showBottomLineSeparator

            // The delete icon is made non-clickable, so its taps are left for deleteButton, whose
            // clicks emit the current notification.
            deleteIcon.isClickable = false
            deleteButton.clicks().map { notification }.subscribeBy(onNext = deleteNotificationRelay::accept,
                onError = Timber.Forest::e)

            // The icon is tagged with a different naming id for read and unread rows.
            icon.viewNamingId = if (notification.isRead) {
                R.id.noti_inbox__icon_img
            } else {
                R.id.noti_inbox_badge_img
            }
        }
    }
}
