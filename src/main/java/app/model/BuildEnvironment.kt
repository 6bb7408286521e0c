/*
 * Build environments, each with a lower-case type name such as develop.
 */
package app.model

enum class BuildEnvironment(val type: String) {
    DEVELOPER("develop"),
    STAGING("staging"),
    PRODUCTION("production")
}
