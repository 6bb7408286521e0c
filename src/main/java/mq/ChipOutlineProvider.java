package mq;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

/**
 * {@link ViewOutlineProvider} for a {@link Chip} that takes the outline from the chip's drawable.
 */
public final class ChipOutlineProvider extends ViewOutlineProvider {

  public final Chip a;

  public ChipOutlineProvider(Chip chip) {
    this.a = chip;
  }

  /**
   * The view argument is ignored. The outline always comes from the chip given to the constructor.
   */
  @Override
  public void getOutline(View view, @NonNull Outline outline) {
    if (a.e != null) {
      a.e.getOutline(outline);
    } else {
      // If the drawable is null, it doesn't cast a shadow either.
      outline.setAlpha(0.0f);
    }
  }
}
