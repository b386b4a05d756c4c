/*
 * Abstract axis helper over a RecyclerView layout manager, with hooks that act on
 * DatabaseConnection holders; subclasses supply the geometry for one axis. createOrientationHelper
 * picks the concrete OrientationHelperImpl for orientation 0 or 1. The offset field records an
 * earlier space reading, and getTotalSpaceChange compares it with the current getTotalSpace.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.Rect;
import android.view.View;

public abstract class OrientationHelper2 {
  /**
   * Integer.MIN_VALUE means no reading has been stored yet, and getTotalSpaceChange then reports
   * 0.
   */
  public int offset;
  /**
   * Typed Object because the three constructors store a layout manager, a String or an
   * EventListener here.
   */
  public final Object layoutManager;
  public final Object rect;

  public OrientationHelper2(RecyclerView.LayoutManager layoutManager) {
    this.offset = Integer.MIN_VALUE;
    this.rect = new Rect();
    this.layoutManager = layoutManager;
  }

  /**
   * Any orientation other than 0 or 1 (for example 2) is passed to ErrorReporter, and the caller
   * gets null.
   */
  public static OrientationHelper2 createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
    if (orientation == 0) {
      return new OrientationHelperImpl(layoutManager, 0);
    }
    if (orientation == 1) {
      return new OrientationHelperImpl(layoutManager, 1);
    } else {
      ErrorReporter.report("invalid orientation");
      return null;
    }
  }

  public abstract void attachHolder(DatabaseConnection connection);

  public abstract void detachHolder(DatabaseConnection connection);

  public abstract int getDecoratedEnd(View view);

  public abstract int getDecoratedStart(View view);

  public abstract int getEnd();

  public abstract int getEndAfterPadding();

  public abstract int getEndPadding();

  public abstract int getMarginEnd(View view);

  public abstract int getMarginStart(View view);

  public abstract int getMode();

  public abstract int getStartAfterPadding();

  public abstract int getStartPadding();

  /**
   * Example: getTotalSpace() of 500 with offset 480 gives 20. The sentinel check keeps 500 minus
   * MIN_VALUE from overflowing into a meaningless number.
   */
  public int getTotalSpaceChange() {
    if (Integer.MIN_VALUE == this.offset) {
      return 0;
    }
    return getTotalSpace() - this.offset;
  }

  public abstract int getTotalSpace();

  public abstract int getTransformedEnd(View view);

  public abstract int getTransformedStart(View view);

  public abstract void layoutHolder(DatabaseConnection connection);

  public abstract void measureHolder(DatabaseConnection connection);

  public abstract void offsetChildren(int amount);

  public abstract StatusHolder createScrollState(DatabaseConnection connection);

  public OrientationHelper2(int offset, String layoutManager, String rect) {
    this.offset = offset;
    this.layoutManager = layoutManager;
    this.rect = rect;
  }

  /**
   * offset starts at 0 rather than the sentinel, so getTotalSpaceChange returns the whole
   * getTotalSpace() for helpers built this way.
   */
  public OrientationHelper2(EventListener listener) {
    this.offset = 0;
    this.rect = new RectCache();
    this.layoutManager = listener;
  }

  public abstract void recycleHolder(DatabaseConnection connection);

  public abstract void scrollHolder(DatabaseConnection connection);
}
