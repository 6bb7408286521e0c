/*
 * Builds the API client object by handing the context, looper, client settings and both connection
 * callbacks to a newly created zzw.
 */
package mo;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.f_2;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.internal.d_2;
import com.google.android.gms.internal.auth_api_phone.zzw;

public final class SmsRetrieverClientBuilder
    extends com.google.android.gms.common.api.a_2.a_3 {

  @Override
  public final com.google.android.gms.common.api.a_2.f_2 buildClient(Context context,
      Looper looper, d_2 clientSettings, Object options,
      f_2 connectionCallbacks, n_2 connectionFailedListener) {
    // The options argument is not passed on; zzw receives every other parameter in the same order.
    return new zzw(context, looper, clientSettings, connectionCallbacks,
        connectionFailedListener);
  }
}
