/*
 * RecyclerView decoration that draws a divider under each item. getItemOffsets reserves space
 * below every child that has an adapter position, equal to the drawable's intrinsic height.
 * onDrawOver then paints the divider into that space, from the left edge of the child's title text
 * to the right edge of the list. If the drawable cannot be loaded, no space is reserved and
 * nothing is drawn.
 */
package co.solvilix.android.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.solvilix.android.R;

import androidx.core.content.ContextCompat;

final class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Drawable divider;

    public ItemDividerDecoration(Context context) {
        this.context = context;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.item_decoration);
        this.divider = drawable;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        if (this.divider == null) {
            return;
        }
        // A position of -1 (RecyclerView.NO_POSITION) marks a child with no adapter position, and
        // such a child gets no extra space.
        if (parent.getChildAdapterPosition(view) == -1) {
            return;
        }
        rect.bottom = this.divider.getIntrinsicHeight();
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = this.divider;
        if (divider != null) {
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                if (parent.getChildAdapterPosition(child) != -1) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();
                    // Every child with an adapter position must contain a TextView with id
                    // text_item_title, or this line throws. Its left edge indents the divider.
                    int left = ((TextView)child.findViewById(R.id.text_item_title)).getLeft();
                    int width = parent.getWidth();
                    int bottom = child.getBottom();
                    // For example, with a child bottom of 200, a bottom margin of 8 and a divider
                    // height of 2, the divider covers rows 208 to 210.
                    int top = bottom + layoutParams.bottomMargin;
                    divider.setBounds(left, top, width, top + divider.getIntrinsicHeight());
                    divider.draw(canvas);
                }
            }
        }
    }
}
