/*
 * Startup initializer that resolves Injector.component against the context. It has no
 * prerequisites, and each other initializer here lists it as one.
 */
package com.garteren.android.base.common.initializer

import android.content.Context
import androidx.startup.Initializer
import app.injection.Injector

class DependencyGraphInitializer : Initializer<Unit> {

  override fun create(context: Context) = initialize(context)

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

  private fun initialize(context: Context) {
    Injector.component.resolve(context)
  }
}
