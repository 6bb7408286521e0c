/*
 * Binds a tabbed transport screen rooted at a BaseFrameOverlayPattern to its tab strip, toolbar
 * and ViewPager2 pager. bind casts the root first, then requires three children by id, and stores
 * the root twice, as rootLayout and as pattern.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.tabs.TabLayout;
import com.pttplc.EVme.R;

public final class TransportTabsBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootLayout;
    @NonNull
    public final BaseFrameOverlayPattern pattern;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final EvmeToolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager;

    public TransportTabsBinding(@NonNull BaseFrameOverlayPattern rootLayout, @NonNull BaseFrameOverlayPattern pattern, @NonNull TabLayout tabLayout, @NonNull EvmeToolbar toolbar, @NonNull ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.pattern = pattern;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }


    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TransportTabsBinding bind(@NonNull View rootView) {
        // The cast precedes every lookup, so a root of another type throws ClassCastException
        // before any id is checked.
        BaseFrameOverlayPattern pattern = (BaseFrameOverlayPattern) rootView;
        
        int id;
        // Lookups run tab, toolbar, pager; id tracks the current one so that a break leaves it
        // naming the first view not found.
        missingId: {
            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            // Found by transportActivityToolbar, stored as toolbar.
            id = R.id.transportActivityToolbar;
            EvmeToolbar transportActivityToolbar = ViewBindings.findChildViewById(rootView, id);
            if (transportActivityToolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The first and second arguments are the same root view.
            return new TransportTabsBinding((BaseFrameOverlayPattern) rootView, pattern, tab,
                    transportActivityToolbar, viewPager);
        }
        // For example, a layout lacking the pager reports the resource name of R.id.viewPager in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
