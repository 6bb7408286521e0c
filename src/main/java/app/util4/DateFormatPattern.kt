/*
 * Names the SimpleDateFormat patterns used across the app. NOTIFICATION_DATE_TIME and
 * NDID_IDP_DATE_TIME end in a space, and that space appears in their formatted text.
 */
package app.util4

enum class DateFormatPattern(val format: String) {
    EVENT_TIME("yyyy-MM-dd HH:mm:ss"),
    MAINTENANCE_TIME("yyyy-MM-dd'T'HH:mm:ssZ"),
    DATE_OF_BIRTH_SHORT("yyyyMMdd"),
    DATE_OF_BIRTH_FULL("dd MMMM yyyy"),
    NOTIFICATION_DATE_TIME("dd MMM yyyy, HH:mm "),
    NDID_IDP_DATE_TIME("dd MMM yy, HH:mm "),
    DisplayDateIDCardTH("dd MMM yy"),
    DisplayDateIDCardEN("dd MMM yyyy")
}
