/*
 * Contract for a component that fills in CustomerCareFragment's injected members.
 */
package app.customercare;

import com.garteren.android.base.presentation.scene.customerCare.CustomerCareFragment;

public interface CustomerCareInjector {

  void injectCustomerCareFragment(CustomerCareFragment customerCareFragment);
}
