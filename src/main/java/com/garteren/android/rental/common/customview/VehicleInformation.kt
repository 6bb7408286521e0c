/*
 * A LinearLayout that inflates its own content and fills it from a vehicle model and localized
 * strings. setUpView() may be called repeatedly and rewrites every text each time, using zero or
 * empty text for any null input. The two click streams hand the feature-detail and "or similar"
 * buttons to the hosting screen.
 */
package com.garteren.android.rental.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.VehicleInformationBinding
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.presentation.scene.vehicleDetail.model.VehicleInfoModel
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable

/**
 * The vehicle's brand, model and main features (range, seats, top speed) on the vehicle detail
 * screen, with the buttons to its feature detail and to the "or similar" explanation.
 */
class VehicleInformation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent true, so the content becomes this layout's child during
     * construction.
     */
    private val binding = VehicleInformationBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each read builds a new clicks() stream, so two reads give two independent subscriptions to
     * the same button.
     */
    val onClickFeatureDetail: Observable<Unit> get() = binding.featureDetailsButton.clicks()

    val onClickSimilar: Observable<Unit> get() = binding.badgeOrSimilar.root.clicks()

    fun setUpView(info: VehicleInfoModel?, strings: LocalizedVehicleStringState?) {
        binding.brandName.text = info?.brandName.orEmpty()
        binding.modelName.text = info?.modelName.orEmpty()
        binding.rangeTitle.text = strings?.textRentalVehicleListRangeTitle.orEmpty()
        // A missing unit leaves "350 ", which trim() cuts to "350"; a null vehicle shows "0".
        binding.rangeValue.text = "${info?.range ?: 0} ${strings?.textRentalVehicleListRangeUnit.orEmpty()}".trim()
        binding.seatTitle.text = strings?.textRentalVehicleListSeatTitle.orEmpty()
        binding.seatValue.text = (info?.seat ?: 0).toString()
        binding.topSpeedTitle.text = strings?.textRentalVehicleListTopSpeedTitle.orEmpty()
        binding.topSpeedValue.text = "${info?.topSpeed ?: 0} ${strings?.textRentalVehicleListTopSpeedUnit.orEmpty()}".trim()
        binding.badgeOrSimilar.badgeText.text = strings?.textRentalVehicleListBadgeSimilar.orEmpty()
        binding.featureDetailsButton.text = strings?.textVehicleDetailFeatureDetail.orEmpty()
    }
}
