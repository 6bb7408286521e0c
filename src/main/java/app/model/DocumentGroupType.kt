/*
 * Document group kinds; DocumentGroupsUseCase passes one to the repository.
 */
package app.model

enum class DocumentGroupType(val type: String) {
    REGISTRATION("REGISTRATION"),
    ID_CARD_INFORMATION("ID_CARD_INFORMATION"),
    MARKETING("MARKETING"),
    DOCUMENTS_POLICY("DOCUMENTS_POLICY")
}
