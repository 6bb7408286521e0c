package com.garteren.android.payment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.garteren.android.shared_ui.MainActivity;

import org.robolectric.Robolectric;

/**
 * The app as the payment tests use it: MainActivity started on the backend stand-in (BackendRule
 * puts the phone online and the app's Retrofit on the stand-in), and the screens' view models as
 * they get them, from the app's DI graph through MainActivity's view-model factory.
 */
final class PaymentApp {
    private MainActivity activity;

    /** MainActivity, started on first use. */
    MainActivity activity() {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        return activity;
    }

    <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(activity()).get(type);
    }
}
