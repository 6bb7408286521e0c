/*
 * AndroidX Startup initializer that calls AndroidThreeTen.init with the context once the injection
 * graph initializer has run.
 */
package com.garteren.android.base.common.initializer

import android.content.Context
import androidx.startup.Initializer
import com.jakewharton.threetenabp.AndroidThreeTen
class AndroidThreeTenInitializer : Initializer<Unit> {

  override fun create(context: Context) = initialize(context)

  /**
   * Listing DependencyGraphInitializer makes Startup run it before this one.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> =
      listOf(DependencyGraphInitializer::class.java)

  private fun initialize(context: Context) {
    AndroidThreeTen.init(context)
  }
}
