package ui.gesture;

/**
 * Base listener type. The gesture detector casts it to DragFlingListener for drags and flings.
 */
public interface ScaleListener {

  /**
   * On scale changed
   *
   * @param newScale - new scale transform
   * @param focusX   - X focus coordinate
   * @param focusY   - Y focus coordinate
   */
  void onScale(final float newScale, final float focusX, final float focusY);
}
