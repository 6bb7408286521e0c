/*
 * Startup initializer that injects a Timber.Tree and plants it, so Timber log calls are routed to
 * that tree.
 */
package com.garteren.android.base.common.initializer

import android.content.Context
import androidx.startup.Initializer
import app.injection.Injector
import javax.inject.Inject
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {

  @Inject lateinit var tree: Timber.Tree

  override fun create(context: Context) = initialize(context)

  override fun dependencies(): List<Class<out Initializer<*>>> =
      listOf(DependencyGraphInitializer::class.java)

  private fun initialize(context: Context) {
    Injector.component.resolve(context).inject(this)
    // Planting must follow inject, since reading the lateinit tree earlier throws.
    Timber.plant(tree)
  }
}
