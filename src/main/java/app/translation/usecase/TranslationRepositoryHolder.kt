/*
 * Only keeps a language data source reachable through its public repository property.
 */
package app.translation.usecase

import app.language.LanguageDataSource

class TranslationRepositoryHolder constructor(val repository: LanguageDataSource) {}
