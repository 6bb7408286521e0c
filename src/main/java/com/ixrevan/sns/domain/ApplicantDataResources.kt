/*
 * Bundles an optional applicant and app config with gender, country and per-country state lookup
 * maps, each defaulting to empty.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.AppConfig

data class ApplicantDataResources(
    val applicant: Applicant? = null,
    val appConfig: AppConfig? = null,
    val genders: Map<String, String> = mapOf(),
    val countries: Map<String, String> = mapOf(),
    val countryStates: Map<String, Map<String, String>> = mapOf(),
)
