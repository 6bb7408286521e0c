package version

/** An app version such as "2.42.0", compared part by part as numbers (a missing part counts as 0). */
class Version(version: String) : Comparable<Version> {

    private val parts: List<Int> = version.trim().split('.').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }

    override fun compareTo(other: Version): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val c = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}
