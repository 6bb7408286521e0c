package app.base

import app.core.BindingBase

/**
 * Adds no members; it exposes BindingBase under the app.base package.
 */
class BindingFacade : BindingBase()
