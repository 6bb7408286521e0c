/*
 * Builds the customer-care screen. On first load it makes four contact entries from localized text
 * and remote config and hands them to the view model. Each time, it then wires the toolbar, the
 * list adapter and four navigation observers. Taps go from the adapter to the view model, which
 * posts on one LiveData per channel, and the matching handler here reacts. A page-view analytics
 * event is logged on every init.
 */
package com.garteren.android.base.presentation.scene.customerCare

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.binding.CustomerCareBinding
import app.customercare.CustomerCareAdapter
import app.customercare.DialPhoneHandler
import app.customercare.FaqNavigationHandler
import app.customercare.OpenLineHandler
import app.customercare.SendEmailHandler
import app.datetime.text
import app.model.ContactChannel
import app.registration.CustomerCareItem
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.pttplc.EVme.R
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CustomerCareFragment :
    CustomerCareHiltBase<CustomerCareBinding, CustomerCareViewModel, CustomerCareFragment>(R.layout.fragment_customer_care) {

    val lsViewModel: LocalizedStringViewModel by activityViewModels()

    override val mViewModel: CustomerCareViewModel by viewModels()

    @Inject
    lateinit var remoteConfigManager: RemoteConfigAccessor

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    override fun init() {
        // The list is built only while mIsFirstLoad holds, so later init calls keep the list the
        // view model already has and do not post it again.
        if (mIsFirstLoad) {
            val customerCareList = listOf(
                CustomerCareItem(
                    menu = ContactChannel.CALL,
                    icon = R.drawable.ic_call,
                    title = lsViewModel.textCustomerCareCall.text() + " " + remoteConfigManager.customerSupportPhoneNumber
                ),
                CustomerCareItem(
                    menu = ContactChannel.LINE,
                    icon = R.drawable.ic_line,
                    title = lsViewModel.textCustomerCareAddLine.text()
                ),
                CustomerCareItem(
                    menu = ContactChannel.EMAIL,
                    icon = R.drawable.ic_customer_mail,
                    title = lsViewModel.textCustomerCareSendEmail.text()
                ),
                CustomerCareItem(
                    menu = ContactChannel.FAQS,
                    icon = R.drawable.ic_customer_service,
                    title = lsViewModel.textCustomerCareFaqs.text()
                )
            )
            mViewModel.setCustomerCareList(customerCareList)
        }
        setEvmeToolbarListener(binding.toolbar)
        // The adapter starts with an empty list and takes the view model as its click listener;
        // the items are not passed to it here.
        binding.setAdapter(CustomerCareAdapter(emptyList(), mViewModel))

        // Each observer is bound to viewLifecycleOwner, so it detaches when the fragment's view is
        // destroyed.
        mViewModel.goToFaqPage.observe(viewLifecycleOwner, FaqNavigationHandler(this))
        mViewModel.goToCallDialog.observe(viewLifecycleOwner, DialPhoneHandler(this))
        mViewModel.goToLineDialog.observe(viewLifecycleOwner, OpenLineHandler(this))
        mViewModel.goToEmailDialog.observe(viewLifecycleOwner, SendEmailHandler(this))

        analyticManager.logCustomerSupportPageViewed()
    }

    fun onBannerClick(view: View) {
        navigateNext(R.id.action_customerCareFragment_to_introductionFragment2, bundleOf("IS_FROM_CUSTOMER_CARE" to true))
    }

    override val fragment = this

    override var shouldChangeStatusBarTintToDark = true
}
