/*
 * A Callable whose result depends on taskId. Id 0 returns the cache directory of the SDK's
 * application context, and id 1 returns whatever k_2.h() returns. Any other id returns the default
 * main-thread scheduler holder.
 */
package thirdparty.glue;

import android.content.Context;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class InitialisationCallable implements Callable {
    public final int taskId;

    public InitialisationCallable(int i) {
        this.taskId = i;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.taskId) {
            case 0:
                Context context = FacebookSdk.applicationContext;
                return context.getCacheDir();
            case 1:
                return com.ixrevan.sentry.k_2.h();
            default:
                Scheduler scheduler = AndroidSchedulers.MAIN_THREAD;
                return AndroidSchedulers.MainHolder.DEFAULT;
        }
    }

}
