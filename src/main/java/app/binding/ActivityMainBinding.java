/*
 * Wraps the activity_main layout: inflate builds the view tree and passes it to bind, which looks
 * up the one required child, the hostFragment container, and throws with that id's resource name
 * if it is absent; the binding then exposes the root FrameLayout and that container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.pttplc.EVme.R;

/** The activity's layout: the navigation host that shows the screens. */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FragmentContainerView hostFragment;

    private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView hostFragment) {
        this.rootView = rootView;
        this.hostFragment = hostFragment;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout params for the root and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand afterwards; attachToParent true needs a
        // non-null parent, and the root stays added even if bind then throws.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        FragmentContainerView hostFragment = rootView.findViewById(R.id.hostFragment);
        if (hostFragment == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.hostFragment));
        }
        return new ActivityMainBinding((FrameLayout) rootView, hostFragment);
    }
}
