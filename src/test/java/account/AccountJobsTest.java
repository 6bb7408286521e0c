package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.payment.type.RentalServiceType;
import app.util3.BaseNavDirections;
import app.util4.UserPreferences;

import backend.routes.AccountRoutes;
import backend.routes.CoreRoutes;

import com.garteren.android.base.data.model.AddressResponse;
import com.garteren.android.base.presentation.model.ConsentDocumentModel;
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailFragment;
import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment;
import com.garteren.android.base.presentation.scene.firstScreen.FirstScreenFragment;
import com.garteren.android.base.data.model.DistrictData;
import com.garteren.android.base.data.model.LinkLoyaltyProgramWithUserRequest;
import com.garteren.android.base.data.model.ProvinceData;
import com.garteren.android.base.data.model.SubDistrictData;
import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerViewModel;
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerFragment;
import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerViewModel;
import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerViewModel;
import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;
import com.garteren.android.base.presentation.scene.mapAddress.model.MapAddressDataArgument;
import com.garteren.android.base.presentation.scene.profile.ProfileFragment;
import app.binding.ProfileReferralBinding;
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment;
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardViewModel;
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment;
import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameFragment;
import com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameViewModel;
import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountFragment;
import com.garteren.android.base.presentation.scene.setting.deleteAccount.DeleteAccountViewModel;
import com.garteren.android.base.presentation.scene.setting.deleteAccountConfirm.DeleteAccountConfirmFragment;
import com.garteren.android.base.presentation.scene.setting.model.SettingState;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.base.presentation.scene.setting.SettingFragment;
import com.garteren.android.base.presentation.scene.setting.notification.NotificationSettingFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment;
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel;
import com.garteren.android.shared_ui.MainActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.pttplc.EVme.R;


import app.navigation.MapCameraIdleListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import rentalmanage.RentalManageJobsTest.PlaceGeocoder;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The account part's jobs, on their screens in MainActivity's navigation or through their screens'
 * view models, made by MainActivity's view-model factory (the app's DI graph), for a user signed in
 * on the app's own preferences, on the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private UserPreferences user;
    private CoreRoutes.Customer customer;

    /** A registered user, signed in before the app starts; the app knows the customer by its ids. */
    private void startSignedIn() {
        customer = backend.customer("ann@example.com", "secret1");
        customer.firstName = "Ann";
        customer.lastName = "Lee";
        backend.signIn("ann@example.com");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
        user = activity.getIdentityUtil();
        user.setFirebaseId(customer.firebaseId);
        user.setUserId(customer.id);
    }

    /** Waits for the app; a timeout says which calls the app made. */
    private void await(BooleanSupplier condition) {
        try {
            Await.until(condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; the app called " + backend.calls(), e);
        }
    }


    private <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    private int scrollAt;

    /**
     * Whether the profile's list shows a row with this text, its list moved on a row at each call
     * (above the referral card only a row or two fit on the tests' small screen).
     */
    private boolean profileShows(String text) {
        if (!(screen() instanceof ProfileFragment) || screen().getView() == null) return false;
        RecyclerView rows = ((ProfileFragment) screen()).getBinding().recyclerView;
        if (Views.withText(rows, text) != null) return true;
        int count = rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
        if (count > 0) ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(scrollAt++ % count, 0);
        return false;
    }

    private CoreRoutes.Customer onServer() {
        return backend.part(CoreRoutes.class).customer(customer.id);
    }

    /** The profile screen shows the signed-in user's name and address and how many friends they referred. */
    @Test
    public void viewProfile() throws InterruptedException {
        startSignedIn();
        // three friends signed up with the customer's referral code
        for (int i = 1; i <= 3; i++) backend.customer("friend" + i + "@example.com", "secret1").referrerCode = customer.referralCode;
        customer.address = Map.of("fullAddress", "1 Silom Rd", "addressRemark", "Gate 2");
        viewModel(UpdateNameViewModel.class).loadCurrentName(); // stores the profile, as signing in does
        await(() -> user.isLoginUser());
        activity.getNavController().navigate(R.id.profileFragment);
        AppLauncher.runUntil(() -> screen() instanceof ProfileFragment && screen().getView() != null
                && "3".contentEquals(((ProfileFragment) screen()).getBinding().referralCodeSection.invitedFriendNumber.getText())
                && profileShows("1 Silom Rd"));
        List<String> shown = Views.texts(screen().requireView());
        assertTrue(shown.toString(), shown.contains("Ann Lee") && shown.contains("1 Silom Rd"));
        ProfileReferralBinding referral = ((ProfileFragment) screen()).getBinding().referralCodeSection;
        // the card's title reads first
        assertEquals("Invite friends, get rewards", Views.texts(referral.getRoot()).get(0));
        assertEquals("Your referral code", referral.referralCodeTitle.getText().toString());
        assertEquals("Invite friends", referral.inviteFriendButton.getText().toString());
        assertEquals("More details", referral.moreDetailButton.getText().toString());
        // the copy button shows its icon
        assertNotNull(((android.widget.ImageView) referral.copyCodeButton.findViewById(R.id.my_profile__referral_copy_code_icon)).getDrawable());
    }

    /** From the profile's name row: the name screen shows the stored name; a new one is saved on the server and the device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the toast's text measured as drawn
    public void changeName() throws InterruptedException {
        startSignedIn();
        viewModel(UpdateNameViewModel.class).loadCurrentName(); // stores the profile, as signing in does
        await(() -> user.isLoginUser());
        activity.getNavController().navigate(R.id.profileFragment);
        AppLauncher.runUntil(() -> screen() instanceof ProfileFragment && screen().getView() != null
                && Views.withText(((ProfileFragment) screen()).getBinding().recyclerView, "Ann Lee") != null);
        clickable(Views.withText(((ProfileFragment) screen()).getBinding().recyclerView, "Ann Lee")).performClick();
        AppLauncher.runUntil(() -> screen() instanceof UpdateNameFragment && screen().getView() != null
                && Views.withText(screen().requireView(), "Ann") != null);
        UpdateNameFragment name = (UpdateNameFragment) screen();
        // the screen reads the first name, the last name, then Save
        assertTrue(name.getBinding().firstNameInput.getTop() < name.getBinding().lastNameInput.getTop()
                && name.getBinding().lastNameInput.getTop() < name.getBinding().saveButton.getTop());

        name.getBinding().firstNameInput.setText("Annie");
        AppLauncher.runUntil(() -> name.getBinding().saveButton.isEnabled());
        assertTrue(Views.texts(name.requireView()).toString(), name.getBinding().saveButton.isEnabled());
        Views.tap(name.getBinding().saveButton);
        AppLauncher.runUntil(() -> "Annie".equals(onServer().firstName) && "Annie".equals(user.getFirstName()));
        assertEquals("Lee", onServer().lastName);
        // the toast saying so reads on a line or two, not a column of letters
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("toast") != null
                && activity.getSupportFragmentManager().findFragmentByTag("toast").getView() != null);
        android.widget.TextView toast = activity.getSupportFragmentManager().findFragmentByTag("toast").requireView().findViewById(R.id.tvTitle);
        AppLauncher.runUntil(() -> toast.getLayout() != null);
        assertTrue(toast.getText() + ": " + toast.getLineCount() + " lines", toast.getLineCount() <= 2);
    }

    /** An empty name is refused; neither the server's nor the device's name changes. */
    @Test
    public void emptyNameIsRefused() {
        startSignedIn();
        user.setFirstName("Ann");
        UpdateNameViewModel name = viewModel(UpdateNameViewModel.class);
        List<Object> errors = new ArrayList<>();
        name.getErrorLiveEvent().observeForever(errors::add);
        List<Object> saved = new ArrayList<>();
        name.getUpdateProfileEvent().observeForever(saved::add);

        name.updateName(" ", "Lee");
        await(() -> !errors.isEmpty());
        assertTrue(saved.isEmpty());
        assertEquals("Ann", onServer().firstName);
        assertEquals("Ann", user.getFirstName());
    }

    /**
     * From the profile: the address row opens the address screen; a place picked on its map
     * search comes back to it, the map's camera stopping there looks its address up, and saving makes
     * it the user's address (text and place) on the server and the device.
     */
    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void changeAddressThroughTheMap() throws InterruptedException {
        startSignedIn();
        customer.address = Map.of("fullAddress", "1 Silom Rd", "addressRemark", "Gate 2", "latitude", 13.72, "longitude", 100.53);
        user.setFullAddress("1 Silom Rd");
        activity.getNavController().navigate(R.id.profileFragment);
        AppLauncher.runUntil(() -> profileShows("1 Silom Rd"));
        View row = Views.withText(activity.getWindow().getDecorView(), "1 Silom Rd");
        assertNotNull(Views.texts(activity).toString(), row);
        clickable(row).performClick();
        AppLauncher.runUntil(() -> screen() instanceof UpdateAddressFragment && screen().getView() != null);
        UpdateAddressFragment address = (UpdateAddressFragment) screen();
        AppLauncher.runUntil(() -> "Save".contentEquals(address.binding.bottomSheet.saveButton.getText())
                && "Your location".contentEquals(address.binding.bottomSheet.addressLabelText.getText()));
        assertEquals("Remark", address.binding.bottomSheet.noteLabel.getText().toString());
        assertEquals("Address", address.binding.toolbar.getSelectedTitle().get());
        assertEquals("Drag the map to set the location", address.binding.dragInformationText.getText().toString());
        assertTrue(address.getChildFragmentManager().findFragmentById(R.id.mapView) instanceof SupportMapFragment);
        assertEquals("1 Silom Rd", address.binding.bottomSheet.fullAddressText.getText().toString());

        address.binding.searchButton.performClick();
        AppLauncher.runUntil(() -> screen() instanceof MapSearchFragment && screen().getView() != null);
        // a place the search found earlier, tapped under its recent places
        ((MapSearchFragment) screen()).mController.getClickRecentItemRelay().accept(new MapRecentSearchModel("place-1", "Dusit Palace", 13.77, 100.51));
        AppLauncher.runUntil(() -> screen() == address && new LatLng(13.77, 100.51).equals(address.getViewModel().getCurrentLatLngLiveData().getValue()));
        // the map (which draws nothing here) moved there: its camera stops over the place
        GoogleMap map = new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[] {IGoogleMapDelegate.class}, (proxy, method, args) -> CameraPosition.fromLatLngZoom(new LatLng(13.77, 100.51), 16f)));
        new MapCameraIdleListener(address, map).onCameraIdle();
        AppLauncher.runUntil(() -> "Dusit Palace, Bangkok".contentEquals(address.binding.bottomSheet.fullAddressText.getText()));
        assertEquals("Dusit Palace, Bangkok", address.binding.bottomSheet.fullAddressText.getText().toString());

        address.binding.bottomSheet.saveButton.performClick();
        AppLauncher.runUntil(() -> user.getAddressProfile() != null && Double.valueOf(13.77).equals(user.getAddressProfile().getLatitude()));
        assertEquals(13.77, (Double) onServer().address.get("latitude"), 0);
        assertEquals(100.51, (Double) onServer().address.get("longitude"), 0);
        assertEquals("Dusit Palace, Bangkok", onServer().address.get("fullAddress"));
        assertEquals("Gate 2", onServer().address.get("addressRemark"));
    }

    /** The address pickers: the provinces, then a province's districts, then a district's sub-districts with their postal codes. */
    @Test
    public void pickersNarrowTheAddress() {
        startSignedIn();
        ProvinceSelectPickerViewModel provinces = viewModel(ProvinceSelectPickerViewModel.class);
        List<List<ProvinceData>> p = new ArrayList<>();
        provinces.getProvincesEvent().observeForever(p::add);
        provinces.getProvinces();
        await(() -> !p.isEmpty());
        ProvinceData bangkok = p.get(0).get(0);
        assertEquals("Bangkok", bangkok.getProvinceNameEn());

        DistrictSelectPickerViewModel districts = viewModel(DistrictSelectPickerViewModel.class);
        List<List<DistrictData>> d = new ArrayList<>();
        districts.getDistrictsEvent().observeForever(d::add);
        districts.getDistricts(bangkok.getProvinceCode());
        await(() -> !d.isEmpty());
        assertEquals(2, d.get(0).size());
        DistrictData dusit = d.get(0).get(1);
        assertEquals("Dusit", dusit.getDistrictNameEn());

        SubDistrictSelectPickerViewModel subDistricts = viewModel(SubDistrictSelectPickerViewModel.class);
        List<List<SubDistrictData>> s = new ArrayList<>();
        subDistricts.getSubDistrictsEvent().observeForever(s::add);
        subDistricts.getSubDistricts(bangkok.getProvinceCode(), dusit.getDistrictCode());
        await(() -> !s.isEmpty());
        assertEquals(1, s.get(0).size());
        assertEquals("10300", s.get(0).get(0).getPostalCode());

        // the province picker opened on Bangkok marks that row alone, with a check mark's picture
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("province", bangkok);
        activity.getNavController().navigate(R.id.provinceSelectPickerFragment, args);
        List<ImageView> checks = new ArrayList<>();
        await(() -> {
            checks.clear();
            if (!(screen() instanceof ProvinceSelectPickerFragment) || screen().getView() == null) return false;
            RecyclerView rows = screen().requireView().findViewById(R.id.recyclerView);
            for (int i = 0; i < rows.getChildCount(); i++) {
                ImageView check = rows.getChildAt(i).findViewById(R.id.provinceSelectPickerCheckmark);
                if (check != null && check.isShown()) checks.add(check);
            }
            return !checks.isEmpty();
        });
        assertEquals(1, checks.size());
        assertNotNull(checks.get(0).getDrawable());
    }

    /**
     * The map-address screen (rental bookings open it for a delivery address): in edit mode a place
     * picked on its search shows in its sheet, and saving hands it back to the opener under the
     * opener's key.
     */
    @Test
    public void mapAddressHandsThePickedPlaceBack() throws InterruptedException {
        startSignedIn();
        user.setLocationPermissionFlag(true);
        NavController nav = activity.getNavController();
        nav.navigate(R.id.profileFragment);
        AppLauncher.runUntil(() -> screen() instanceof ProfileFragment && screen().getView() != null);
        NavBackStackEntry opener = nav.getCurrentBackStackEntry();
        nav.navigate(BaseNavDirections.Actions.actionGlobalBaseNavMapAddress(new MapAddressDataArgument(
                "Pick-up address", "", "1 Silom Rd", "", "", 13.72, 100.53, "EDIT", false, "MAP_ADDRESS_PICK_UP",
                null, null, RentalServiceType.UNKNOWN, false, "", "", null, null, null, null, null, null, null, null, null)));
        AppLauncher.runUntil(() -> screen() instanceof MapAddressFragment && screen().getView() != null);
        MapAddressFragment map = (MapAddressFragment) screen();

        map.getBinding().rightButton.performClick();
        AppLauncher.runUntil(() -> screen() instanceof MapSearchFragment && screen().getView() != null);
        ((MapSearchFragment) screen()).mController.getClickRecentItemRelay().accept(new MapRecentSearchModel("place-1", "Dusit Palace", 13.77, 100.51));
        AppLauncher.runUntil(() -> screen() == map && Double.valueOf(13.77).equals(map.getMapAddressViewModel().getAddressLiveDate().getValue().getLatitude()));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, map.bottomSheetBehavior.getState());
        assertTrue(map.getBinding().bottomSheetAddress.saveButton.isEnabled());

        map.getBinding().bottomSheetAddress.saveButton.performClick();
        AppLauncher.runUntil(() -> screen() instanceof ProfileFragment);
        AddressResponse picked = opener.getSavedStateHandle().get("MAP_ADDRESS_PICK_UP");
        assertEquals(13.77, picked.getLatitude(), 0);
        assertEquals(100.51, picked.getLongitude(), 0);
    }

    /**
     * From the profile: the add-card row opens the add-blue-card screen with the latest
     * agreement; a birthday picked on the date picker, the phone typed and the agreement ticked,
     * the card links on the server and shows on the profile; its delete button, confirmed, removes it.
     */
    @Test
    public void linkAndRemoveBlueCard() throws InterruptedException {
        startSignedIn();
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        await(() -> strings.getLocalizedDictionary().containsKey("COMMON__confirm"));
        activity.getNavController().navigate(R.id.profileFragment);
        // the card's row, the list's first, scrolled back to (on the small screen, under the avatar, the
        // list keeps the row it showed first when the card's row comes in above it)
        AppLauncher.runUntil(() -> screen() instanceof ProfileFragment && screen().getView() != null
                && scrolledToTop(((ProfileFragment) screen()).getBinding().recyclerView, "Add Blue Card"));
        ProfileFragment profile = (ProfileFragment) screen();
        clickable(Views.withText(profile.requireView(), "Add Blue Card")).performClick();
        AppLauncher.runUntil(() -> screen() instanceof AddBlueCardFragment && screen().getView() != null);
        AddBlueCardFragment add = (AddBlueCardFragment) screen();
        assertEquals("bluecard-agreement-1", add.getNavArgs().getAgreement().getId());

        add.getBinding().birthdayContainer.performClick();
        AppLauncher.runUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog && ShadowDialog.getLatestDialog().isShowing());
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getDatePicker().updateDate(1990, 0, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.runUntil(() -> add.getBinding().birthdayInput.getText().toString().contains("1990"));
        add.getBinding().phoneNumberInput.getEditText().setText("812345678");
        assertFalse(add.getBinding().addButton.isEnabled()); // the agreement not yet accepted
        add.getBinding().agreementCheckBox.performClick();
        AppLauncher.runUntil(() -> add.getBinding().addButton.isEnabled());

        add.getBinding().addButton.performClick();
        AppLauncher.runUntil(() -> screen() == profile && scrolledToTop(profile.getBinding().recyclerView, "BC0001234567"));
        assertNotNull(Views.texts(profile.requireView()).toString(), Views.withText(profile.requireView(), "BC0001234567"));
        assertEquals("BC0001234567", backend.part(AccountRoutes.class).linkedCards.values().iterator().next().referenceNo);

        profile.requireView().findViewById(R.id.my_profile__blue_card_delete_btn).performClick();
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("confirm") != null
                && activity.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null
                && Views.withText(activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Confirm") != null);
        Views.click(activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Confirm");
        AppLauncher.runUntil(() -> scrolledToTop(profile.getBinding().recyclerView, "Add Blue Card"));
        assertNotNull(Views.withText(profile.requireView(), "Add Blue Card"));
        assertTrue(backend.part(AccountRoutes.class).linkedCards.isEmpty());
    }

    /**
     * A linked card in a status the app has no name for (the programme's SUSPENDED) is read as an
     * unknown status: the profile shows the card as one it cannot display.
     */
    @Test
    public void cardInAnUnknownStatusIsShownAsNotDisplayable() throws InterruptedException {
        startSignedIn();
        backend.part(AccountRoutes.class).members.get("66812345678").status = "SUSPENDED";
        AddBlueCardViewModel add = viewModel(AddBlueCardViewModel.class);
        List<Object> linked = new ArrayList<>();
        add.getNavBackToProfile().observeForever(linked::add);
        add.addBlueCard(new LinkLoyaltyProgramWithUserRequest("1990-01-31", "66812345678", "bluecard-agreement-1"));
        await(() -> !linked.isEmpty());
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        await(() -> strings.getLocalizedDictionary().containsKey("MY_PROFILE__blue_card_unable_to_display"));
        activity.getNavController().navigate(R.id.profileFragment);
        AppLauncher.runUntil(() -> screen() instanceof ProfileFragment && screen().getView() != null
                && scrolledToTop(((ProfileFragment) screen()).getBinding().recyclerView, "Unable to show your card"));
    }

    /** A birthday that doesn't match the member is told apart as "member not found"; no card is linked. */
    @Test
    public void unknownMemberIsNotLinked() {
        startSignedIn();
        AddBlueCardViewModel add = viewModel(AddBlueCardViewModel.class);
        List<Object> notFound = new ArrayList<>();
        add.getMemberNotFoundError().observeForever(notFound::add);
        List<Object> linked = new ArrayList<>();
        add.getNavBackToProfile().observeForever(linked::add);
        add.addBlueCard(new LinkLoyaltyProgramWithUserRequest("1991-01-31", "66812345678", "bluecard-agreement-1"));
        await(() -> !notFound.isEmpty());
        assertTrue(linked.isEmpty());
        assertTrue(backend.part(AccountRoutes.class).linkedCards.isEmpty());
    }

    /**
     * From the settings: a reason picked and REMOVE typed, the field left says why the button stays
     * off; DELETE typed, the confirmed deletion deactivates the account on the server with that reason,
     * and the done page signs the user out.
     */
    @Test
    public void deleteAccountWithAReason() throws InterruptedException {
        startSignedIn();
        viewModel(UpdateNameViewModel.class).loadCurrentName(); // stores the profile, as signing in does
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        await(() -> user.isLoginUser() && strings.getLocalizedDictionary().containsKey("confirmDeleteDialogCTAPrimary"));
        activity.getNavController().navigate(R.id.settingFragment);
        // the row lies below the small screen: the list is scrolled down to it
        AppLauncher.runUntil(() -> screen() instanceof SettingFragment && screen().getView() != null
                && scrolledTo(((SettingFragment) screen()).getBinding().settingsList, "Delete account"));
        clickable(Views.withText(screen().requireView(), "Delete account")).performClick();
        AppLauncher.runUntil(() -> screen() instanceof DeleteAccountFragment && screen().getView() != null
                && Views.withText(screen().requireView(), "Privacy concerns") != null);
        DeleteAccountFragment delete = (DeleteAccountFragment) screen();
        // the "type DELETE" error is hidden on opening, and once DELETE is typed
        assertFalse(delete.getBinding().tvErrorMessage.isShown());
        clickable(Views.withText(delete.requireView(), "Privacy concerns")).performClick();
        // REMOVE typed and the field left: the button stays off and the error line says why
        delete.getBinding().etDeleteConfirmation.requestFocus();
        delete.getBinding().etDeleteConfirmation.setText("REMOVE");
        delete.getBinding().etDeleteConfirmation.clearFocus();
        assertTrue(Views.texts(delete.requireView()).contains("Please type DELETE to confirm"));
        assertFalse(delete.getBinding().btnDeleteAccount.isEnabled());
        delete.getBinding().etDeleteConfirmation.requestFocus(); // back in the field
        delete.getBinding().etDeleteConfirmation.setText("DELETE");
        AppLauncher.runUntil(() -> delete.getBinding().btnDeleteAccount.isEnabled());
        assertFalse(delete.getBinding().tvErrorMessage.isShown());

        delete.getBinding().btnDeleteAccount.performClick();
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("confirm") != null
                && activity.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null
                && Views.withText(activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Delete") != null);
        Views.click(activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Delete");
        AppLauncher.runUntil(() -> screen() instanceof DeleteAccountConfirmFragment && screen().getView() != null);
        assertFalse(onServer().isActive);
        assertEquals("2", backend.part(AccountRoutes.class).deactivations.get(customer.id).get("id").getAsString());
        assertFalse(user.isLoginUser());
    }

    /** An account already deleted can't be deleted again: the app shows an error and doesn't go on. */
    @Test
    public void secondDeletionFails() {
        startSignedIn();
        customer.isActive = false;
        DeleteAccountViewModel delete = viewModel(DeleteAccountViewModel.class);
        List<Object> errors = new ArrayList<>();
        delete.getErrorLiveEvent().observeForever(errors::add);
        List<Object> done = new ArrayList<>();
        delete.getGoToCompletePageEvent().observeForever(done::add);
        delete.onClickDeleteAccount("1", "Not using the app any more", null);
        await(() -> !errors.isEmpty());
        assertTrue(done.isEmpty());
        assertNull(backend.part(AccountRoutes.class).deactivations.get(customer.id));
    }

    /**
     * The language rule: the settings texts come from the server's strings in the chosen language (an
     * English text stands in for a missing Thai one), and the switch's choice is the app's language.
     */
    @Test
    public void languageChoosesTheTexts() {
        backend.part(CoreRoutes.class).strings.put("SETTINGS__language", new String[] {"Language", null});
        startSignedIn();
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        await(() -> strings.getLocalizedDictionary().containsKey("SETTINGS__title"));

        user.setLanguageCode("th");
        SettingState state = new SettingState(user.isThaiLanguage(), false);
        assertEquals("ตั้งค่า", state.getTranslation(strings, "SETTINGS__title"));
        assertEquals("Language", state.getTranslation(strings, "SETTINGS__language"));
        user.setLanguageCode("en");
        state.setThai(user.isThaiLanguage());
        assertEquals("Settings", state.getTranslation(strings, "SETTINGS__title"));
    }

    /**
     * From the settings: sign-out asks; confirmed, the device's push token is removed on the
     * server, the user forgotten on the device, and the app leaves the settings for its start, which opens the login portal.
     */
    @Test
    public void signOut() throws InterruptedException {
        // a returning customer's app, started through its splash, whose start flow routes it home
        customer = backend.customer("ann@example.com", "secret1");
        backend.part(CoreRoutes.class).documentGroups.values().forEach(g -> g.forEach(d -> customer.consents.put(d.id, true)));
        backend.signIn("ann@example.com");
        user = AppLauncher.graph().get(UserPreferences.class);
        user.setIsFirstTimeOpenApp(false);
        user.setUserProfileResponse(new UserResponse(), false, null);
        user.setFirebaseId(customer.firebaseId);
        user.setUserId(customer.id);
        AppLauncher.runUntil(user::isLoginUser);
        activity = AppLauncher.launch(false);
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        await(() -> user.isLoginUser() && "Confirm".equals(strings.getTextCommonConfirm().getValue()));
        user.setFCMToken("token-1");
        backend.part(CoreRoutes.class).deviceTokens.add("token-1");
        activity.getNavController().navigate(R.id.settingFragment);
        AppLauncher.runUntil(() -> screen() instanceof SettingFragment && screen().getView() != null);

        SettingFragment settings = (SettingFragment) screen();
        AppLauncher.runUntil(() -> "Sign out".contentEquals(settings.getBinding().signOutLink.getText()));
        settings.getBinding().signOutLink.performClick();
        AppLauncher.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Sign out of this device?", shadowOf(dialog).getMessage().toString());
        assertTrue(screen() instanceof SettingFragment && user.isLoginUser());
        assertEquals("Confirm", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.runUntil(() -> !(screen() instanceof SettingFragment));
        assertFalse(backend.part(CoreRoutes.class).deviceTokens.contains("token-1"));
        assertFalse(user.isLoginUser());
        assertEquals("", user.getUserId());
        assertEquals("", user.getFCMToken());
        assertNull(user.getUserProfileResponse());
        // the splash shown (a phone's window tells the views it attaches; Robolectric's doesn't), the start routes to the login portal
        AppLauncher.runUntil(() -> screen() instanceof FirstScreenFragment && screen().getView() != null);
        ReflectionHelpers.callInstanceMethod(View.class, activity.getWindow().getDecorView(), "dispatchVisibilityAggregated", ClassParameter.from(boolean.class, true));
        AppLauncher.runUntil(() -> screen() instanceof LoginPortalFragment);
    }

    /** From the settings: each document row (by its place in the signed-in list) opens the document it names. */
    @Test
    public void settingsDocumentRowsOpenTheirDocuments() throws InterruptedException {
        startSignedIn();
        viewModel(UpdateNameViewModel.class).loadCurrentName(); // stores the profile, as signing in does
        await(() -> user.isLoginUser());
        Object[][] rows = {{1, "Personalised marketing"}, {2, "Data analytics"}, {3, "ID card consent"}, {8, "Privacy notice"},
                {9, "Terms and conditions"}, {10, "Insurance policy"}, {11, "Cancellation policy"}, {12, "<p>Rental agreement</p>"}};
        activity.getNavController().navigate(R.id.settingFragment);
        for (Object[] row : rows) {
            AppLauncher.runUntil(() -> screen() instanceof SettingFragment && screen().getView() != null);
            RecyclerView list = ((SettingFragment) screen()).getBinding().settingsList;
            list.scrollToPosition((Integer) row[0]);
            AppLauncher.runUntil(() -> list.findViewHolderForAdapterPosition((Integer) row[0]) != null);
            assertNotNull(list.findViewHolderForAdapterPosition((Integer) row[0]));
            list.findViewHolderForAdapterPosition((Integer) row[0]).itemView.performClick();
            AppLauncher.runUntil(() -> screen() instanceof DocumentDetailFragment
                    && ((DocumentDetailFragment) screen()).getViewModel().getConsentDocuments().getValue() != null);
            ConsentDocumentModel shown = ((DocumentDetailFragment) screen()).getViewModel().getConsentDocuments().getValue().get(0);
            assertEquals(row[1], shown.getTitle().isEmpty() ? shown.getContent() : shown.getTitle());
            activity.getNavController().popBackStack();
        }
    }

    /** On the settings screen, opened in MainActivity's navigation: the language switch redraws the texts in Thai. */
    @Test
    public void changeLanguageOnTheSettingsScreen() {
        startSignedIn();
        user.setLanguageCode("en");
        // the texts are in (the splash loads them before a user can get to the settings, which read them as they open)
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        await(() -> strings.getLocalizedDictionary().containsKey("SETTINGS__title"));
        NavController nav = activity.getNavController();
        nav.navigate(R.id.settingFragment);
        await(() -> screen() instanceof SettingFragment && screen().getView() != null);
        SettingFragment settings = (SettingFragment) screen();
        await(() -> "Settings".contentEquals(settings.getBinding().titleText.getText()));
        assertEquals("Version 2.42.0", settings.getBinding().buildNumberText.getText().toString());

        settings.getBinding().thaiLanguageSwitch.performClick();
        assertTrue(user.isThaiLanguage());
        assertEquals("ตั้งค่า", settings.getBinding().titleText.getText().toString());
        assertEquals("เวอร์ชัน 2.42.0", settings.getBinding().buildNumberText.getText().toString());
    }

    /**
     * From the settings screen's first row: with notifications off, turning the switch on sends
     * the user to the app's page in the system settings; back with them on, the switch shows on.
     */
    @Test
    public void notificationSettings() {
        startSignedIn();
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        shadowOf(notifications).setNotificationsEnabled(false);
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        await(() -> strings.getNotificationGoToSettingDialog().getValue() != null);
        activity.getNavController().navigate(R.id.settingFragment);
        await(() -> screen() instanceof SettingFragment && screen().getView() != null);
        RecyclerView rows = ((SettingFragment) screen()).getBinding().settingsList;
        await(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        await(() -> screen() instanceof NotificationSettingFragment && screen().getView() != null);
        MaterialSwitch toggle = ((NotificationSettingFragment) screen()).getBinding().switchNotification;
        assertFalse(toggle.isChecked());

        toggle.performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Allow notifications in Settings", shadowOf(dialog).getMessage().toString());
        while (shadowOf(activity).getNextStartedActivity() != null) { } // the start's own permission request
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        shadowOf(notifications).setNotificationsEnabled(true);
        controller.pause().resume();
        assertTrue(toggle.isChecked());
    }


    /** Whether the list shows this text; if not, scrolls it down by half its height for the next look. */
    private static boolean scrolledTo(RecyclerView list, String text) {
        if (Views.withText(list, text) != null) return true;
        list.scrollBy(0, list.getHeight() / 2);
        return false;
    }

    private static boolean scrolledToTop(RecyclerView list, String text) {
        list.scrollToPosition(0);
        return Views.withText(list, text) != null;
    }

    /** The view that takes a tap on this one: itself or the nearest parent with a click listener. */
    private static View clickable(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private Fragment screen() {
        return activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
