/*
 * Builds the car-rental filter list declaratively, with the filter controller's build code calling
 * these in the order the rows should appear. Each call makes a new model and runs the block on it
 * before add. So on every rebuild, the model's state comes wholly from the block.
 */
package filtermodels

import car.rental.epoxy.CalendarSectionModel
import car.rental.epoxy.CarBrandEpoxyModel
import car.rental.epoxy.CarColorSectionModel
import car.rental.epoxy.LocationServiceAreaEpoxyModel
import car.rental.epoxy.PackageItemModel
import car.rental.epoxy.PackageSectionModel
import car.rental.epoxy.ToggleFilterLayoutModel
import car.rental.epoxy.ToggleFilterLocationServiceModel
import com.airbnb.epoxy.ModelCollector

/*
 * Epoxy builder functions of the car-rental filter (brand, service area, package, colour and
 * start date): each adds one model, set up by the given block, to the controller being built.
 */

inline fun ModelCollector.toggleFilterLocationServiceMenu(modelInitializer: ToggleFilterLocationServiceModel.() -> Unit) {
    // These are inline functions, so the setup lambdas cost no object per call during rebuilds.
    add(ToggleFilterLocationServiceModel().apply(modelInitializer))
}

inline fun ModelCollector.toggleFilterLayout(modelInitializer: ToggleFilterLayoutModel.() -> Unit) {
    add(ToggleFilterLayoutModel().apply(modelInitializer))
}

inline fun ModelCollector.carBrandAdapterItem(modelInitializer: CarBrandEpoxyModel.() -> Unit) {
    add(CarBrandEpoxyModel().apply(modelInitializer))
}

inline fun ModelCollector.locationServiceAreaAdapterItem(modelInitializer: LocationServiceAreaEpoxyModel.() -> Unit) {
    add(LocationServiceAreaEpoxyModel().apply(modelInitializer))
}

/**
 * Nothing here ties items to a section. Grouping comes only from the order in which the build code
 * makes the calls.
 */
inline fun ModelCollector.packageSection(modelInitializer: PackageSectionModel.() -> Unit) {
    add(PackageSectionModel().apply(modelInitializer))
}

inline fun ModelCollector.packageItem(modelInitializer: PackageItemModel.() -> Unit) {
    add(PackageItemModel().apply(modelInitializer))
}

inline fun ModelCollector.carColorSection(modelInitializer: CarColorSectionModel.() -> Unit) {
    add(CarColorSectionModel().apply(modelInitializer))
}

inline fun ModelCollector.calendarSection(modelInitializer: CalendarSectionModel.() -> Unit) {
    add(CalendarSectionModel().apply(modelInitializer))
}
