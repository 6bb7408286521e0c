/*
 * Renders a collapsible card of required and optional documents. On each bind, the arrow icon and
 * button background follow `expanded`, the content group is shown or hidden, and texts and icon
 * resources are copied from documentData into the views. Both lateinit fields must be set before
 * bind runs, or bind throws UninitializedPropertyAccessException. A tap on the collapse button
 * only emits into onToggleItemClick and never flips `expanded` itself. Whoever owns the relay must
 * change `expanded` and rebind before the new state appears.
 */
package app.prepare.ui

import android.content.Context
import androidx.core.view.isVisible
import app.binding.PrepareToPickupDocumentsBinding
import app.ui.adapter.BindableItem
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay

abstract class PrepareDocumentItem : BindableItem<PrepareToPickupDocumentsBinding>() {
    /**
     * Icon fields are passed to setImageResource, so they must hold drawable resource ids rather
     * than drawables or URLs.
     */
    lateinit var documentData: PrepareDocument
    lateinit var onToggleItemClick: Relay<Int>

    @JvmField
    var expanded = false

    override fun bind(binding: PrepareToPickupDocumentsBinding, context: Context) {
        if (expanded) {
            binding.evmePrepareToPickupDocIconToggle.setImageResource(R.drawable.ic_arrow_up)
            binding.evmePrepareToPickupCollapseDocumentBtn.setBackgroundResource(R.drawable.bg_evme_prepare_collapse_expand_item)
        }
        else {
            binding.evmePrepareToPickupDocIconToggle.setImageResource(R.drawable.ic_arrow_down)
            binding.evmePrepareToPickupCollapseDocumentBtn.setBackgroundResource(R.drawable.bg_evme_prepare_collapse_item)
        }
        // Only the content group follows `expanded`. The texts below are filled in even while the
        // group is hidden, so they are already current when it opens.
        binding.contentGroup.isVisible = expanded
        binding.evmePrepareToPickupDocHeaderText.text = documentData.title
        binding.evmePrepareToPickupDocSubTitle.text = documentData.subTitle
        binding.evmePrepareToPickupDocRequiredDocumentHeaderText.text = documentData.requiredHeader
        binding.evmePrepareToPickupDocTextOptionalHeaderText.text = documentData.optionsHeader
        binding.evmePrepareToPickupDocIconPassport.setImageResource(documentData.requiredPassportIcon)
        binding.evmePrepareToPickupDocTextPassport.text = documentData.requiredPassport
        binding.evmePrepareToPickupDocIconInternationalDriverLicense.setImageResource(documentData.requiredNationalDriverLicenseIcon)
        binding.evmePrepareToPickupDocTextInternationalDriverLicense.text = documentData.requiredNationalDriverLicense
        binding.evmePrepareToPickupDocIconVisa.setImageResource(documentData.requiredVisaIcon)
        binding.evmePrepareToPickupDocTextVisa.text = documentData.requiredVisa
        binding.evmePrepareToPickupDocTextVisaDetail.text = documentData.requiredVisaDetail
        binding.evmePrepareToPickupDocIconWorkPermit.setImageResource(documentData.requiredWorkPermitIcon)
        binding.evmePrepareToPickupDocTextWorkPermit.text = documentData.requiredWorkPermit
        binding.evmePrepareToPickupDocTextWorkPermitDetail.text = documentData.requiredWorkPermitDetail
        binding.evmePrepareToPickupDocIconUserDriverLicens.setImageResource(documentData.optionsUserDriverIcon)
        binding.evmePrepareToPickupDocTextUserDriverLicens.text = documentData.optionsUserDriver

        // The click subscription goes into subscriptions, so it is disposed on unbind. The emitted 0
        // identifies this card, and the QR card emits 1, so one handler can tell which one to toggle.
        subscriptions += binding.evmePrepareToPickupCollapseDocumentBtn.clicks()
            .map { 0 }
            .subscribeBy(onError = Timber::e, onNext = onToggleItemClick::accept)
    }
}
