/*
 * Lists the booking screens, each tied to the string sent as fromPage. CAR_INSPECTION carries
 * "BeldaTia".
 */
package app.booking.model

enum class BookingPage(val page: String){
    BOOKING("booking"),
    TALNOTOR("talnotor"),
    EVME_PREPARE_TO_PICKUP("EVME_PREPARE_TO_PICKUP"),
    CAR_INSPECTION("BeldaTia"),
}
