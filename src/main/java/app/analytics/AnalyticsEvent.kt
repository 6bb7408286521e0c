/*
 * Defines a fixed catalogue of analytics events, where each enum constant carries one string id
 * passed to its constructor and nothing else. There is no logic in the type: code elsewhere picks
 * a constant and reads its id. That string, not the Kotlin constant name, is the value the type
 * exposes per event. Line comments group entries by screen or feature, but the grouping is loose:
 * several features appear under more than one heading, and some entries fall under a heading only
 * by where they were placed.
 */
package app.analytics

/**
 * id is a read-only property fixed once per constant. Kotlin does not check that ids are unique,
 * so code that maps an id string back to a constant has to handle duplicates and unknown strings
 * on its own. Most ids are the constant name in lower snake case, but several differ in wording.
 * An id therefore cannot be derived from the constant's name, and renaming a constant leaves its
 * id unchanged.
 */
enum class AnalyticsEvent(val id: String) {
    // Booking
    AUTHEN_METHOD_CLICKED("authen_method_clicked"),
    BOOKING_COMPLETED("booking_completed"),
    /**
     * The constant shortens the phrase to CANCEL_POLICY, while the id spells out
     * cancellation_policy. When matching recorded events, search by the id string rather than the
     * constant name.
     */
    BOOKING_SUMMARY_CANCEL_POLICY_CLICKED("booking_summary_cancellation_policy_clicked"),
    BOOKING_SUMMARY_CONFIRM_CLICKED("booking_summary_confirm_clicked"),
    BOOKING_SUMMARY_PAGE_VIEWED("booking_summary_page_viewed"),
    BOOKING_SUMMARY_PAYMENT_METHOD_CLICKED("booking_summary_payment_method_clicked"),
    BOOKING_SUMMARY_VOUCHER_CLICKED("booking_summary_voucher_clicked"),
    BOOKING_SUMMARY_RENTAL_TC_CLICKED("booking_summary_rental_tc_clicked"),

    // Booking details
    EXTEND_BOOKING_SUMMARY_PAGE_VIEWED("extend_booking_summary_page_viewed"),
    /**
     * Extend-booking events are split across groups. The summary view and completion are here, but
     * EXTEND_BOOKING_DETAIL_PAGE_VIEWED sits under the My booking heading further down.
     */
    EXTEND_BOOKING_COMPLETED("extend_booking_completed"),

    // Car rental
    CAR_RENTAL_CAR_CLICKED("car_rental_car_clicked"),
    /**
     * The constant says COVER, while the id says evme_covers, adding a word and the plural. This
     * is another case where the lowercased name is not the id.
     */
    CAR_RENTAL_DETAIL_COVER_CLICKED("car_rental_detail_evme_covers_clicked"),
    CAR_RENTAL_DETAIL_CTA_BUTTON_CLICKED("car_rental_detail_cta_button_clicked"),
    CAR_RENTAL_DETAIL_FEATURES_CLICKED("car_rental_detail_features_clicked"),
    CAR_RENTAL_DETAIL_FILTER_PAGE_VIEWED("car_rental_detail_filter_page_viewed"),
    CAR_RENTAL_DETAIL_FILTER_SAVE_CLICKED("car_rental_detail_filter_save_clicked"),
    CAR_RENTAL_DETAIL_KYC_BANNER_CLICKED("car_rental_detail_kyc_banner_clicked"),
    CAR_RENTAL_DETAIL_PAGE_VIEWED("car_rental_detail_page_viewed"),
    CAR_RENTAL_DETAIL_PICKUP_ADDRESS_CLICKED("car_rental_detail_pickup_address_clicked"),
    CAR_RENTAL_DETAIL_PICKUP_TIME_CLICKED("car_rental_detail_pickup_time_clicked"),
    CAR_RENTAL_DETAIL_RETURN_ADDRESS_CLICKED("car_rental_detail_return_address_clicked"),
    /**
     * This is a separate event from CAR_RENTAL_DETAIL_FILTER_SAVE_CLICKED above, as is the KYC
     * banner entry below compared with CAR_RENTAL_DETAIL_KYC_BANNER_CLICKED. The only difference
     * is the detail segment in the id, so choosing the wrong one silently records under the other
     * event.
     */
    CAR_RENTAL_FILTER_SAVE_CLICKED("car_rental_filter_save_clicked"),
    CAR_RENTAL_KYC_BANNER_CLICKED("car_rental_kyc_banner_clicked"),
    /**
     * The constant ends in VIEW but the id ends in "viewed", matching the other page-view ids.
     * CAR_RENTAL_VOUCHER_CLICK and LORVILIN_PAGE_VIEW follow the same pattern.
     */
    CAR_RENTAL_PAGE_VIEW("car_rental_page_viewed"),
    CAR_RENTAL_VOUCHER_CLICK("car_rental_voucher_clicked"),

    // Charging station
    CHARGING_STATION_DETAIL_GET_DIRECTION_CLICKED("charging_station_detail_get_direction_clicked"),
    CHARGING_STATION_FAVORITE_LIST_VIEWED("charging_station_favorite_list_viewed"),
    CHARGING_STATION_UNSAVE_FAVORITE_CLICKED("charging_station_unsave_favorite_clicked"),
    CHARGING_STATION_SAVE_FAVORITE_CLICKED("charging_station_save_favorite_clicked"),
    CHARGING_STATION_FILTER_VIEWED("charging_station_filter_viewed"),
    /**
     * IMPRESSION here and SEARCH_KEYWORD below have no clicked or viewed suffix, unlike most
     * entries in this group. Their ids follow their names exactly.
     */
    CHARGING_STATION_IMPRESSION("charging_station_impression"),
    CHARGING_STATION_MAP_VIEWED("charging_station_map_viewed"),
    CHARGING_STATION_PHONE_CALL_CLICKED("charging_station_phone_call_clicked"),
    CHARGING_STATION_SEARCH_CLICKED("charging_station_search_clicked"),
    CHARGING_STATION_SEARCH_HISTORY_CLICKED("charging_station_search_history_clicked"),
    CHARGING_STATION_SEARCH_KEYWORD("charging_station_search_keyword"),
    CHARGING_STATION_SEARCH_NOT_FOUND_VIEWED("charging_station_search_not_found_viewed"),
    CHARGING_STATION_SEARCH_SUGGEST_CLICKED("charging_station_search_suggest_clicked"),

    // Sign up
    CREATE_ACCOUNT_PAGE_VIEWED("create_account_page_viewed"),
    CREATE_ACCOUNT_SUCCESS("create_account_success"),

    // Support
    CUSTOMER_SUPPORT_MENU_CLICKED("customer_support_menu_clicked"),
    CUSTOMER_SUPPORT_VIEWED("customer_support_viewed"),

    // Delete account
    DELETE_ACCOUNT_FAIL("delete_account_fail"),
    DELETE_ACCOUNT_PAGE_VIEWED("delete_account_page_viewed"),
    DELETE_ACCOUNT_SUCCESS("delete_account_success"),

    // Homepage
    HOME_BANNER_CLICKED("home_banner_clicked"),
    /**
     * This entry lacks the HOME_ prefix its neighbours share, and its id likewise starts with
     * banner_ rather than home_. It would not turn up in a search for home-page ids by prefix.
     */
    BANNER_CLICKED_SUCCESS("banner_clicked_success"),
    HOME_CAR_RENTAL_CLICKED("home_car_rental_clicked"),
    HOME_CHARGING_STATION_CLICKED("home_charging_station_clicked"),
    HOME_CONTACT_CLICKED("home_contact_clicked"),
    HOME_FAQ_CLICKED("home_faq_clicked"),
    HOME_MY_EVME_CLICKED("home_my_evme_clicked"),
    HOME_PAGE_VIEWED("home_page_viewed"),
    HOME_PROFILE_CLICKED("home_profile_clicked"),
    HOME_SETTING_CLICKED("home_setting_clicked"),
    HOME_EVME_CLUB_CLICKED("home_evme_club_clicked"),

    // Membership
    MEMBERSHIP_PAGE_VIEWED("membership_page_viewed"),
    MEMBERSHIP_PACKAGE_DETAIL_PAGE_VIEWED("membership_package_detail_page_viewed"),
    MEMBERSHIP_SUMMARY_PAGE_VIEWED("membership_summary_page_viewed"),
    MEMBERSHIP_SUBSCRIBE_COMPLETED("membership_subscribe_completed"),
    MEMBERSHIP_SUBSCRIBE_FAILED("membership_subscribe_failed"),

    // My booking
    MY_BOOKING_CANCEL_BUTTON_CLICKED("my_booking_cancel_button_clicked"),
    MY_BOOKING_CANCEL_COMPLETED("my_booking_cancel_completed"),
    MY_BOOKING_CANCEL_PAGE_VIEWED("my_booking_cancel_page_viewed"),
    MY_BOOKING_CONFIRM_CANCELLATION_PAGE_VIEWED("my_booking_confirm_cancellation_page_viewed"),
    MY_BOOKING_DETAIL_PAGE_VIEWED("my_booking_detail_page_viewed"),
    MY_BOOKING_EXTEND_BUTTON_CLICKED("my_booking_extend_button_clicked"),
    EXTEND_BOOKING_DETAIL_PAGE_VIEWED("extend_booking_detail_page_viewed"),

    // Setting
    SETTING_PAGE_VIEWED("setting_page_viewed"),

    // Sign in
    SIGNIN_SUCCESS("login_success"),
    /**
     * The sign-in constant just above uses SIGNIN in its name but login in its id. This one writes
     * sign_up with an underscore where the constant has SIGNUP. Neither id is the lowercased
     * constant name.
     */
    SIGNUP_CLICKED("sign_up_clicked"),

    // Voucher
    VOUCHER_APPLY_SUCCESS("voucher_apply_success"),
    VOUCHER_APPLY_FAIL("voucher_apply_fail"),

    // Welcome page
    WELCOME_PAGE_BACK_CLICKED("welcome_page_back_clicked"),
    WELCOME_PAGE_SKIP_CLICKED("welcome_page_skip_clicked"),
    WELCOME_PAGE_VIEWED("welcome_page_viewed"),

    // Onboarding page
    ENTER_EMAIL_ADDRESS_VIEWED("enter_email_address_viewed"),
    LOGIN_PAGE_VIEWED("login_page_viewed"),

    FORGOT_PASSWORD_PAGE_VIEWED("forgot_password_page_viewed"),
    FORGOT_PASSWORD_PAGE_SEND_EMAIL_CLICKED("forgot_password_page_send_email_clicked"),

    VERIFY_EMAIL_VIEWED("verify_email_viewed"),
    VERIFY_EMAIL_RESEND_CLICKED("verify_email_resend_clicked"),
    VERIFY_EMAIL_LATER_CLICKED("verify_email_later_clicked"),
    VERIFY_EMAIL_NEXT_CLICKED("verify_email_next_clicked"),
    VERIFY_EMAIL_SUCCESS("verify_email_success"),

    VERIFY_PHONE_NUMBER_VIEWED("verify_phone_number_viewed"),
    VERIFY_PHONE_NUMBER_SKIP_CLICKED("verify_phone_number_skip_clicked"),

    VERIFY_PHONE_OTP_VIEWED("verify_phone_otp_viewed"),
    VERIFY_PHONE_RESEND_CLICKED("verify_phone_resend_clicked"),
    VERIFY_PHONE_SUCCESS("verify_phone_success"),
    VERIFY_PHONE_NUMBER_ERROR_VIEWED("verify_phone_number_error_viewed"),
    VERIFY_KYC_VIEWED("verify_kyc_viewed"),

    // PDPA
    PDPA_PRIVACY_TC_PAGE_VIEWED("pdpa_privacy_tc_page_viewed"),
    PDPA_CONSENT_MKT_DATA_PAGE_VIEWED("pdpa_consent_mkt_data_page_viewed"),
    PDPA_CONSENT_ID_PAGE_VIEWED("pdpa_consent_id_page_viewed"),
    PDPA_TC_PAGE_VIEWED("pdpa_tc_page_viewed"),
    PDPA_PRIVACY_PAGE_VIEWED("pdpa_privacy_page_viewed"),
    PDPA_CONSENT_MKT_PAGE_VIEWED("pdpa_consent_mkt_page_viewed"),

    /**
     * Three consent entries in this group differ only in their mkt and data segments: this one,
     * PDPA_CONSENT_MKT_DATA_PAGE_VIEWED and PDPA_CONSENT_MKT_PAGE_VIEWED. Pick by the full id.
     */
    PDPA_CONSENT_DATA_PAGE_VIEWED("pdpa_consent_data_page_viewed"),

    // LEAD
    LEAD_FORM_DETAIL_PAGE_VIEWED("lead_form_detail_page_viewed"),

    REGISTER_LEAD_FORM_INTERESTING_PAGE_VIEWED("register_lead_form_interesting_page_viewed"),

    /**
     * The constant drops the word LEAD, but its id is register_lead_form_info_page_viewed. That
     * matches the register_lead_form prefix of the entry just above.
     */
    REGISTER_FORM_INFO_PAGE_VIEWED("register_lead_form_info_page_viewed"),
    COMPLETE_REGISTERED_LEAD_FORM_PAGE_VIEWED("complete_registered_lead_form_page_viewed"),

    // KYC
    KYC_ONBOARDING_PAGE_VIEWED("kyc_onboarding_page_viewed"),
    KYC_BOTTOMSHEET_PAGE_VIEWED("kyc_bottomsheet_page_viewed"),
    KYC_BOTTOMSHEET_CONFIRM_CLICKED("kyc_bottomsheet_confirm_clicked"),

    //Profile page
    PROFILE_PAGE_VIEWED("profile_page_viewed"),

    PRIVILEGE_DETAIL_PAGE_VIEWED("privilege_detail_page_viewed"),

    SMILEY_REGISTRATION_DETAIL_PAGE_VIEWED("smiley_registration_detail_page_viewed"),
    SMILEY_REGISTRATION_SUCCESS_PAGE_VIEWED("smiley_registration_success_page_viewed"),


    REDEEM_CODE_ACTIVE_PAGE_VIEWED("redeem_code_active_page_viewed"),
    /**
     * The constant says FAILED, while the id says fail.
     */
    REDEEM_FAILED_CLICKED("redeem_fail_clicked"),
    REDEEM_HISTORY_PAGE_VIEWED("redeem_history_page_viewed"),


    // Rental Documents + TC
    BOOKING_SUMMARY_DOCUMENT_PAGE_VIEWED("booking_summary_document_page_viewed"),
    BOOKING_SUMMARY_DOCUMENT_CONFIRM_CLICKED("booking_summary_document_confirm_clicked"),

    // Booking Detail
    MY_BOOKING_DETAIL_PICK_UP_CAR_CLICKED("my_booking_detail_pick_up_car_clicked"),

    // Notification
    HOME_INBOX_CLICKED("home_inbox_clicked"),
    INBOX_NOTIFICATION_PAGE_VIEWED("inbox_notification_page_viewed"),
    INBOX_NOTIFICATION_ITEM_CLICKED("inbox_notification_item_clicked"),
    INBOX_NOTIFICATION_DETAIL_PAGE_VIEWED("inbox_notification_detail_page_viewed"),
    INBOX_NOTIFICATION_DETAIL_BUTTON_CLICKED("inbox_notification_detail_button_clicked"),

    // Prepare Documents
    CONTACT_US_BOTTOMSHEET_BUTTON_CLICKED("contact_us_bottomsheet_button_clicked"),
    MY_BOOKING_DETAIL_PREPARE_DOCUMENT_PAGE_VIEWED("my_booking_detail_prepare_document_page_viewed"),
    MY_BOOKING_DETAIL_VEHICLE_INSPECTION_PAGE_VIEWED("my_booking_detail_vehicle_inspection_page_viewed"),
    MY_BOOKING_DETAIL_RENTAL_TC_PAGE_VIEWED("my_booking_detail_rental_tc_page_viewed"),
    /**
     * The constant splits BOTTOM_SHEET into two words, while the id writes bottomsheet as one, as
     * CONTACT_US_BOTTOMSHEET_BUTTON_CLICKED does in both its name and id.
     */
    CONTACT_US_BOTTOM_SHEET_PAGE_VIEWED("contact_us_bottomsheet_page_viewed"),
    /**
     * This entry and the launch entry below sit under the Prepare Documents heading only by
     * position; their ids name home recommendations and app launch.
     */
    HOME_RECOMMENDED_CLICKED("home_recommended_clicked"),
    APP_DID_FINISH_LAUNCH_LOGIN_FLOW("app_did_finish_launch_login_flow"),


    /**
     * These cart and add-on entries are a second set of membership events, apart from the
     * Membership group higher up. A third Membership heading appears further down above
     * MEMBERSHIP_SUMMARY_CONFIRM_CLICKED.
     */
    MEMBERSHIP_ADD_TO_CART("membership_add_to_cart"),
    MEMBERSHIP_REMOVE_FROM_CART("membership_remove_from_cart"),
    MEMBERSHIP_ADDON_REACHED_PURCHASE_LIMIT("membership_addon_reached_purchase_limit"),
    MEMBERSHIP_ADDON_ACTIVE_PERIOD_OVER_THAN_MAIN("membership_addon_active_period_over_than_main"),

    PROFILE_NAME_CLICKED("profile_name_clicked"),
    PROFILE_PHONE_CLICKED("profile_phone_clicked"),
    PROFILE_ADDRESS_CLICKED("profile_address_clicked"),
    PROFILE_PAYMENT_CLICKED("profile_payment_clicked"),
    PROFILE_KYC_CLICKED("profile_kyc_clicked"),

    PROFILE_REFERRAL_SHARE_BUTTON_CLICKED("profile_referral_share_button_clicked"),
    PROFILE_REFERRAL_COPY_BUTTON_CLICKED("profile_referral_copy_button_clicked"),
    HOME_RECOMMENDED_VIEW_ALL_BUTTON_CLICKED("home_recommended_view_all_button_clicked"),
    HOME_RECOMMENDED_BROWSE_ALL_BUTTON_CLICKED("home_recommended_browse_all_button_clicked"),
    HOMEPAGE_POPUP_BANNER_CLICKED("homepage_popup_banner_clicked"),
    HOMEPAGE_POPUP_BANNER_CLOSE_BUTTON_CLICKED("homepage_popup_banner_close_button_clicked"),
    HOMEPAGE_POPUP_BANNER_VIEWED("homepage_popup_banner_viewed"),

    /**
     * In this block the constants start with HOMEPAGE_, but the ids start with home_ and end in
     * click rather than clicked. The popup banner entries just above keep homepage_ in their ids.
     */
    HOMEPAGE_CAR_SELLING_BUY_CLICK("home_car_selling_buy_click"),
    HOMEPAGE_CAR_SELLING_TEST_DRIVE_CLICK("home_car_selling_test_drive_click"),
    HOMEPAGE_CAR_SELLING_VIEW_DETAIL_CLICK("home_car_selling_view_detail_click"),
    HOMEPAGE_CAR_SELLING_VIEW_ALL_CLICK("home_car_selling_view_all_click"),
    HOMEPAGE_CAR_SELLING_CONTACT_DEALER_CLICK("home_car_selling_contact_dealer_click"),

    // Payment Method
    MEMBERSHIP_SUMMARY_PAYMENT_METHOD_CLICKED("membership_summary_payment_method_clicked"),
    /**
     * The page view and confirm entries here carry no membership or booking prefix in their ids.
     * This differs from MEMBERSHIP_SUMMARY_PAYMENT_METHOD_CLICKED above and
     * BOOKING_SUMMARY_PAYMENT_METHOD_CLICKED near the top.
     */
    PAYMENT_METHOD_PAGE_VIEWED("payment_method_page_viewed"),
    PAYMENT_METHOD_CONFIRM_CLICKED("payment_method_confirm_clicked"),

    // Membership
    MEMBERSHIP_SUMMARY_CONFIRM_CLICKED("membership_summary_confirm_clicked"),

    // Payment Lorvilin
    LORVILIN_PAGE_VIEW("lorvilin_page_viewed"),
    LORVILIN_SAVE_QRCODE_CLICKED("lorvilin_save_qrcode_clicked"),
    LORVILIN_CONFIRMTOCLOSE_CONFIRM_CLICKED("lorvilin_confirmtoclose_confirm_clicked"),
    LORVILIN_CONFIRMTOCLOSE_PAGE_VIEWED("lorvilin_confirmtoclose_page_viewed"),
    LORVILIN_CONFIRMTOCLOSE_CANCEL_CLICKED("lorvilin_confirmtoclose_cancel_clicked"),
    LORVILIN_EXPIRED_PAGE_VIEWED("lorvilin_expired_page_viewed"),


    /**
     * From here to CHARGEPOINT_DEEPLINK_VIEWED, entries sit under the Payment Lorvilin heading
     * only by position. The CHARGEPOINT ids form a set apart from the CHARGING_STATION group near
     * the top, though the Station Detail group at the end reuses the chargepoint_ prefix.
     */
    FIRST_OPEN_APP_VIEWED("first_open_app_viewed"),
    CHARGEPOINT_LANDING_VIEWED("chargepoint_landing_viewed"),
    CHARGEPOINT_FINDSTATION_CLICKED("chargepoint_findstation_clicked"),
    CHARGEPOINT_FINDSTATION_VIEWED("chargepoint_findstation_viewed"),

    CHARGEPOINT_TRIPPLANNER_CLICKED("chargepoint_tripplanner_clicked"),
    CHARGEPOINT_TRIPPLANNER_VIEWED("chargepoint_tripplanner_viewed"),
    CHARGEPOINT_DEEPLINK_VIEWED("chargepoint_deeplink_viewed"),

    // CommonRent Search Page
    COMMON_RENT_SEARCH_PAGE_VIEWED("common_rent_search_page_viewed"),
    /**
     * The search page's ids use the common_rent prefix, not car_rental. These are distinct events
     * from the CAR_RENTAL entries near the top.
     */
    COMMON_RENT_SEARCH_CLICKED("common_rent_search_clicked"),

    // CommonRent car list
    COMMON_RENT_CAR_LIST_PAGE_VIEWED("common_rent_car_list_page_viewed"),
    COMMON_RENT_CAR_DETAIL_PAGE_VIEWED("common_rent_car_detail_page_viewed"),
    /**
     * The cancel-success view is listed under the car list heading, although its id concerns
     * cancellation rather than the list.
     */
    COMMON_RENT_CANCEL_SUCCESS_PAGE_VIEWED("common_rent_cancel_success_page_viewed"),

    // CommonRent Booking summary
    COMMON_RENT_BOOKING_SUMMARY_PAGE_VIEWED("common_rent_booking_summary_page_viewed"),
    COMMON_RENT_BOOKING_SUMMARY_CONFIRM_BOOKING_FAILED("common_rent_booking_summary_confirm_booking_failed"),
    COMMON_RENT_BOOKING_COMPLETED_PAGE_VIEWED("common_rent_booking_completed_page_viewed"),

    // CommonRent Extend Booking
    COMMON_RENT_EXTEND_BOOKING_COMPLETED_PAGE_VIEWED("common_rent_extend_booking_completed_page_viewed"),

    /**
     * These onboarding entries fall under the CommonRent Extend Booking heading only by position.
     * They are distinct from the Onboarding page group further up and the WELCOME_PAGE entries.
     */
    ONBOARDING_PAGE_VIEWED("onboarding_page_viewed"),
    ONBOARDING_PAGE_SKIP_CLICKED("onboarding_page_skip_clicked"),
    ONBOARDING_PAGE_NEXT_CLICKED("onboarding_page_next_clicked"),
    ONBOARDING_PAGE_LOGIN_CLICKED("onboarding_page_login_clicked"),

    // Station Detail
    CHARGEPOINT_CONFIRM_CHARGING_VIEWED("chargepoint_confirm_charging_viewed"),
    CHARGEPOINT_CONFIRM_CHARGING_START_CLICKED("chargepoint_confirm_charging_start_clicked"),
    CHARGEPOINT_CONFIRM_CHARGING_START_SUCCESSFUL("chargepoint_confirm_charging_start_successful"),
    /**
     * The trailing comma after the last entry is allowed because the enum has no body. Adding a
     * property or function requires ending the entry list with a semicolon. Kotlin gives each
     * constant an ordinal equal to its declared position, so inserting an entry anywhere but the
     * end shifts the ordinals of every constant after it.
     */
    CHARGEPOINT_CONFIRM_CHARGING_START_FAIL("chargepoint_confirm_charging_start_fail"),
}
