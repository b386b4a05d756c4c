/*
 * Holds a tree of vector groups and paths and draws it onto a Canvas by recursing from rootGroup.
 * drawGroup combines each group's local matrix with its parent's and scales viewport units to the
 * target width and height. It then clips with each clip path, or fills and strokes each path. The
 * scratch paths, matrix, measure and paints held in fields are reused across calls, and each path
 * drawn overwrites them. The copy constructor copies the group tree and registers the root name in
 * a fresh name map.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import androidx.compose.ui.graphics.vector.VectorNode;

public final class VectorTreeRenderer {

    public final VectorGroup rootGroup;

    /**
     * Scratch path rebuilt from each element's nodes. When the element is trimmed, it is replaced
     * by the trimmed segment.
     */
    public final Path path;

    /**
     * Scratch matrix holding the group matrix followed by the viewport-to-pixel scale. It is
     * rewritten for every path.
     */
    public final Matrix finalPathMatrix = new Matrix();

    /**
     * Scratch path holding the transformed geometry that is actually clipped or drawn.
     */
    public final Path renderPath;

    /**
     * Created lazily, the first time a trimmed path is drawn.
     */
    public PathMeasure pathMeasure;

    public float baseWidth;

    public float baseHeight;

    public float viewportWidth;

    public float viewportHeight;

    /**
     * Uses a 0–255 scale. getAlpha and setAlpha convert to and from 0–1.
     */
    public int rootAlpha;

    public String rootName;

    public final NodeNameMap namedTrees;

    /**
     * Both paints are created lazily with the anti-alias flag and reused for every path, so any
     * setting not overwritten carries over to the next path.
     */
    public Paint fillPaint;

    public Paint strokePaint;

    public Boolean autoMirrored;
    public static final Matrix IDENTITY_MATRIX = new Matrix();

    public VectorTreeRenderer() {
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        // 255 means fully opaque.
        this.rootAlpha = 255;
        this.rootName = null;
        this.autoMirrored = null;
        this.namedTrees = new NodeNameMap(0);
        this.rootGroup = new VectorGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }

    public final void drawGroup(VectorGroup group, Matrix matrix, Canvas canvas, int width, int height) {
        VectorNode vectorNode;
        // Sets group.matrix to the parent matrix times the local matrix, so points are transformed
        // by the local matrix first and then by the ancestors'.
        group.matrix.set(matrix);
        group.matrix.preConcat(group.localMatrix);
        // save and restore bracket the loop, so a clipPath from a clip child limits only the later
        // children of this group and their subtrees.
        canvas.save();
        for (int i3 = 0; i3 < group.children.size(); i3++) {
            vectorNode = (VectorNode) group.children.get(i3);
            if (vectorNode instanceof VectorGroup) {
                drawGroup((VectorGroup) vectorNode, group.matrix, canvas, width, height);
            } else if (vectorNode instanceof VectorElement) {
                VectorElement vectorElement = (VectorElement) vectorNode;
                // Viewport-to-pixel scale. For example, width 48 over a viewport of 24 gives 2.
                float f = width / this.viewportWidth;
                float f2 = height / this.viewportHeight;
                Matrix matrix2 = this.finalPathMatrix;
                matrix2.set(group.matrix);
                matrix2.postScale(f, f2);
                // Measure how the group matrix scales unit vectors to derive the stroke scale.
                float[] fArr = {0.0f, 1.0f, 1.0f, 0.0f};
                // mapVectors maps the unit vectors (0,1) and (1,0) and ignores translation.
                group.matrix.mapVectors(fArr);
                float hypot = (float) Math.hypot(fArr[0], fArr[1]);
                float hypot2 = (float) Math.hypot(fArr[2], fArr[3]);
                float f7 = (fArr[0] * fArr[3]) - (fArr[1] * fArr[2]);
                float max = Math.max(hypot, hypot2);
                // The stroke scale is |determinant| divided by the longer mapped axis. A uniform
                // scale by 2 maps the vectors to (0,2) and (2,0), giving |−4|/2 = 2. A pure
                // rotation gives 1.
                float abs = max > 0.0f ? Math.abs(f7) / max : 0.0f;
                // A degenerate matrix makes the scale 0, and the element is skipped entirely:
                // nothing is clipped or drawn.
                if (!(abs == 0.0f)) {
                    Path path = this.path;
                    path.reset();
                    PathNode[] nodes = vectorElement.nodes;
                    if (nodes != null) {
                        PathNode.toPath(nodes, path);
                    }
                    Path path2 = this.renderPath;
                    path2.reset();
                    if (vectorElement instanceof ClipPath) {
                        // fillType 0 selects WINDING. Any other value selects EVEN_ODD.
                        path2.setFillType(vectorElement.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        path2.addPath(path, matrix2);
                        // The clip stays in effect until the restore at the end of this group.
                        canvas.clipPath(path2);
                    } else {
                        VectorPath vectorPath = (VectorPath) vectorElement;
                        float f8 = vectorPath.trimPathStart;
                        // Trimming runs when start is not 0 or end is not 1. Both bounds are
                        // shifted by the offset and wrapped with % 1. For example, start 0.25, end
                        // 1 and offset 0.5 give 0.75 and 0.5.
                        if (f8 != 0.0f || vectorPath.trimPathEnd != 1.0f) {
                            float f9 = vectorPath.trimPathOffset;
                            float f10 = (f8 + f9) % 1.0f;
                            float f11 = (vectorPath.trimPathEnd + f9) % 1.0f;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(path, false);
                            float length = this.pathMeasure.getLength();
                            float f12 = f10 * length;
                            float f13 = f11 * length;
                            path.reset();
                            PathMeasure pathMeasure = this.pathMeasure;
                            // Wrap-around case: the result joins the stretch from start to the end
                            // of the path with the stretch from 0 to the end bound. With the
                            // example above, that is 0.75L to L plus 0 to 0.5L.
                            if (f12 > f13) {
                                pathMeasure.getSegment(f12, length, path, true);
                                this.pathMeasure.getSegment(0.0f, f13, path, true);
                            } else {
                                pathMeasure.getSegment(f12, f13, path, true);
                            }
                            path.rLineTo(0.0f, 0.0f);
                        }
                        path2.addPath(path, matrix2);
                        ComplexColor fillColor = vectorPath.fillColor;
                        // Fill is drawn only when there is a shader or a non-zero color.
                        if ((Shader) fillColor.shader != null || fillColor.color != 0) {
                            if (this.fillPaint == null) {
                                Paint paint = new Paint(1);
                                this.fillPaint = paint;
                                paint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint2 = this.fillPaint;
                            Shader shader = (Shader) fillColor.shader;
                            if (shader != null) {
                                // The shader follows the same transform as the path. Alpha comes
                                // from fillAlpha, so 0.5 gives Math.round(127.5) = 128.
                                shader.setLocalMatrix(matrix2);
                                paint2.setShader(shader);
                                paint2.setAlpha(Math.round(vectorPath.fillAlpha * 255.0f));
                            } else {
                                paint2.setShader(null);
                                paint2.setAlpha(255);
                                int i4 = fillColor.color;
                                float f14 = vectorPath.fillAlpha;
                                PorterDuff.Mode mode = VectorDrawableHost.DEFAULT_TINT_MODE;
                                // Without a shader, fillAlpha scales the color's own alpha and
                                // keeps its RGB. A color with alpha 128 and fillAlpha 0.5 gets
                                // alpha (int)64.0 = 64.
                                paint2.setColor((i4 & 16777215) | (((int) (Color.alpha(i4) * f14)) << 24));
                            }
                            paint2.setColorFilter(null);
                            path2.setFillType(vectorPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(path2, paint2);
                        }
                        ComplexColor strokeColor = vectorPath.strokeColor;
                        // Same rule as fill: a stroke is drawn only when there is a shader or a
                        // non-zero color.
                        if ((Shader) strokeColor.shader != null || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                Paint paint3 = new Paint(1);
                                this.strokePaint = paint3;
                                paint3.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint4 = this.strokePaint;
                            Paint.Join join = vectorPath.strokeLineJoin;
                            // Join and cap are set only when present. Otherwise the reused paint
                            // keeps the values left by an earlier path.
                            if (join != null) {
                                paint4.setStrokeJoin(join);
                            }
                            Paint.Cap cap = vectorPath.strokeLineCap;
                            if (cap != null) {
                                paint4.setStrokeCap(cap);
                            }
                            paint4.setStrokeMiter(vectorPath.strokeMiterLimit);
                            Shader shader2 = (Shader) strokeColor.shader;
                            if (shader2 != null) {
                                shader2.setLocalMatrix(matrix2);
                                paint4.setShader(shader2);
                                paint4.setAlpha(Math.round(vectorPath.strokeAlpha * 255.0f));
                            } else {
                                paint4.setShader(null);
                                paint4.setAlpha(255);
                                int i5 = strokeColor.color;
                                float f15 = vectorPath.strokeAlpha;
                                PorterDuff.Mode mode2 = VectorDrawableHost.DEFAULT_TINT_MODE;
                                paint4.setColor((i5 & 16777215) | (((int) (Color.alpha(i5) * f15)) << 24));
                            }
                            paint4.setColorFilter(null);
                            // The stroke width is scaled by the group's scale and the smaller
                            // viewport scale. Width 1 with abs 2, f 2 and f2 3 gives 1 × 2 × 2 =
                            // 4.
                            paint4.setStrokeWidth(vectorPath.strokeWidth * (abs * Math.min(f, f2)));
                            canvas.drawPath(path2, paint4);
                        }
                    }
                }
            }
        }
        // Undoes the clips applied inside this group.
        canvas.restore();
    }

    public float getAlpha() {
        // Maps 0–255 to 0–1, so 128 becomes about 0.502.
        return getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float f) {
        // Truncates rather than rounds, so 0.5 becomes 127, and does not clamp.
        setRootAlpha((int) (f * 255.0f));
    }

    public void setRootAlpha(int i) {
        this.rootAlpha = i;
    }

    /**
     * Copy constructor: copies the group tree, the two scratch paths and the size, alpha and
     * mirroring fields. The paints and path measure start null and are created on first use.
     */
    public VectorTreeRenderer(VectorTreeRenderer vectorTreeRenderer) {
        this.baseWidth = 0.0f;
        this.baseHeight = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.autoMirrored = null;
        this.namedTrees = new NodeNameMap(0);
        this.rootGroup = new VectorGroup(vectorTreeRenderer.rootGroup, this.namedTrees);
        this.path = new Path(vectorTreeRenderer.path);
        this.renderPath = new Path(vectorTreeRenderer.renderPath);
        this.baseWidth = vectorTreeRenderer.baseWidth;
        this.baseHeight = vectorTreeRenderer.baseHeight;
        this.viewportWidth = vectorTreeRenderer.viewportWidth;
        this.viewportHeight = vectorTreeRenderer.viewportHeight;
        this.rootAlpha = vectorTreeRenderer.rootAlpha;
        String str = vectorTreeRenderer.rootName;
        this.rootName = str;
        if (str != null) {
            // The root is registered under rootName only when a name is set.
            this.namedTrees.put(str, this);
        }
        this.autoMirrored = vectorTreeRenderer.autoMirrored;
    }
}
