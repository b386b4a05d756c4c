/*
 * Adds a second drawable, kept in thumb, to a progress-bar tint helper for AppSeekBar; it is
 * tinted and drawn once per step. applyAttributes sets the view's thumb, swaps in that drawable
 * and records the tint list and mode, applyTint applies whichever was given, and drawTicks paints
 * the drawable across the track.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import app.bravito.cloopy.R;

public final class SeekBarTintHelper extends ProgressBarTintHelper {
	public ColorStateList tintList = null;
	public final AppSeekBar seekBar;
	public PorterDuff.Mode tintMode = null;
	/**
	 * The has flags record whether each tint attribute was present, so applyTint leaves an
	 * unspecified tint list or mode untouched.
	 */
	public boolean hasTintList = false;
	public boolean hasTintMode = false;
	public Drawable thumb;
	
	public SeekBarTintHelper(AppSeekBar seekBar) {
		super(seekBar, 1);
		this.seekBar = seekBar;
	}

	@Override
	public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
		super.applyAttributes(attrs, R.attr.seekBarStyle);
		AppSeekBar view = this.seekBar;
		StyledAttributes styled = StyledAttributes.obtain(this.seekBar.getContext(), attrs, StyleableAttrs.seekBar, R.attr.seekBarStyle);
		TypedArray typedArray = (TypedArray)styled.typedArray;
		ViewAttributeUtils.saveAttributeData(view, view.getContext(), StyleableAttrs.seekBar, attrs, ((TypedArray) styled.typedArray), R.attr.seekBarStyle);
		Drawable drawable = styled.resolveDrawable(0);
		if(drawable != null) {
			view.setThumb(drawable);
		}
		
		drawable = styled.getDrawable(1);
		// Detaching the old drawable's callback stops it from invalidating the view once it is
		// replaced.
		Drawable previous = this.thumb;
		if(previous != null) {
			previous.setCallback(null);
		}
		
		this.thumb = drawable;
		if(drawable != null) {
			drawable.setCallback(view);
			// Layout direction and drawable state are copied from the view so the new drawable
			// matches it straight away.
			drawable.setLayoutDirection(view.getLayoutDirection());
			if(drawable.isStateful()) {
				drawable.setState(view.getDrawableState());
			}

			this.applyTint();
		}

		view.invalidate();
		if(typedArray.hasValue(3)) {
			this.tintMode = TintModeParser.parse(typedArray.getInt(3, -1), this.tintMode);
			this.hasTintMode = true;
		}
		
		if(typedArray.hasValue(2)) {
			this.tintList = styled.getColorStateList(2);
			this.hasTintList = true;
		}

		// Tint values are read before the typed array is recycled; applyTint runs again so the
		// attributes read after the first call still take effect.
		styled.recycle();
		this.applyTint();
	}

	public final void applyTint() {
		if(this.thumb != null && (this.hasTintList || this.hasTintMode)) {
			// Mutating first keeps the tint from reaching other drawables that share the same
			// loaded resource state.
			Drawable mutated = this.thumb.mutate();
			this.thumb = mutated;
			if(this.hasTintList) {
				mutated.setTintList(this.tintList);
			}

			if(this.hasTintMode) {
				this.thumb.setTintMode(this.tintMode);
			}

			if(this.thumb.isStateful()) {
				this.thumb.setState(this.seekBar.getDrawableState());
			}
		}
	}

	public final void drawTicks(Canvas canvas) {
		if(this.thumb != null) {
			AppSeekBar view = this.seekBar;
			int max = view.getMax();
			if(max > 1) {
				// A negative intrinsic size means the drawable has none and gives a half extent of
				// 1; a 12 by 8 drawable gets bounds (-6, -4, 6, 4), centred on the origin.
				int halfWidth = this.thumb.getIntrinsicWidth();
				int halfHeight = this.thumb.getIntrinsicHeight();
				if(halfWidth >= 0) {
					halfWidth /= 2;
				}
				else {
					halfWidth = 1;
				}

				if(halfHeight >= 0) {
					halfHeight /= 2;
				}
				else {
					halfHeight = 1;
				}

				this.thumb.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight);
				// Ticks are spread over the padded width: width 300, padding 10 on each side and
				// max 4 give 280 / 4 = 70, so 5 ticks are drawn at x = 10, 80, 150, 220, 290 on
				// the vertical centre.
				float spacing = ((float)(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight())) / max;
				int saveCount = canvas.save();
				canvas.translate(((float)view.getPaddingLeft()), ((float)(view.getHeight() / 2)));
				for(int tick = 0; tick <= max; tick++) {
					this.thumb.draw(canvas);
					canvas.translate(spacing, 0f);
				}

				canvas.restoreToCount(saveCount);
			}
		}
	}
}
