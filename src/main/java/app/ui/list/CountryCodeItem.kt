/*
 * Binds one row of a country picker: the English name, optionally with the dial code, a check mark
 * for the selected country, a flag image and an optional separator. phoneCountry and
 * selectPhoneCountryRelay are lateinit and are read on every bind, so both must be set before
 * bind. Tapping an unselected row pushes its country into the relay.
 */
package app.ui.list

import android.content.Context
import android.view.View
import app.binding.CountryCodeViewHolder
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.base.presentation.model.CountryCodeModel
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxrelay3.Relay
import com.pttplc.EVme.R
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

abstract class CountryCodeItem : BindableItem<CountryCodeViewHolder>() {

    lateinit var phoneCountry: CountryCodeModel
    lateinit var selectPhoneCountryRelay: Relay<CountryCodeModel>
    var showLineSeparator: Boolean = false
    var pIsShowCountryCode: Boolean = false
    var selected: Boolean = false

    override fun bind(binding: CountryCodeViewHolder, context: Context) {
        // With the code shown, nameEn Thailand and code 66 give Thailand (+66).
        binding.countryName.text = if (pIsShowCountryCode) {
            "${phoneCountry.nameEn} (+${phoneCountry.code})"
        } else {
            phoneCountry.nameEn.toString()
        }

        binding.checkMark.visibility = if (selected) View.VISIBLE else View.GONE

        // Selected rows are left with no listener, so tapping the chosen country emits nothing.
        binding.countryContainer.setOnClickListener(null)
        if (!selected) {
            // Each bind replaces the view's click listener, so a rebound view only delivers the
            // country it is currently bound to.
            binding.countryContainer.clicks()
                .map { phoneCountry }
                .subscribeBy(
                    onError = Timber::e,
                    onNext = selectPhoneCountryRelay::accept
                )
        }

        // The placeholder shows while the flag loads and stays if the load fails.
        Glide.with(context)
            .load(phoneCountry.imageFlagUrl)
            .placeholder(R.drawable.ic_flag_placeholder)
            .error(R.drawable.ic_flag_placeholder)
            .dontTransform()
            .into(binding.flagIcon)

        binding.separator.visibility = if (showLineSeparator) View.VISIBLE else View.GONE
    }
}
