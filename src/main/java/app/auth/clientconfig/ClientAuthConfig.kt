/*
 * Defines a closed set of client configurations, each a singleton pairing a client id with a scope
 * string; callers choose one by type and read both values.
 */
package app.auth.clientconfig

sealed class ClientAuthConfig(
    val clientId: String,
    val scope: String
){
    data object VoltalityWebAppConfig : ClientAuthConfig(
        clientId = "<NORTHWIND_CLIENT_ID>",
        scope = "NORTHWIND_WEB_APP"
    )

    data object CustomerWebAppConfig : ClientAuthConfig(
        clientId = "<BLUEFIELD_CLIENT_ID>",
        scope = "BLUEFIELD_WEB_APP"
    )

    data object MicroSiteLeadFormConfig : ClientAuthConfig(
        clientId = "<MICRO_SITE_LEAD_FORM_CLIENT_ID>",
        scope = "micro_site_lead_form"
    )
}
