/*
 * Routes a dialog button press to a screen-specific action. The constructor stores a target object
 * and an integer code; onClick casts the target to the class that code expects and runs the
 * action. Codes 0 to 5 act on the target directly, while 6 and every other value pass the dialog
 * and button index to a helper method.
 */
package setting.di;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garteren.android.base.presentation.scene.setting.SettingFragment;
import com.garteren.android.base.presentation.scene.setting.notification.NotificationSettingFragment;
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment;
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginClient;
import com.journeyapps.barcodescanner.CaptureManager;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView;

import kotlin.jvm.functions.Function0;

// Dialog button handler shared by several screens; the type selects the action to run.
public final class DialogClickHandler implements DialogInterface.OnClickListener {
   /**
    * Selects the branch in onClick: 0 to 6 each have their own case, and any other value, for
    * example 7 or -1, falls to the default.
    */
   public final int type;
   /**
    * Must be an instance of the class the type's case casts to, or onClick throws
    * ClassCastException.
    */
   public final Object target;

   public DialogClickHandler(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      Object target = this.target;
      // Cases 0 to 5 ignore the which button index; only case 6 and the default forward it.
      switch (this.type) {
         case 0: {
            SettingFragment fragment = (SettingFragment) target;
            fragment.getViewModel().deleteFCMToken();
            return;
         }
         case 1: {
            NotificationSettingFragment fragment = (NotificationSettingFragment) target;
            fragment.openAppSettings();
            return;
         }
         case 2: {
            // Opens the app's system settings page
            EvChargingStationFragment fragment = (EvChargingStationFragment) target;
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", fragment.getNonNullContext().getPackageName(), null));
            fragment.startActivity(intent);
            return;
         }
         case 3: {
            EvChargingStationWebViewFragment fragment = (EvChargingStationWebViewFragment) target;
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", fragment.getNonNullContext().getPackageName(), null));
            fragment.startActivity(intent);
            return;
         }
         // Rebuilds the device-auth content view and restarts login; either step is skipped when
         // the dialog or the stored request is null.
         case 4: {
            DeviceAuthDialog dialog = (DeviceAuthDialog) target;
            View view = dialog.initializeContentView(false);
            Dialog shownDialog = dialog.getDialog();
            if (shownDialog != null) {
               shownDialog.setContentView(view);
            }
            LoginClient.Request request = dialog.request;
            if (request != null) {
               dialog.startLogin(request);
            }
            return;
         }
         // Ends the scanner's host activity.
         case 5: {
            CaptureManager captureManager = (CaptureManager) target;
            captureManager.activity.finish();
            return;
         }
         case 6:
            com.ixrevan.sns.core.android.b_2.b((Function0) target, dialogInterface, which);
            return;
         default:
            SNSApplicantDataSelectionFieldView.c((SNSApplicantDataSelectionFieldView) target, dialogInterface, which);
            return;
      }
   }
}
