/*
 * Passes the address chosen in the picker back to the screen that observes it. selectAddressData
 * bundles province, district and subdistrict into one Triple and emits it on addressEvent.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.model

import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.DistrictData
import com.garteren.android.base.data.model.ProvinceData
import com.garteren.android.base.data.model.SubDistrictData
import event.SingleLiveEvent

class ShareRequestTaxInvoiceViewModel: BaseErrorEventViewModel() {

	/**
	 * The lazy delegate creates the event on first access.
	 */
	val addressEvent: SingleLiveEvent<Triple<ProvinceData, DistrictData, SubDistrictData>> by lazy { SingleLiveEvent<Triple<ProvinceData, DistrictData, SubDistrictData>>() }

	fun selectAddressData(province: ProvinceData, district: DistrictData, subDistrict: SubDistrictData) {
		addressEvent.emit(Triple(province, district, subDistrict))
	}
}
