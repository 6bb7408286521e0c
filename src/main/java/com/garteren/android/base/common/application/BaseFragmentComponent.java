/*
 * Declares the injection entry point that HiltInjectableFragment.inject calls on its generated
 * component.
 */
package com.garteren.android.base.common.application;

public interface BaseFragmentComponent {
  void injectBaseFragment(BaseFragment fragment);
}
