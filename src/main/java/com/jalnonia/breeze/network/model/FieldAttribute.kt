/*
 * Enumerates nine form fields, each carrying a string key in field; lookups by key must compare
 * against field, not the constant name.
 */
package com.jalnonia.breeze.network.model

enum class FieldAttribute(val field: String) {
    FIRST_NAME("firstName"),
    LAST_NAME("lastName"),
    SUBSCRIBER_NUMBER("subscriberNumber"),
    COUNTRY_PREFIX("countryPrefix"),
    EMAIL("email"),
    ADDRESS("address"),
    STREET("street"),
    POSTAL_CODE("postalCode"),
    CITY("city");
}
