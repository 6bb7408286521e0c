/*
 * Shows a privilege's condition text as Markdown with clickable links under a toolbar whose title
 * comes from the navigation arguments, or from the localized string view model when none was
 * passed. All setup happens in init: it reads the arguments and the language preference, sets the
 * toolbar, then renders the text. The back button pops the navigation stack.
 */
package com.garteren.android.subscription.presentation.scene.privilegeDetail

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.privilege.PrivilegeConditionFragmentArgs
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.binding.PrivilegeConditionBinding
import com.pttplc.EVme.R
import dagger.hilt.android.AndroidEntryPoint
import io.noties.markwon.Markwon
import javax.inject.Inject
import app.util4.UserPreferences

@AndroidEntryPoint
class PrivilegeConditionFragment :
    HiltPrivilegeConditionFragment(R.layout.fragment_privilege_condition) {

    private val binding by viewBinding(PrivilegeConditionBinding::bind)
    /**
     * Scoped to the hosting activity, so the same localized strings are shared with other screens
     * of that activity.
     */
    val lsViewModel by activityViewModels<LocalizedStringViewModel>()
    private val navArgs by navArgs<PrivilegeConditionFragmentArgs>()

    @Inject
    lateinit var identityUtil: UserPreferences

    override fun init() {
        val engLanguage = identityUtil.isEngLanguage

        val packagePrivilege = navArgs.packagePrivilege
        val titleNameNav = navArgs.titleName

        shouldChangeStatusBarTintToDark = true
        binding.toolbar.apply {
            // With no titleName argument, the title falls back to the localized string's value at
            // this moment; later changes to that value are not picked up here.
            if (titleNameNav == null) {
                setMessageTitle(lsViewModel.textMySubscriptionPrivilegeDetailCondition.value)
            } else {
                setMessageTitle(titleNameNav)
            }

            listener = object : EvmeToolbar.OnBackPressedListener {
                override fun onBackPressed() {
                    findNavController().popBackStack()
                }
            }
        }

        // If no privilege was passed, contentText is left as the layout set it. A new Markwon
        // instance is built on every init, and LinkifyPlugin turns bare URLs in the text into
        // links.
        packagePrivilege?.let {
            Markwon.builder(nonNullContext)
                .usePlugin(io.noties.markwon.linkify.LinkifyPlugin.create())
                .build()
                .run {
                    // The Thai condition is used when English is off or has no text
                    setMarkdown(
                        binding.contentText,
                        (if (engLanguage) packagePrivilege.conditionEn else null)
                            ?: packagePrivilege.conditionTh
                    )
                }
        }
    }
}
