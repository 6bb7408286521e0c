/*
 * Builds one ModelOfCarColorModel for each colour of a car model response and appends it to the
 * caller's list, choosing a button text and a key from fragment state. Coming-soon models take
 * precedence, then unavailable colours, then colours with a next available date, and any other
 * colour keeps an empty text and key. Because it suspends while waiting for the first value of the
 * view model's localized string flows, it must run in a coroutine. It also writes pricePerDayText
 * on the fragment.
 */
package app.carlist

import app.analytics.ParamValue
import app.datetime.DateUtils
import app.util4.Language
import com.garteren.android.car_rental.data.model.CarModelResponse
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.carList.model.ModelOfCarColorModel
import kotlinx.coroutines.flow.first

/**
 * modelColors is appended to and never cleared, so two calls with the same list duplicate entries.
 * A null modelColors in the response adds nothing.
 */
suspend fun mapModelColorsCoroutine(
    receiver: CarListFragment, response: CarModelResponse,
    modelColors: MutableList<ModelOfCarColorModel>,
) {
    response.modelColors?.forEach { model ->
        var bookingType: String? = ""
        var bookingButtonText: String? = null
        // A non-null result marks the whole model as coming soon, which overrides each colour's
        // own availability.
        val titleButton = receiver.findComingSoonCarModel(response.id)

        if (titleButton != null) {
            bookingType = ParamValue.COMING_SOON.key
            // The title key is shown as-is unless a localized text exists for it
            receiver.pricePerDayText = when (receiver.identityUtil.isEngLanguage) {
                // The key itself is used when no text in the user's language exists for it; otherwise the localized
                // value is read, each lookup taking the first emitted value.
                true -> titleButton.titleButtonEn.takeIf { receiver.lsViewModel.getEnStringValueByKey(titleButton.titleButtonEn).first().isNullOrEmpty() }
                        ?: receiver.lsViewModel.getEnStringValueByKey(titleButton.titleButtonEn).first()
                else -> titleButton.titleButtonTh.takeIf { receiver.lsViewModel.getThStringValueByKey(titleButton.titleButtonTh).first().isNullOrEmpty() }
                        ?: receiver.lsViewModel.getThStringValueByKey(titleButton.titleButtonTh).first()
            }
            // The title also stays in receiver.pricePerDayText, so that field holds the last
            // coming-soon title processed.
            bookingButtonText = receiver.pricePerDayText
        }
        else if (!model.available) {
            // For an unavailable colour, a luxury model gets contactUsKey and any other model gets
            // fullyBookKey. The elvis also falls back to fullyBookKey if the chosen value is null.
            bookingType = when {
                receiver.isLuxuryCarModel(response.id) -> receiver.contactUsKey
                else -> null
            } ?: receiver.fullyBookKey
            // The text follows the same rule: unavailableText, set by ContactTextBinder, for
            // luxury models, otherwise passengerText.
            bookingButtonText = (when {
                receiver.isLuxuryCarModel(response.id) -> receiver.unavailableText
                else -> null
            } ?: receiver.passengerText)
        }
        else {
            // An available colour without a next available date keeps an empty key and a null
            // text, which orEmpty below turns into empty strings.
            model.nextAvailableDate?.let { nextAvailable ->
                if (receiver.isShowBookingButtonText(receiver.filterData.getStartDateZonedDateTime(), nextAvailable)) {
                    bookingType = receiver.bookNowKey
                    bookingButtonText = receiver.carSelectionText
                }
                else {
                    // The key always formats the date with the English code, while the shown text
                    // uses the user's language code, so the key does not vary by language. replace
                    // substitutes every {date} placeholder.
                    bookingType = receiver.availableOnKey.replace("{date}", DateUtils.displayDMMMYY(nextAvailable, Language.EN.code))
                    bookingButtonText = receiver.bookingButtonText.replace("{date}", DateUtils.displayDMMMYY(nextAvailable, receiver.identityUtil.languageCode))
                }
            }
        }

        // A null colour name or hex becomes an empty string, and the dates and images pass through
        // unchanged.
        modelColors.add(
                ModelOfCarColorModel(
                        id = model.id,
                        color = model.color.orEmpty(),
                        colorHex = model.colorHex.orEmpty(),
                        available = model.available,
                        nextAvailableDate = model.nextAvailableDate,
                        interiorImages = model.interiorImages,
                        exteriorImages = model.exteriorImages,
                        textButton = bookingButtonText.orEmpty(),
                        textButtonKey = bookingType.orEmpty(),
                        isDisableBookingButton = receiver.getIsDisableBookingButton(response, model)
                )
        )
    }
}
