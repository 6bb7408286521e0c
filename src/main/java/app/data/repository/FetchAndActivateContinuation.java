/*
 * Wraps remote-config setup in an RxJava Completable: subscribe applies the config settings, and
 * once that task finishes, then() sets the defaults and starts fetch-and-activate. The emitter
 * completes or errors on the outcome of that final task. The class plays both roles, and subscribe
 * builds a second instance that shares the same holder to serve as the continuation.
 */
package app.data.repository;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

public final class FetchAndActivateContinuation implements CompletableOnSubscribe, Continuation {
   public final RemoteEndpointFetcher holder;

   public FetchAndActivateContinuation(RemoteEndpointFetcher remoteEndpointFetcher) {
      this.holder = remoteEndpointFetcher;
   }

   @Override
   public final void subscribe(CompletableEmitter resultCallback) {
      RemoteEndpointFetcher holder = this.holder;
      // continueWithTask makes the chained task the one returned by then(), so the success and
      // failure listeners see the fetchAndActivate result rather than the settings step.
      holder.remoteConfigApi.setConfigSettingsAsync(holder.configSettings)
         .continueWithTask(new FetchAndActivateContinuation(holder))
         .addOnSuccessListener(result -> resultCallback.onComplete())
         .addOnFailureListener(resultCallback::onError);
   }

   // Runs once the config settings are applied: sets the defaults, then fetches and activates.
   @Override
   public final Object then(Task task) {
      RemoteEndpointFetcher holder = this.holder;
      holder.remoteConfigApi.setDefaultsAsync(holder.defaults);
      return holder.remoteConfigApi.fetchAndActivate();
   }
}
