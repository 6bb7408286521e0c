/*
 * Animator update listener that slides a labeled switch's thumb horizontally. On each frame it
 * takes the animated float as the thumb's new left edge and keeps the thumb's width, top and
 * bottom. It then redraws the view. The type given at construction selects a switch branch, but
 * every branch, including default, does the same work.
 */
package app.labelswitch;

import android.animation.ValueAnimator;

import com.garteren.android.base.common.customview.baseLabelSwitch.BaseLabeledSwitch;

public final class ThumbAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final BaseLabeledSwitch switchView;
    /**
     * Any int is accepted. Values outside 0 to 4 go to the default branch, which behaves exactly
     * like the others.
     */
    public final int type;

    public ThumbAnimatorListener(BaseLabeledSwitch switchView, int type) {
        this.type = type;
        this.switchView = switchView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int type = this.type;
        BaseLabeledSwitch baseLabeledSwitch = this.switchView;
        switch (type) {
            case 0:
                int flag = BaseLabeledSwitch.sharedFlag;
                // The animator must produce Float values, for example one built with ofFloat. Any
                // other value type makes this cast fail.
                float value = (Float) animation.getAnimatedValue();
                // The right edge is the left edge plus thumbWidth, so the width stays fixed. For
                // example, with a value of 12 and a thumbWidth of 40, the bounds span 12 to 52.
                baseLabeledSwitch.thumbBounds.set(value, baseLabeledSwitch.thumbBounds.top, baseLabeledSwitch.thumbWidth + value, baseLabeledSwitch.thumbBounds.bottom);
                // Requests a redraw so the moved thumb appears on the next frame.
                baseLabeledSwitch.invalidate();
                return;
            case 1:
                int flag2 = BaseLabeledSwitch.sharedFlag;
                float value2 = (Float) animation.getAnimatedValue();
                baseLabeledSwitch.thumbBounds.set(value2, baseLabeledSwitch.thumbBounds.top, baseLabeledSwitch.thumbWidth + value2, baseLabeledSwitch.thumbBounds.bottom);
                baseLabeledSwitch.invalidate();
                return;
            case 2:
                int flag3 = BaseLabeledSwitch.sharedFlag;
                float value3 = (Float) animation.getAnimatedValue();
                baseLabeledSwitch.thumbBounds.set(value3, baseLabeledSwitch.thumbBounds.top, baseLabeledSwitch.thumbWidth + value3, baseLabeledSwitch.thumbBounds.bottom);
                baseLabeledSwitch.invalidate();
                return;
            case 3:
                int flag4 = BaseLabeledSwitch.sharedFlag;
                float value4 = (Float) animation.getAnimatedValue();
                baseLabeledSwitch.thumbBounds.set(value4, baseLabeledSwitch.thumbBounds.top, baseLabeledSwitch.thumbWidth + value4, baseLabeledSwitch.thumbBounds.bottom);
                baseLabeledSwitch.invalidate();
                return;
            case 4:
                int flag5 = BaseLabeledSwitch.sharedFlag;
                float value5 = (Float) animation.getAnimatedValue();
                baseLabeledSwitch.thumbBounds.set(value5, baseLabeledSwitch.thumbBounds.top, baseLabeledSwitch.thumbWidth + value5, baseLabeledSwitch.thumbBounds.bottom);
                baseLabeledSwitch.invalidate();
                return;
            default:
                int flag6 = BaseLabeledSwitch.sharedFlag;
                float value6 = (Float) animation.getAnimatedValue();
                baseLabeledSwitch.thumbBounds.set(value6, baseLabeledSwitch.thumbBounds.top, baseLabeledSwitch.thumbWidth + value6, baseLabeledSwitch.thumbBounds.bottom);
                baseLabeledSwitch.invalidate();
                return;
        }
    }
}
