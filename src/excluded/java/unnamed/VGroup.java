/*
 * Groups vector children under one transform and an optional clip, and tracks whether their solid
 * colors agree. handle rebuilds the cached matrix only while dirty and the clip path only while
 * clipPathDirty, applies both to the canvas, then draws each child in index order. insertAt places
 * a child, folds its colors in through inheritColor and gives it this group's invalidator as
 * listener. pathTransformable starts true and the shown code only clears it, resetting color to
 * UNSPECIFIED each time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class VGroup extends ListenerBase {

	public final LambdaDispatcher invalidator;

	public final ArrayList children;

	public String name;

	public float translateX;

	public float translateY;

	public float pivotX;

	public float pivotY;

	public float scaleX;

	public float scaleY;

	public float rotation;

	public float[] matrix;

	/**
	 * Must be set to true after a transform field changes; otherwise handle keeps reusing the
	 * cached matrix.
	 */
	public boolean dirty;

	public boolean pathTransformable;

	public long color;

	public List clipPathData;

	public boolean clipPathDirty;

	public PathShape brush;

	public Function1 listener2;

	public VGroup() {
		super();

		this.children = new ArrayList();
		this.pathTransformable = true;
		this.color = ColorUtils.UNSPECIFIED;
		int fillType = VectorDefaults.defaultFillType;
		this.clipPathData = EmptyList.INSTANCE;
		this.clipPathDirty = true;
		this.invalidator = new LambdaDispatcher(this, 18);
		this.name = "";
		this.scaleX = 1.0F;
		this.scaleY = 1.0F;
		this.dirty = true;
	}

	@Override
	public final void handle(DrawScopeCanvas canvas) {
		boolean dirty = this.dirty;
		int index = 0;
		if (dirty) {
			float[] matrix = this.matrix;
			if (matrix == null) {
				matrix = MatrixOps.create();
				this.matrix = matrix;
			} else {
				MatrixOps.reset(matrix);
			}

			// Translating by translate plus pivot first and by minus pivot last makes rotation and
			// scale act around the pivot.
			MatrixOps.translate(matrix, this.translateX + this.pivotX, this.translateY + this.pivotY);
			float rotation = this.rotation;
			// Rotation and scaling edit entries in place and are skipped for arrays shorter than
			// 16.
			if (matrix.length >= 16) {
				// Converts degrees to radians. At 90 degrees sin is 1 and cos is 0, so entries 0
				// to 3 take the old 4 to 7, and entries 4 to 7 take the negated old 0 to 3.
				double radians = rotation * 0.017453292519943295;
				float sin = (float) Math.sin(radians);
				float cos = (float) Math.cos(radians);
				float m0 = matrix[0];
				float m4 = matrix[4];
				float negSin = -sin;
				float m1 = matrix[1];
				float m5 = matrix[5];
				float m2 = matrix[2];
				float m6 = matrix[6];
				float m3 = matrix[3];
				float m7 = matrix[7];
				matrix[0] = sin * m4 + cos * m0;
				matrix[1] = sin * m5 + cos * m1;
				matrix[2] = sin * m6 + cos * m2;
				matrix[3] = sin * m7 + cos * m3;
				matrix[4] = m4 * cos + m0 * negSin;
				matrix[5] = m5 * cos + m1 * negSin;
				matrix[6] = m6 * cos + m2 * negSin;
				matrix[7] = cos * m7 + negSin * m3;
			}

			float scaleX = this.scaleX;
			float scaleY = this.scaleY;
			if (matrix.length >= 16) {
				matrix[0] *= scaleX;
				matrix[1] *= scaleX;
				matrix[2] *= scaleX;
				matrix[3] *= scaleX;
				matrix[4] *= scaleY;
				matrix[5] *= scaleY;
				matrix[6] *= scaleY;
				matrix[7] *= scaleY;
				// Entries 8 to 11 are multiplied by 1, so depth stays unscaled.
				matrix[8] *= 1.0F;
				matrix[9] *= 1.0F;
				matrix[10] *= 1.0F;
				matrix[11] *= 1.0F;
			}

			MatrixOps.translate(matrix, -this.pivotX, -this.pivotY);
			this.dirty = false;
		}

		if (this.clipPathDirty) {
			// An empty clip list builds no path and no clip is applied, but the flag is still
			// cleared.
			if (!((Collection) this.clipPathData).isEmpty()) {
				PathShape clip = this.brush;
				if (clip == null) {
					clip = PathFactory.create();
					this.brush = clip;
				}

				PathNodes.toPath(this.clipPathData, clip);
			}

			this.clipPathDirty = false;
		}

		FeatureRepository drawContext = canvas.getDrawContext();
		long size = drawContext.getSize();
		// The finally block passes the size read before drawing to MiscUtils2.resetAndSeek, even
		// when a child throws.
		drawContext.getCanvas().save();
		try {
			FeatureRepository target = (FeatureRepository) ((ObjectWrapper) drawContext.owner).target;
			float[] matrix = this.matrix;
			if (matrix != null) {
				target.getCanvas().concat(matrix);
			}

			PathShape clip = this.brush;
			if (!((Collection) this.clipPathData).isEmpty() && clip != null) {
				target.getCanvas().clipPath(clip);
			}

			ArrayList children = this.children;
			int count = children.size();
			for (; index < count; index++) {
				((ListenerBase) children.get(index)).handle(canvas);
			}
		} finally {
			MiscUtils2.resetAndSeek(drawContext, size);
		}
	}

	@Override
	public final Function1 getListener() {
		return this.listener2;
	}

	@Override
	public final void setListener(LambdaDispatcher invalidationListener) {
		this.listener2 = invalidationListener;
	}

	/**
	 * An index inside the list replaces the child there rather than shifting; any larger index
	 * appends, so with two children insertAt(5, c) puts c at index 2.
	 */
	public final void insertAt(int index, ListenerBase child) {
		ArrayList children = this.children;
		if (index < children.size()) {
			children.set(index, child);
		} else {
			children.add(child);
		}

		this.inheritColor(child);
		child.setListener(this.invalidator);
		this.invalidate();
	}

	public final void updateColor(long newColor) {
		// A newColor of 16 is ignored, and a current color of 16 is simply replaced. Otherwise
		// only red, green and blue are compared, so colors that differ only in alpha keep the
		// group transformable, while any RGB difference clears it.
		if (this.pathTransformable && newColor != 16L) {
			long current = this.color;
			label68:
			{
				if (current == 16L) {
					this.color = newColor;
				} else {
					int fillType = VectorDefaults.defaultFillType;
					boolean sameRed = ColorUtils.red(current) == ColorUtils.red(newColor);
					boolean sameGreen = ColorUtils.green(current) == ColorUtils.green(newColor);
					if (ColorUtils.blue(current) != ColorUtils.blue(newColor)) {
						sameRed = false;
					}

					if (!sameRed || !sameGreen) {
						break label68;
					}
				}

				return;
			}

			this.pathTransformable = false;
			this.color = ColorUtils.UNSPECIFIED;
		}
	}

	public final void inheritColor(ListenerBase child) {
		// Fill is checked before stroke. A non-null brush other than SolidColorBrush clears
		// pathTransformable, and a null brush is skipped. A VGroup child passes its color on only
		// if both groups are still transformable.
		if (child instanceof PathComponent) {
			ScrollState brush = ((PathComponent) child).fill;
			if (this.pathTransformable && brush != null) {
				if (brush instanceof SolidColorBrush) {
					this.updateColor(((SolidColorBrush) brush).color);
				} else {
					this.pathTransformable = false;
					this.color = ColorUtils.UNSPECIFIED;
				}
			}

			brush = ((PathComponent) child).stroke;
			if (this.pathTransformable && brush != null) {
				if (brush instanceof SolidColorBrush) {
					this.updateColor(((SolidColorBrush) brush).color);
				} else {
					this.pathTransformable = false;
					this.color = ColorUtils.UNSPECIFIED;
				}
			}
		} else if (child instanceof VGroup) {
			if (((VGroup) child).pathTransformable && this.pathTransformable) {
				this.updateColor(((VGroup) child).color);
			} else {
				this.pathTransformable = false;
				this.color = ColorUtils.UNSPECIFIED;
			}
		}
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("VGroup: ");
		builder.append(this.name);
		ArrayList children = this.children;
		int count = children.size();

		for (int index = 0; index < count; ++index) {
			ListenerBase child = (ListenerBase) children.get(index);
			builder.append("\t");
			builder.append(child.toString());
			builder.append("\n");
		}

		return builder.toString();
	}
}
