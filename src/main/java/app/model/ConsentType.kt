/*
 * Consent types whose code equals the constant name, plus an ordering that ranks only two of them.
 */
package app.model

enum class ConsentType(val code: String) {
    TermsAndConditionApplication("TermsAndConditionApplication"),
    PrivacyNotices("PrivacyNotices"),
    IdCardConsent("IdCardConsent"),
    PersonalisedMarketing("PersonalisedMarketing"),
    DataAnalytics("DataAnalytics"),
    CancellationPolicy("CancellationPolicy"),
    InsurancePolicy("InsurancePolicy"),
    RentalTermsAndConditions("RentalTermsAndConditions");

    companion object {
        /**
         * Matches a raw code string: PersonalisedMarketing gives 1, DataAnalytics 2, and any other
         * code, including an empty one, gives -1.
         */
        fun getOrder(code: String) = when (code) {
            PersonalisedMarketing.code -> 1
            DataAnalytics.code -> 2
            else -> -1
        }
    }
}
