// Stand-in for com.chahinem:pageindicator (PageIndicator), which no registry serves: a plain view
// that tracks the page of the RecyclerView it is attached to. Only the members the app calls.
package com.chahinem.pageindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PageIndicator extends View {
  private RecyclerView recyclerView;

  public PageIndicator(Context context) {
    super(context);
  }

  public PageIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void attachTo(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    invalidate();
  }
}
