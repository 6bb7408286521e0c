/*
 * Runs the security provider install on a background thread and reports the outcome to the
 * listener on the main thread. doInBackground turns each handled failure into its status code,
 * with 0 meaning success, and onPostExecute branches on that code.
 */
package app.security.providerinstall;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

/**
 * Installs an up to date security provider in the background if necessary and reports the
 * result to the listener.
 */
public final class ProviderInstallTask extends AsyncTask<Void, Void, Integer> {
  public final Context context;
  public final SecurityProviderInstaller.InstallListener callback;

  public ProviderInstallTask(Context context, SecurityProviderInstaller.InstallListener callback) {
    this.context = context;
    this.callback = callback;
  }

  @Override
  public final Integer doInBackground(Void... unused) {
    try {
      SecurityProviderInstaller.installIfNeeded(context);
    } catch (GooglePlayServicesRepairableException e) {
      return e.getConnectionStatusCode();
    } catch (GooglePlayServicesNotAvailableException e) {
      return e.errorCode;
    }
    return 0;
  }

  @Override
  public final void onPostExecute(Integer result) {

    if (result == 0) {
      callback.onProviderInstalled();
    } else {
      // For a non-zero code, an error resolution intent is built for that code and handed to the
      // listener together with it.
      Intent errorResolutionIntent = SecurityProviderInstaller.apiAvailability.getErrorResolutionIntent(context, result,
          "pi");

      callback.onProviderInstallFailed(result, errorResolutionIntent);
    }
  }
}
