/*
 * Shows the protection section heading by copying one localized title into the bound view;
 * lsStringState is lateinit and must be assigned before bind.
 */
package app.rental.vehicle

import android.content.Context
import app.binding.ProtectionInfoBinding
import app.ui.adapter.BindableItem
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState

abstract class ProtectionTitleItem : BindableItem<ProtectionInfoBinding>() {

    lateinit var lsStringState: LocalizedVehicleStringState

    override fun bind(binding: ProtectionInfoBinding, context: Context) {
        binding.tvProtectionTitle.text = lsStringState.textVehicleDetailProtectionTitle
    }
}
