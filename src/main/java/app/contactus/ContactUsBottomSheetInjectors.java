/*
 * Static helper that sets a ContactUsBottomSheetFragment's remoteConfigManager field directly from
 * the given RemoteConfigAccessor, for use during member injection.
 */
package app.contactus;

import app.analytics2.RemoteConfigAccessor;

import com.garteren.android.rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetFragment;

public final class ContactUsBottomSheetInjectors {
    public static void injectRemoteConfigManager(ContactUsBottomSheetFragment fragment, RemoteConfigAccessor accessor) {
        fragment.remoteConfigManager = accessor;
    }
}
