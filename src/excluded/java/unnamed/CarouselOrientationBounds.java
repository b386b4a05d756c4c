/*
 * Maps a carousel layout manager's width, height and padding onto start, end and offset values for
 * one of two orientation codes, so shared bound logic can query them without knowing the axis.
 * Each getter reads the manager's current mWidth, mHeight and padding on every call, so the
 * results follow layout changes.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationBounds extends OrientationBounds {

    public final CarouselLayoutManager layoutManager;

    public final int orientation;

    public CarouselOrientationBounds(final CarouselLayoutManager layoutManager, final int orientation) {
        // The parent receives the opposite code: 1 becomes 0, and every other value becomes 1.
        super(orientation == 1 ? 0 : 1);
        this.orientation = orientation;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getEndAfterPadding() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.mWidth - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.mWidth;
        }
    }

    @Override
    public final int getEndBound() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.mHeight;
            default:
                return this.layoutManager.mHeight - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getStartAfterPadding() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }

    @Override
    public final int getStartBound() {
        switch (this.orientation) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getCurrentItemOffset() {
        switch (this.orientation) {
            case 0:
                return 0;
            default:
                final CarouselLayoutManager manager = this.layoutManager;
                int offset = 0;
                // For codes other than 0 the offset is the full width when S0() returns true and 0
                // otherwise, so with a width of 1080 the result is either 1080 or 0.
                if (manager.S0()) {
                    offset = manager.mWidth;
                }
                return offset;
        }
    }
}
