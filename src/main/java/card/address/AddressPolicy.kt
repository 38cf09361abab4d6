package card.address

/**
 * EmptyAddress is a class, not an object, so every instance is distinct and equals compares by
 * identity.
 */
internal sealed class AddressPolicy {

    object NoAddress : AddressPolicy()

    class EmptyAddress : AddressPolicy()

    /**
     * Indicates that only postal code is required.
     */
    data class PostalCode(
        val addressFieldPolicy: AddressFieldPolicy
    ) : AddressPolicy()

    /**
     * Indicates that a full address info is required.
     */
    data class FullAddress(
        val defaultCountryCode: String?,
        val supportedCountryCodes: List<String>,
        val addressFieldPolicy: AddressFieldPolicy
    ) : AddressPolicy()
}
