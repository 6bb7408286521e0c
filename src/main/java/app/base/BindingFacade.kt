package app.base

import com.amplitude.android.events.Identify

/**
 * Adds no members; it exposes Identify under the app.base package.
 */
class BindingFacade : Identify()
