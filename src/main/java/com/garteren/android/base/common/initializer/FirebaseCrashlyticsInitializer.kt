/*
 * Startup initializer that injects into itself through the resolved component and then turns on
 * Crashlytics collection.
 */
package com.garteren.android.base.common.initializer

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.injection.Injector

class FirebaseCrashlyticsInitializer : Initializer<Unit> {

  override fun create(context: Context) = initialize(context)

  /**
   * Listing DependencyGraphInitializer ensures Injector.component can be resolved when initialize
   * runs.
   */
  override fun dependencies(): List<Class<out Initializer<*>>> =
      listOf(DependencyGraphInitializer::class.java)

  private fun initialize(context: Context) {
    Injector.component.resolve(context).inject(this)
    // Enabled unconditionally, whatever the build type.
    FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
  }
}
