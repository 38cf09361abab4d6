/*
 * Country record; flagLabel joins emoji and calling code with a space.
 */
package card.address

internal data class CountryModel(
    val isoCode: String,
    val countryName: String,
    val callingCode: String,
    val emoji: String,
) {
    val flagLabel get() = "$emoji $callingCode"
}
