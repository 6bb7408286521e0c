/*
 * Turns a paged list of vehicles into Epoxy rows and reports the list's state through relays.
 * buildItemModel makes a vehicle row for each loaded item and a loading placeholder for each
 * missing one. addModels then appends a loading row, fires the error, success or empty relay, or
 * adds a not-found row. A load-state listener registered at construction keeps isError in step
 * with the refresh state and requests a rebuild when it changes. The not-found texts are read
 * during addModels, so setTextVehicleDataNotFound must run before the build that reaches the empty
 * case.
 */
package com.garteren.android.rental.presentation.scene.vehicleList.controller

import android.content.Context
import android.os.Handler
import androidx.paging.LoadState
import com.airbnb.epoxy.EpoxyModel
import com.garteren.android.base.common.customview.epoxy.BasePagingDataEpoxyController
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleItemModel
import com.garteren.android.rental.presentation.scene.vehicleList.model.VehicleListWithLocalizeData
import loading.LoadingEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay
import vehicle.epoxy.VehicleDataNotFoundEpoxyModel
import vehicle.epoxy.VehicleItemEpoxyModel

class VehicleListController(private val context: Context,
    handler: Handler) : BasePagingDataEpoxyController<VehicleListWithLocalizeData>(context,
        handler) {

  /**
   * Each relay is created on first access, and a PublishRelay only delivers to current
   * subscribers, so a subscriber must attach before builds emit. This relay and the badge relay
   * are handed to every vehicle row.
   */
  val onItemClickRelay: PublishRelay<VehicleItemModel> by lazy {
    PublishRelay.create<VehicleItemModel>()
  }

  val onBadgeClickRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  /**
   * The error, success and empty relays fire on every build that reaches their branch, so a
   * subscriber can receive the same signal several times.
   */
  val onHandleErrorRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  val onHandleSuccessRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  val onHandleEmptyRelay: PublishRelay<Unit> by lazy {
    PublishRelay.create<Unit>()
  }

  private var titleDataNotFound: String = ""

  // The first page's load failed (the base class tracks only loading).
  private var isError: Boolean = false

  init {
    addLoadStateListener { states ->
      val error = states.refresh is LoadState.Error
      // A rebuild is requested only when the flag changes: a refresh going from Loading to Error
      // rebuilds once, and a later Error-to-Error update does nothing.
      if (error != isError) {
        isError = error
        requestModelBuild()
      }
    }
  }
  private var contentDataNotFound: String = ""

  override fun addModels(models: List<EpoxyModel<*>>) {
    super.addModels(models)
    // Branch order sets priority, and loading wins outright, so no relay fires while loading. If
    // the refresh failed, the error relay fires even when some rows exist, and success is not
    // signalled.
    when {
      isLoading -> {
        // This model is added so a loading row appears in the list while loading.
        add(LoadingEpoxyModel().id(-1L))
      }
      isError -> {
        onHandleErrorRelay.accept(Unit)
      }
      models.isNotEmpty() -> {
        onHandleSuccessRelay.accept(Unit)
      }
      // This branch adds a model of its own, the not-found row, using the texts
      // set by setTextVehicleDataNotFound.
      models.isEmpty() -> {
        onHandleEmptyRelay.accept(Unit)
        val dataNotFoundModel = VehicleDataNotFoundEpoxyModel()
        // The fixed id means the list holds at most one not-found row.
        dataNotFoundModel.id("VEHICLE_DATA_NOT_FOUND")
        dataNotFoundModel.titleDataNotFound(titleDataNotFound)
        dataNotFoundModel.contentDataNotFound(contentDataNotFound)
        add(dataNotFoundModel)
      }
    }
  }

  fun setTextVehicleDataNotFound(title: String, content: String) {
    titleDataNotFound = title
    contentDataNotFound = content
  }

  override fun buildItemModel(currentPosition: Int,
      item: VehicleListWithLocalizeData?): EpoxyModel<*> {
    // A placeholder is built when the base class reports a loading item or when the paged item is
    // null, which means it is not loaded yet.
    return if (!isLoadingItem && item != null) {
      VehicleItemEpoxyModel()
          .vehicleItemModel(item.vehicle)
          .localizedVehicleStringState(item.lsVehicle)
          .onBadgeClick(onBadgeClickRelay)
          .onItemClick(onItemClickRelay)
          .id("VEHICLE_ITEM_" + currentPosition)
    } else {
      // The id is derived from the position so that placeholders differ; position 3 gives id -3.
      LoadingEpoxyModel()
          .id(-currentPosition)
    }
  }
}
