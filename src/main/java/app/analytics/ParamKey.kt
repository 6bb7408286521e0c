/*
 * Defines the fixed set of parameter names attached to analytics events, and each enum constant
 * carries in id the exact string that is sent as the parameter key. Callers pick a constant
 * instead of typing the string. Renaming a constant therefore leaves the sent key unchanged, while
 * editing an id changes what reporting receives. The ids are not all unique, so a constant shows
 * which field is meant while its id alone may not.
 */
package app.analytics

/**
 * The id, not the constant name, is the key recorded with an event, and the two often differ; for
 * example, DELETE_ACCOUNT_REASON sends "reason".
 */
enum class ParamKey(val id: String) {
    // General Section
    ADVANCED_BOOKING_TIME("advanced_booking_time"),
    AUTH_PROVIDER_NAME("auth_provider_name"),
    BANNER_INDEX("banner_index"),
    BANNER_NAME("banner_name"),
    BANNER_TYPE("banner_type"),
    BANNER_URL("banner_url"),
    BOOKING_END_DATE("booking_end_date"),
    BOOKING_NET_PRICE("booking_net_price"),
    BOOKING_START_DATE("booking_start_date"),
    BOOKING_STATUS("booking_status"),
    BOOKING_TYPE("booking_type"),
    CANCELLATION_FEE("cancellation_fee"),
    CANCELLATION_FEE_PERCENT("cancellation_fee_percent"),
    CANCELLATION_FEE_AMOUNT("cancellation_fee_amount"),
    CAR_BRAND_NAME("car_brand_name"),
    CAR_COLOR("car_color"),
    CAR_MODEL_NAME("car_model_name"),
    CHARGING_TYPE("charging_type"),
    CTA_BUTTON_LABEL("cta_button_label"),
    CURRENT_PACKAGE_PLAN("current_package_plan"),
    EXTEND_PACKAGE_PLAN("extend_package_plan"),
    EXTEND_BOOKING_START_DATE("extend_booking_start_date"),
    EXTEND_BOOKING_END_DATE("extend_booking_end_date"),
    EXTEND_BOOKING_END_TIME("extend_booking_end_time"),
    EXTEND_RENTAL_PRICE_PER_DAY("extend_rental_price_per_day"),
    EXTEND_RENTAL_TOTAL_PRICE("extend_rental_total_price"),
    EXTEND_RENTAL_TOTAL_NET_PRICE("extend_rental_total_net_price"),
    EXTEND_PACKAGE_PRICE("extend_package_price"),
    EXTEND_DISCOUNT("extend_discount"),
    EXTEND_BOOKING_NET_PRICE("extend_booking_net_price"),
    CUSTOMER_SUPPORT_MENU("customer_support_menu"),
    /**
     * These two send short, generic ids, "reason" and "other_desc", instead of ids built from
     * their constant names.
     */
    DELETE_ACCOUNT_REASON("reason"),
    DELETE_OTHER_DESCRIPTION("other_desc"),
    DISCOUNT("discount"),
    ERROR_CODE("error_code"),
    ERROR_MESSAGE("error_message"),
    FROM_PAGE("from_page"),
    KEYWORD("keyword"),
    PACKAGE_PLAN("package_plan"),
    PACKAGE_PRICE("package_price"),
    REFUND_AMOUNT("refund_amount"),
    STATION_ID("station_id"),
    STATION_LATITUDE("station_latitude"),
    STATION_LONGITUDE("station_longitude"),
    STATION_NAME("station_name"),
    VOUCHER_CODE("voucher_code"),
    PLACE_ID("place_id"),
    PLACE_NAME("place_name"),
    PLACE_LATITUDE("place_latitude"),
    PLACE_LONGITUDE("place_longitude"),
    REQUEST_TAX_INVOICE("request_tax_invoice"),
    SERVICE_TYPE("service_type"),
    SERVICE_LOCATION("service_location"),

    // Subscription Package Section
    SUBSCRIPTION_PACKAGE_NAME("package_name"),
    /**
     * Several subscription ids repeat general ones: "package_price" here equals PACKAGE_PRICE's
     * id, and "error_code", "error_message" and "discount_amount" below match ERROR_CODE,
     * ERROR_MESSAGE and DISCOUNT_AMOUNT. A lookup from an id back to its constant cannot tell
     * these pairs apart.
     */
    SUBSCRIPTION_PACKAGE_PRICE("package_price"),
    SUBSCRIPTION_PACKAGE_TYPE("package_type"),
    SUBSCRIPTION_DISCOUNT_AMOUNT("discount_amount"),
    SUBSCRIPTION_VOUCHER_CAMPAIGN_NAME("voucher_campaign_name"),
    SUBSCRIPTION_PACKAGE_ERROR_CODE("error_code"),
    SUBSCRIPTION_PACKAGE_ERROR_MESSAGE("error_message"),
    SELECTED_CONTENT("selected_content"),
    SUBSCRIPTION_USER_SUBSCRIBED_STATUS("user_subscribe_status"),

    // Subscription Privilege Section
    SUBSCRIPTION_PRIVILEGE_NAME("privilege_name"),
    SUBSCRIPTION_PRIVILEGE_TYPE("privilege_type"),
    SUBSCRIPTION_PRIVILEGE_STATUS("privilege_status"),

    // Smiley Section
    SMILEY_REGISTRATION_TYPE("smiley_registration_type"),
    CUSTOMER_TYPE("customer_type"),

    // Notification Section
    NOTIFICATION_TITLE_EN("notification_title_en"),
    BUTTON_NAME_EN("button_name_en"),
    DEEPLINK_URL("deeplink_url"),
    BADGE_LABEL("badge_label"),
    IS_ENABLED("is_enabled"),

    // Voucher Section
    VOUCHER_TYPE("voucher_type"),

    IS_CHECKBOX_CLICK("is_checkbox_click"),

    // Home Section
    HOME_DESIGN_VERSION("home_design_version"),

    INDEX_ID("index_id"),
    PAYMENT_TYPE("payment_type"),
    BUSINESS_TYPE("business_type"),

    INDEX("index"),
    UTM_CAMPAIGN("utm_campaign"),
    UTM_MEDIUM("utm_medium"),
    UTM_SOURCE("utm_source"),

    CUSTOMER_ID("customer_id"),
    CAR_BRAND("car_brand"),
    CAR_MODEL("car_model"),
    CAR_SUB_MODEL("car_sub_model"),
    CAR_CARD_PRIORITY("car_card_priority"),
    LOCATION("location"),
    BOOKING_START_TIME("booking_start_time"),
    BOOKING_END_TIME("booking_end_time"),
    BOOKING_PERIOD("booking_period"),
    CAR_RESULT_DISPLAY("car_result_display"),
    RENTAL_PRICE_PER_DAY("rental_price_per_day"),
    RENTAL_TOTAL_PRICE("rental_total_price"),
    /**
     * Shares the id "discount_amount" with SUBSCRIPTION_DISCOUNT_AMOUNT.
     */
    DISCOUNT_AMOUNT("discount_amount"),
    RENTAL_TOTAL_NET_PRICE("rental_total_net_price"),

    PROVIDER_NAME("provider_name"),
    CONNECTOR_TYPE("connector_type"),
    ADDRESS("address"),


    /**
     * The constant name says SELECT, but the id sent is "selected_car_type".
     */
    SELECT_CAR_TYPE("selected_car_type"),
    SESSION_ID("session_id"),
    APPLY_VOUCHER("apply_voucher"),
    BOOKING_ID("booking_id"),
    BOOKING_DETAIL_ID("booking_detail_id")
}
