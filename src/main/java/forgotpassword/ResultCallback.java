/*
 * Adapter that lets one Function1 serve as a task success listener, a task failure listener and an
 * activity-result callback. Whatever arrives, be it the success result, the exception or the
 * ActivityResult, is passed unchanged to the callback, and the callback's return value is ignored.
 */
package forgotpassword;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.garteren.android.shared_ui.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Forwards task and activity results to a callback; kind tells the call sites apart.
 */
public final class ResultCallback
        implements OnSuccessListener, OnFailureListener, ActivityResultCallback<ActivityResult> {
    public final Function1 callback;
    /**
     * Tells the call sites apart; in every branch shown the same callback invocation follows, so
     * kind does not change the outcome.
     */
    public final int kind;

    public ResultCallback(final int kind, final Function1 callback)
    {
        this.kind=kind;
        this.callback = callback;
    }

    @Override
    public void onSuccess(final Object p0)
    {
        switch (kind)
        {
            // Each branch, including 9 and the default, forwards p0 as is, null included.
            case 0 : callback.invoke(p0);
            break;
            case 1 : callback.invoke(p0);
            break;
            case 3 : callback.invoke(p0);
            break;
            case 4 : callback.invoke(p0);
            break;
            case 6 : callback.invoke(p0);
            break;
            case 8 : callback.invoke(p0);
            break;
            case 9 : {
                MainActivity.Companion companion = MainActivity.Companion;
                callback.invoke(p0);
                break;
            }
            default: {
                MainActivity.Companion companion = MainActivity.Companion;
                callback.invoke(p0);
                break;
            }
        }
    }

    @Override public void onFailure(final Exception e)
    {
        switch (kind)
        {
            // Every failure kind forwards the exception itself to the callback.
            case 2 : callback.invoke(e);
                break;
            case 5 : callback.invoke(e);
                break;
            default:callback.invoke(e);
                break;
        }

    }

    @Override
    public void onActivityResult(final ActivityResult o)
    {
        int code = com.facebook.login.i_2.v0;
        callback.invoke(o);
    }

}
