package com.ixrevan.sns.core.data.model

/**
 * Applicant data field names as the server names them.
 */
enum class FieldName(val value: String) {
    email("email"),
    phone("phone"),
    country("country"),
    state("state"),
    town("town"),
    street("street"),
    subStreet("subStreet"),
    buildingNumber("buildingNumber"),
    flatNumber("flatNumber"),
    postCode("postCode"),
}
