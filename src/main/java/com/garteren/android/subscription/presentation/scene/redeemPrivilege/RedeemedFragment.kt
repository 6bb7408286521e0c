/*
 * Shows the confirmation screen for a redeemed privilege using navigation arguments. It picks the
 * English or Thai name and image from the user's language setting, and its toolbar back and close
 * return to the active package detail screen, while the system back button does nothing.
 */
package com.garteren.android.subscription.presentation.scene.redeemPrivilege

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import app.binding.ClubRedeemedBinding
import com.pttplc.EVme.R
import javax.inject.Inject
import subscription.redeem.RedeemedFragmentArgs
import app.util4.UserPreferences

class RedeemedFragment : HiltRedeemedFragment(R.layout.fragment_redeemed) {

    private val binding by viewBinding(ClubRedeemedBinding::bind)
    /**
     * Despite its name, this holds navigation arguments, not a ViewModel.
     */
    private val viewModel by navArgs<RedeemedFragmentArgs>()

    @Inject
    lateinit var identityUtil: UserPreferences

    override fun init() {
        shouldChangeStatusBarTintToDark = true
        val isEnglishLanguage = identityUtil.isEngLanguage
        binding.apply {
            setEvmeToolbarListener(toolbar)
            toolbar.apply {
                setCloseBtnListener(true)
                setListener(object : EvmeToolbar.OnBackPressedListener {
                    override fun onBackPressed() {
                        // Passing false keeps activePackageDetailFragment and pops only the
                        // screens above it.
                        findNavController().popBackStack(R.id.activePackageDetailFragment, false)
                    }
                })
            }

            // The English name is used only for English, and a null English name falls back to
            // Thai.
            nameText.text = (viewModel.packagePrivilege?.nameEn.takeIf { isEnglishLanguage }
                ?: viewModel.packagePrivilege?.nameTh)
                ?.uppercase()
            image.setImageResource(R.drawable.code_redeemed.takeIf { isEnglishLanguage }
                ?: R.drawable.code_redeemded_th)
        }
    }

    override fun onBackPressed() {
        // System back presses are ignored on this screen
    }
}
