package chargingstation.favorite.injection

// Wraps the given value in double quotes.
object QuoteStringMapper : (String) -> CharSequence {
    /**
     * The quotes are added as is, so a value that already holds a double quote is not escaped; an
     * empty value gives two quotes.
     */
    override fun invoke(value: String): CharSequence = "\"" + value + "\""
}
