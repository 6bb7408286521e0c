/*
 * Lists fixed text values sent as analytics parameter values, and each constant holds its exact
 * string in key, which here is a value rather than a parameter name. Strings keep their own casing
 * and spacing, such as "Book now" beside "subscribe", so anything compared with them must match
 * exactly.
 */
package app.analytics

enum class ParamValue(val key: String) {
    SERVICE_TYPE_SELF_PICK_UP("Self pick up"),
    SERVICE_TYPE_DELIVER_BY_EVME("Deliver by Voltride"),
    SUBSCRIBED_PACKAGE("subscribe"),
    NON_SUBSCRIBE_PACKAGE("non_subscribe"),
    PRIVILEGE_BENEFIT("benefits"),
    PRIVILEGE_COUPON("coupon_code"),
    PRIVILEGE_ACTIVE("active"),
    PRIVILEGE_REJECT("reject"),
    PRIVILEGE_PENDING("pending"),
    PRIVILEGE_INACTIVE("inactive"),
    PRIVILEGE_USED("used"),
    ERROR_CODE_OUT_OF_STOCK("out_of_stock"),
    ERROR_CODE_PRIVILEGE_EXPIRED("privilege_expired"),
    ERROR_CODE_INVALID_REQUEST("invalid_request"),
    CUSTOMER_TYPE_THAI("Thai"),
    CUSTOMER_TYPE_FOREIGNER("Foreigner"),

    BOOK_NOW("Book now"),
    FULLY_BOOK("Fully Book"),
    /**
     * The text holds a literal {date} token, and nothing in this enum replaces it with a real
     * date.
     */
    AVAILABLE_ON("Available on {date}"),

    // Contact Us Section
    CONTACT_US("Contact us"),
    CONTACT_US_VIA_LINE_OFFICIAL("Contact via Line Official"),
    CONTACT_US_VIA_CALL_CUSTOMER_SUPPORT("Call customer support"),

    CAR_LIST_PAGE("car list"),
    CAR_DETAIL_PAGE("car detail"),

    //PACKAGE type
    PACKAGE_TYPE_ADDON("add-on"),
    PACKAGE_TYPE_MAIN("main"),

    //VOUCHER type
    VOUCHER_TYPE_PERCENT("Percent"),
    VOUCHER_TYPE_CASH("Cash"),

    CREDIT_CARD("Credit Card"),
    PROMPT_PAY("Prompt Pay"),

    //coming soon
    COMING_SOON("Coming soon"),
    /**
     * YES and NO are sent as the text "Yes" and "No", not as booleans.
     */
    YES("Yes"),
    NO("No"),

    NORMAL("Normal"),
    EXTEND("Extend"),


    DEEPLINK("deeplink"),
    EVME_RENTAL("Voltride rental"),

    CUSTOMER("customer"),
}
