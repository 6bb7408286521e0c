/*
 * Forwards completion of a Play services Task to RemoteConfigAccessor.notifyHomePageReady, passing
 * whether the task succeeded together with the stored callback.
 */
package app.analytics2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

public final class TaskResultListener implements OnCompleteListener{
    public final RemoteConfigAccessor remoteConfigManager;
    public final Function1 callback;
    public final int kind;

    public TaskResultListener(RemoteConfigAccessor remoteConfigManager, Function1 callback, int kind) {
        this.kind = kind;
        this.remoteConfigManager = remoteConfigManager;
        this.callback = callback;
    }

    @Override
    public void onComplete(Task task) {
        // Every value of kind, 0 or any other, ends in the same notifyHomePageReady call; a failed
        // or cancelled task arrives there as false.
        switch(kind){
            case 0:
                remoteConfigManager.notifyHomePageReady(task.isSuccessful(), callback);
                break;
            default:
                remoteConfigManager.notifyHomePageReady(task.isSuccessful(), callback);
                break;
        }


    }

}
