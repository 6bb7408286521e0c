package labelvalue

import app.ui.labelvalue.DriverDetailSection
import com.airbnb.epoxy.EpoxyController

/** Adds a driver detail row set up by [modelInitializer] (Epoxy's Kotlin model builder). */
inline fun EpoxyController.driverDetailSection(modelInitializer: DriverDetailSection.() -> Unit) {
    DriverDetailSection().apply(modelInitializer).addTo(this)
}
