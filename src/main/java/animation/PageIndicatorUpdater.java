/*
 * Performs one fixed change on a custom page indicator when updateDots is called. Mode 0 resizes
 * the first two dots to small and medium, and any other mode resizes the last two. A new active
 * dot is then inserted at the stored position, and the view is asked to redraw.
 */
package animation;

import com.garteren.android.base.common.customview.pageIndicator.CustomPageIndicator;
import com.garteren.android.base.common.customview.pageIndicator.IndicatorDot;
import com.garteren.android.base.common.customview.pageIndicator.IndicatorDot.DotState;

public final class PageIndicatorUpdater implements AnimationTarget
{

	public final CustomPageIndicator indicator;

	public final int position;
	public final int mode;

	public PageIndicatorUpdater(CustomPageIndicator indicator, int position, int modeUpdateSize)
	{

		mode = modeUpdateSize;
		this.indicator = indicator;
		this.position = position;

	}

	@Override
	public void updateDots()
	{
		// Both branches need at least two dots already present, and position must lie between 0
		// and the list size, or the list calls throw.
		switch (mode)
		{
		// shrink the first two dots and insert an active one
		case 0:
			indicator.dots.get(0).setState(DotState.SMALL);
			indicator.dots.get(1).setState(DotState.MEDIUM);
			IndicatorDot dot = new IndicatorDot();
			dot.setState(DotState.ACTIVE);
			indicator.dots.add(position, dot);
			indicator.invalidate();
			break;

		// shrink the last two dots and insert an active one
		default:
			indicator.dots.get(indicator.dots.size() - 1).setState(DotState.SMALL);
			indicator.dots.get(indicator.dots.size() - 2).setState(DotState.MEDIUM);
			IndicatorDot dot2 = new IndicatorDot();
			dot2.setState(DotState.ACTIVE);
			indicator.dots.add(position, dot2);
			indicator.invalidate();
			break;
		}

	}

}
