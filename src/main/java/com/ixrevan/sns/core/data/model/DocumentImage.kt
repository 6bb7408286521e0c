package com.ixrevan.sns.core.data.model

import java.io.File

/**
 * An image taken for a document: the file, the doc set it goes to, the side it shows and, once
 * the server has it, its image id.
 */
data class DocumentImage(
    val file: File,
    val docSetType: DocumentType?,
    val side: IdentitySide? = null,
    val imageId: Int? = null,
) {
    fun isUploaded(): Boolean = imageId != null
}
