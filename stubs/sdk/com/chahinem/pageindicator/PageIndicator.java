// Stand-in for PageIndicator (com.github.chahinem:pageindicator, JitPack, not served): the dots
// view, here an empty View.
package com.chahinem.pageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PageIndicator extends View {
    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Follows the list's scroll position; the stand-in draws no dots, so there is nothing to follow. */
    public void attachTo(RecyclerView recyclerView) {
    }
}
