/** Joins texts without a separator (a null text counts as empty). */
object TextJoin {
    fun concatStrings(vararg parts: String?): String = parts.joinToString("") { it ?: "" }
}
