/*
 * Lists vehicle attribute keys, each holding a lowercase snake_case code string. The code does not
 * always follow the entry name: EXTERIOR_LIGHT_OFF_IMAGE holds exterior_lightoff_image, with no
 * underscore before off. Read a code from its entry rather than building it from the name.
 */
package rental.codes

enum class VehicleAttribute(val code: String) {
    ACCELERATION(code = "acceleration"),
    BATTERY_CAPACITY(code = "battery_capacity"),
    BODY_TYPE(code = "body_type"),
    BRAND(code = "brand"),
    CHARGE_TYPE(code = "charge_type"),
    CONDITION(code = "condition"),
    EXTERIOR_LIGHT_OFF_IMAGE(code = "exterior_lightoff_image"),
    EXTERIOR_LIGHT_ON_IMAGE(code = "exterior_lighton_image"),
    HORSE_POWER(code = "horse_power"),
    INTERIOR_IMAGE(code = "interior_image"),
    EXTERIOR_IMAGE(code = "exterior_image"),
    MODEL(code = "model"),
    OWNER(code = "owner"),
    QUICK_CHARGE_TIME(code = "quick_charge_time"),
    RANGE(code = "range"),
    RENT_PERIOD(code = "rent_period"),
    SEATS(code = "seats"),
    SLOW_CHARGE_TIME(code = "slow_charge_time"),
    SUPPORT_CUSTOMER_TYPE(code = "support_customer_type"),
    TIER(code = "tier"),
    TOP_SPEED(code = "top_speed"),
    YEAR(code = "year"),
    NAME(code = "name"),
    DETAIL(code = "detail"),
    LEARN_MORE(code = "learn_more"),
    Content(code = "content"),
}
