/*
 * Config kinds whose type string is a plural key, e.g. RECOMMEND maps to RECOMMENDS_CONFIGS.
 */
package app.model

/** Configs'Type
 *
 * [RECOMMENDS_CONFIGS], [BUYS_CONFIGS], [PROMOTIONS_CONFIGS]*/
enum class ConfigType(val type: String) {
    RECOMMEND(type = "RECOMMENDS_CONFIGS"),
    PROMOTION(type = "PROMOTIONS_CONFIGS"),
    BUY(type = "BUYS_CONFIGS")
}
