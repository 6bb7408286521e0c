/*
 * Text helpers: one builds an hour and minute estimate using unit labels passed in by the caller,
 * and one applies a series of substring replacements in turn.
 */
package app.util

object EstimateFormatter {
    fun formatterEstimateTime(hours: Int, minutes: Int, holdHours: String, holdMin: String): String =
        when {
            // Example: 2, 30, "h", "m" gives "2 h 30 m". 2, 0 gives "2 h". 0, 0 or negative values
            // give "-".
            hours > 0 && minutes > 0 -> {
                "$hours $holdHours $minutes $holdMin"
            }
            hours > 0 -> {
                "$hours $holdHours"
            }
            minutes > 0 -> {
                "$minutes $holdMin"
            }
            else -> {
                "-"
            }
        }


    fun String.replacements(map: Map<String, String>): String {
        // Each entry is applied to the result of the previous one, in map iteration order, so a
        // replacement value that contains a later key gets replaced again.
        var result = this
        map.forEach { entry: Map.Entry<String, String> ->
            result = result.replace(entry.key, entry.value)
        }

        return result
    }

}
