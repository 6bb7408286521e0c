/*
 * Startup initializer that, once the injection graph is ready, injects a Handler and makes it
 * Epoxy's default handler for both diffing and model building. It then clears Carousel's global
 * snap helper default and sets default item spacing to zero.
 */
package com.garteren.android.base.common.initializer

import android.content.Context
import android.os.Handler
import androidx.startup.Initializer
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import app.injection.Injector
import javax.inject.Inject

class EpoxyControllerInitializer : Initializer<Unit> {

  @Inject lateinit var handler: Handler

  override fun create(context: Context) = initialize(context)

  override fun dependencies(): List<Class<out Initializer<*>>> =
      listOf(DependencyGraphInitializer::class.java)

  private fun initialize(context: Context) {
    // This must come first: handler is lateinit and throws if read before injection.
    Injector.component.resolve(context).inject(this)

    EpoxyController.defaultDiffingHandler = handler
    EpoxyController.defaultModelBuildingHandler = handler
    // Null leaves carousels with no default snap helper.
    Carousel.setDefaultGlobalSnapHelperFactory(null)
    Carousel.setDefaultItemSpacingDp(0)
  }
}
