/*
 * Turns a DriverInformationState into five label and value rows for an Epoxy list: first name,
 * last name, date of birth, phone and email. Labels come from the localized string state and
 * values from the driver response. The date of birth is reformatted for the user's language, and
 * the phone number is passed through formatStringPhoneNumber.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.controller

import app.datetime.getLocal
import app.datetime.formatStringPhoneNumber
import labelvalue.driverDetailSection
import app.util4.UserPreferences
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.rental.presentation.scene.talnoTor.driverInformation.model.DriverInformationState
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DriverInformationController(
    private val identityUtil: UserPreferences
) : TypedEpoxyController<DriverInformationState>() {

    // Formats an ISO date in the user's language; a blank date gives an empty string.
    private fun getDateOfBirth(stringDate: String) = identityUtil.languageCode.let { languageCode ->
        val parseDob =
            if (stringDate.isBlank()) null else LocalDate.parse(stringDate)
        // For "1990-03-05" with an English locale, the pattern gives "05 March 1990". A non-blank
        // value not in yyyy-MM-dd form makes LocalDate.parse throw out of buildModels.
        parseDob?.format(
            DateTimeFormatter.ofPattern(
                "dd MMMM yyyy",
                getLocal(languageCode)
            )
        ).orEmpty()
    }

    override fun buildModels(data: DriverInformationState?) {
        // A null state builds no rows.
        data?.let { driverInformationState ->
            driverDetailSection {
                // Fixed ids let Epoxy match each row across rebuilds instead of recreating it.
                id("DRIVER_DETAIL_SECTION_FIRST_NAME")
                label(driverInformationState.driverInfoStringState.textDriverInformationFirstName)
                value(driverInformationState.driverInformation.firstName)
            }

            driverDetailSection {
                id("DRIVER_DETAIL_SECTION_LAST_NAME")
                label(driverInformationState.driverInfoStringState.textDriverInformationLastName)
                value(driverInformationState.driverInformation.lastName)
            }

            driverDetailSection {
                id("DRIVER_DETAIL_SECTION_DATE_OF_BIRTH")
                label(driverInformationState.driverInfoStringState.textDriverInformationDateOfBirth)
                value(getDateOfBirth(driverInformationState.driverInformation.dateOfBirth))
            }
            driverDetailSection {
                id("DRIVER_DETAIL_SECTION_PHONE_NUMBER")
                label(driverInformationState.driverInfoStringState.textDriverInformationPhone)
                value(driverInformationState.driverInformation.phoneNumber.formatStringPhoneNumber())
            }
            driverDetailSection {
                id("DRIVER_DETAIL_SECTION_EMAIL")
                label(driverInformationState.driverInfoStringState.textDriverInformationEmail)
                value(driverInformationState.driverInformation.email)
                // Only this last row hides its bottom line.
                isBottomLineVisible(false)
            }
        }
    }
}
