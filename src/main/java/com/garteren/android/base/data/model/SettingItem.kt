/*
 * Enumerates eleven settings entries covering policies, consents, profile, notifications and
 * account deletion.
 */
package com.garteren.android.base.data.model

enum class SettingItem {
    PRIVACY_POLICY,
    TERM_AND_CONDITIONS,
    DELETE_ACCOUNT,
    CANCELLATION_POLICY,
    INSURANCE_POLICY,
    RENTAL_POLICY,
    CONSENT_FOR_ID_CARD,
    CONSENT_MARKETING,
    CONSENT_ANALYTICS,
    MY_PROFILE,
    NOTIFICATIONS,
}
