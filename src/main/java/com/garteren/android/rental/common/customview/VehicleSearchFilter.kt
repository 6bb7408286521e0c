/*
 * A compound search-filter view that inflates its layout into itself and turns taps on its
 * buttons, date rows, history icon and backdrop into events on public relays that a host
 * subscribes to. Setter methods fill titles, placeholders and chosen values, and most value
 * setters switch the text to a semibold style. The enable and disable methods change whether the
 * date and time controls can be tapped, and switch their text between two grey tones. The collapse
 * and expand methods animate the date-time section, set the toolbar background, and record the
 * state in isCollapse.
 */
package com.garteren.android.rental.common.customview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import app.animation.SlideInFadeAnimation
import app.animation.SlideOutFadeAnimation
import app.binding.VehicleFilterConditionBinding
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.pttplc.EVme.R
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks

class VehicleSearchFilter @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The third argument attaches the inflated layout to this LinearLayout, so its views become
     * this view's children.
     */
    private val binding: VehicleFilterConditionBinding =
        VehicleFilterConditionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each relay is created lazily on first access, but init reads every public getter through the
     * bound ::accept references, so all of them exist once construction ends.
     */
    private val onClickSearchLazy = lazy { PublishRelay.create<Unit>() }
    private val onClickSelectLocationLazy = lazy { PublishRelay.create<Unit>() }
    private val onClickHistoryLazy = lazy { PublishRelay.create<Unit>() }
    private val onClickSelectPickUpTimeLazy = lazy { PublishRelay.create<Unit>() }
    private val onClickSelectPickUpAndReturnDateLazy = lazy { PublishRelay.create<Unit>() }
    private val onClickSelectReturnTimeLazy = lazy { PublishRelay.create<Unit>() }
    private val onClickBackgroundLazy = lazy { PublishRelay.create<Unit>() }

    /**
     * A PublishRelay never terminates and only delivers to subscribers present at emission time,
     * so taps made before the host subscribes are dropped.
     */
    val onClickSearch: PublishRelay<Unit> get() = onClickSearchLazy.value
    val onClickSelectLocation: PublishRelay<Unit> get() = onClickSelectLocationLazy.value
    val onClickHistory: PublishRelay<Unit> get() = onClickHistoryLazy.value
    val onClickSelectPickUpAndReturnDate: PublishRelay<Unit>
        get() =
            onClickSelectPickUpAndReturnDateLazy.value
    val onClickSelectPickUpTime: PublishRelay<Unit> get() = onClickSelectPickUpTimeLazy.value
    val onClickSelectReturnTime: PublishRelay<Unit> get() = onClickSelectReturnTimeLazy.value
    val onClickBackground: PublishRelay<Unit> get() = onClickBackgroundLazy.value
    /**
     * Starts true, is set by setAnimationCollapse and setAnimationExpand, and is not read inside
     * this class; callers use it to tell which state was last applied.
     */
    var isCollapse: Boolean = true
    /**
     * findNavController looks up the NavController from this view, so the back button only works
     * while the view sits inside a navigation host; otherwise the lookup throws
     * IllegalStateException.
     */
    private val toolbarListenerLazy = lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                findNavController().popBackStack()
            }
        }
    }

    private val toolbarListener get() = toolbarListenerLazy.value

    init {
        binding.run {
            // The date row and both time buttons start disabled, and enablePickUpDateValue,
            // enablePickUpTimeValue and enableReturnTimeValue turn them back on.
            dateTimePlaceholder.isEnabled = false
            returnTimeButton.isEnabled = false
            pickUpTimeButton.isEnabled = false
            // Each click stream forwards Unit to its relay, and any stream error is logged through
            // Timber rather than rethrown.
            searchButton.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickSearch::accept,
            )
            serviceLocationButton.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickSelectLocation::accept,
            )
            iconHistory.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickHistory::accept,
            )
            // The placeholder row and the filled value row feed the same relay, so the date picker
            // can be reopened after setPickUpAndReturnDate swaps which row is visible.
            dateTimePlaceholder.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickSelectPickUpAndReturnDate::accept,
            )
            dateTimeValue.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickSelectPickUpAndReturnDate::accept,
            )
            pickUpTimeButton.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickSelectPickUpTime::accept,
            )
            returnTimeButton.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickSelectReturnTime::accept,
            )
            vehicleListToolbar.setListener(toolbarListener)
            backdropView.clicks().subscribeBy(
                onError = Timber::e,
                onNext = onClickBackground::accept,
            )
        }
    }

    /**
     * Sets the page title on the toolbar as well, and a later setToolbarTitle call replaces it.
     */
    fun setLabel(modelState: LocalizedVehicleStringState) {
        binding.run {
            locationTitle.text = modelState.textRentalVehicleFilterLocationTitle
            dateTimeTitle.text = modelState.textRentalVehicleFilterTripDateTimeTitle
            pickUpDateTitle.text = modelState.textRentalVehicleFilterPickUpDateTitle
            returnDateTitle.text = modelState.textRentalVehicleFilterReturnDateTitle
            pickUpTimeTitle.text = modelState.textRentalVehicleFilterPickUpTimeTitle
            returnTimeTitle.text = modelState.textRentalVehicleFilterReturnTimeTitle
            searchButton.text = modelState.textRentalVehicleFilterSearchButton
            vehicleListToolbar.setMessageTitle(modelState.textRentalVehicleFilterPageTitle)
            pickUpAndReturnDateTitle.text = modelState.textRentalVehicleFilterPickUpAndReturnDateTitle
        }
    }

    fun setToolbarTitle(text: String) {
        binding.vehicleListToolbar.setMessageTitle(text)
    }

    fun setEnableButtonSearch(isEnable: Boolean) {
        binding.searchButton.isEnabled = isEnable
    }

    /**
     * The semibold appearance marks a chosen location, unlike the placeholder text.
     */
    fun setLocationValue(value: String?) {
        binding.locationValue.apply {
            setTextAppearance(R.style.Theme_TextAppearance_SemiBold)
            text = value
        }
    }

    /**
     * Sets only the text and keeps the current text appearance, so a placeholder shown after
     * setLocationValue stays semibold.
     */
    fun setLocationPlaceHolder(value: String?) {
        binding.locationValue.text = value
    }

    fun setPickUpTimeValue(value: String) {
        binding.pickUpTimeText.apply {
            text = value
            setTextAppearance(R.style.Theme_TextAppearance_SemiBold)
        }
    }

    /**
     * Greys the title and text with grey 500, while the enable methods restore grey 800.
     */
    fun disableReturnTimeValue() {
        binding.returnTimeButton.apply {
            isClickable = false
            isEnabled = false
        }
        binding.returnTimeTitle.setTextColor(
            ContextCompat.getColor(context, R.color.magnetic_grey_500),
        )
        binding.returnTimeText.setTextColor(
            ContextCompat.getColor(binding.returnTimeText.context, R.color.magnetic_grey_500),
        )
    }

    /**
     * Only the pick-up time button changes here; the return time button keeps its current state.
     */
    fun enablePickUpTimeValue() {
        binding.pickUpTimeButton.apply {
            isClickable = true
            isEnabled = true
        }
        binding.pickUpTimeTitle.setTextColor(
            ContextCompat.getColor(context, R.color.magnetic_grey_800),
        )
        binding.pickUpTimeText.setTextColor(
            ContextCompat.getColor(context, R.color.magnetic_grey_800),
        )
    }

    fun enableReturnTimeValue() {
        binding.returnTimeButton.apply {
            isClickable = true
            isEnabled = true
        }
        binding.returnTimeTitle.setTextColor(
            ContextCompat.getColor(context, R.color.magnetic_grey_800),
        )
        binding.returnTimeText.setTextColor(
            ContextCompat.getColor(context, R.color.magnetic_grey_800),
        )
    }

    fun setReturnTimeValue(value: String) {
        binding.returnTimeText.apply {
            text = value
            setTextAppearance(R.style.Theme_TextAppearance_SemiBold)
        }
    }

    /**
     * The slide-out runs for 700 ms on the date-time layout, and the safe call skips animate when
     * setTarget returns null.
     */
    fun setAnimationCollapse() {
        binding.run {
            vehicleListToolbar.setBackgroundTransparent()
            SlideOutFadeAnimation()
                .also { it.setDuration(700L) }
                .setTarget(selectDateTimeLayout)?.animate()
        }
        // Set immediately, not when the animation finishes.
        isCollapse = true
    }

    /**
     * The toolbar becomes white at 0.9 alpha before the date-time layout slides in, and the
     * backdrop dim is then set from isHideDim.
     */
    fun setAnimationExpand(isHideDim: Boolean) {
        binding.run {
            vehicleListToolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
            SlideInFadeAnimation()
                .also { it.setDuration(700L) }
                .setTarget(selectDateTimeLayout)?.animate()
        }
        // true leaves the backdrop transparent, false gives it bg_vehicle_light.
        setDimBackground(isHideDim)
        isCollapse = false
    }

    fun setPlaceholderValue(modelState: LocalizedVehicleStringState) {
        binding.apply {
            locationValue.text = modelState.textRentalVehicleFilterLocationPlaceholderTitle
            pickUpTimeText.text = modelState.textRentalVehicleFilterPickUpTimePlaceholderTitle
            returnTimeText.text = modelState.textRentalVehicleFilterReturnTimePlaceholder
            selectDateTitle.text = modelState.textRentalVehicleFilterPickUpDatePlaceholderTitle
        }
    }

    /**
     * Both branches of the first if yield the same context, so only the second if matters: isHide
     * = true loads the platform transparent color, false loads bg_vehicle_light as the backdrop
     * drawable.
     */
    fun setDimBackground(isHide: Boolean) {
        val color = if (isHide) {
            context
        } else {
            context
        }.run {
            if (isHide) {
                ContextCompat.getDrawable(this, android.R.color.transparent)
            } else {
                ContextCompat.getDrawable(this, R.color.bg_vehicle_light)
            }
        }
        binding.backdropView.background = color
    }

    /**
     * Hides the placeholder row and shows the value row, which still sends taps to the same date
     * relay.
     */
    fun setPickUpAndReturnDate(pickUpDate: String, returnDate: String) {
        binding.apply {
            dateTimePlaceholder.isVisible = false
            dateTimeValue.isVisible = true
            pickUpDateText.apply {
                text = pickUpDate
                setTextAppearance(R.style.Theme_TextAppearance_SemiBold)
            }
            returnDateText.apply {
                text = returnDate
                setTextAppearance(R.style.Theme_TextAppearance_SemiBold)
            }
        }
    }

    /**
     * Enables only the date placeholder row; the value row stays clickable because it is never
     * disabled.
     */
    fun enablePickUpDateValue() {
        binding.apply {
            dateTimePlaceholder.isEnabled = true
            pickUpAndReturnDateTitle.setTextColor(
                ContextCompat.getColor(context, R.color.magnetic_grey_800),
            )
            selectDateTitle.setTextColor(
                ContextCompat.getColor(context, R.color.magnetic_grey_800),
            )
        }
    }

    /**
     * Resets both time texts to their placeholders in the regular body style, then greys out and
     * disables the return time button; the pick-up time button keeps its current state.
     */
    fun setDefaultTimeSlot(modelState: LocalizedVehicleStringState) {
        binding.apply {
            pickUpTimeText.text = modelState.textRentalVehicleFilterPickUpTimePlaceholderTitle
            pickUpTimeText.setTextAppearance(R.style.Theme_Typography_Body_Regular_B2)
            returnTimeText.text = modelState.textRentalVehicleFilterReturnTimePlaceholder
            returnTimeText.setTextAppearance(R.style.Theme_Typography_Body_Regular_B2)
        }
        disableReturnTimeValue()
    }

    /**
     * Changes only the text, so a semibold style from setReturnTimeValue stays unless
     * setDefaultTimeSlot runs.
     */
    fun setDefaultReturnTime(modelState: LocalizedVehicleStringState) {
        binding.apply {
            returnTimeText.text = modelState.textRentalVehicleFilterReturnTimePlaceholder
        }
    }

    /**
     * Restores the date placeholder title in the regular body style but leaves the visibility of
     * the placeholder and value rows unchanged.
     */
    fun setDefaultPickUpDate(modelState: LocalizedVehicleStringState) {
        binding.apply {
            selectDateTitle.apply {
                text = modelState.textRentalVehicleFilterPickUpDatePlaceholderTitle
                setTextAppearance(R.style.Theme_Typography_Body_Regular_B2)
            }
        }
    }
}
