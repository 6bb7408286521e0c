/*
 * Refreshes document status and reports whether the applicant's level changed. It loads documents,
 * runs the level and applicant refreshes at the same time in the constructor's scope, waits for
 * both, then loads documents again and compares level names. A change makes the status repository
 * emit true, and onDocumentStatusUpdated follows; any Throwable is logged at verbose level and not
 * rethrown.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.log.LogManager
import com.ixrevan.log.tagOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class UpdateDocumentStatusFn(
    private val repository: DataRepositoryImpl,
    private val scope: CoroutineScope,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val docs = repository.applicantRemoteForAll().loadDocuments(false)
            val levelNameBefore = docs.level?.name

            // Both refreshes are launched in the stored scope, not the parameter, and awaitAll
            // rethrows the first failure.
            listOf(
                this.scope.async { DocumentStatusLevelFn(repository).invoke(this) },
                this.scope.async { DocumentStatusApplicantFn(repository).invoke(this) },
            ).awaitAll()

            val newDocs = repository.applicantRemoteForAll().loadDocuments(false)
            val levelNameAfter = newDocs.level?.name
            // Example: level A then B gives true; A then null gives false, so a vanished level is
            // never reported.
            val levelChanged = (levelNameAfter != levelNameBefore) && (levelNameAfter != null)
            LogManager.i(tagOf(scope), "level changed $levelChanged")
            if (levelChanged) {
                repository.statusRepository().emit(true)
            }
            repository.onDocumentStatusUpdated()
        } catch (t: Throwable) {
            LogManager.v(tagOf(scope), "update exception: $t")
        }
    }
}
