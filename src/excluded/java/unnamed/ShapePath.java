/*
 * Records a shape outline as two lists: path operations, which appendTo replays in insertion
 * order, and shadow operations, which lineTo and arcTo build alongside them. currentAngle tracks
 * the edge direction for the shadow, so each new line first turns the shadow with a corner arc.
 * reset clears both lists and moves the pen.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float currentAngle;
    public float endAngle;
    public final ArrayList operations = new ArrayList<>();
    public final ArrayList shadowOperations = new ArrayList<>();

    public ShapePath() {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    // adds a shadow arc turning from the current angle to the given one, unless it would exceed 180 degrees
    public final void arcTo(float angle) {
        float current = this.currentAngle;
        if (current == angle) {
            return;
        }
        // Adding 360 before the modulo keeps the sweep positive. From 270 to 0 gives (0 - 270 +
        // 360) % 360 = 90. From 0 to 270 gives 270, which is skipped below and leaves currentAngle
        // unchanged.
        float sweep = ((angle - current) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        ArcOperation arc = new ArcOperation(this.endX, this.endY, this.endX, this.endY);
        arc.startAngle = this.currentAngle;
        arc.sweepAngle = sweep;
        this.shadowOperations.add(new ArcShadowOperation(arc));
        this.currentAngle = angle;
    }

    public final void appendTo(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation line = new LineOperation();
        line.x = x;
        line.y = y;
        this.operations.add(line);
        LineShadowOperation lineShadow = new LineShadowOperation(line, this.endX, this.endY);
        // Offsets the line's angle by 270 degrees; arcTo turns the shadow to that direction before
        // the line shadow is added.
        float startShadowAngle = lineShadow.getAngle() + 270.0f;
        float endShadowAngle = lineShadow.getAngle() + 270.0f;
        arcTo(startShadowAngle);
        this.shadowOperations.add(lineShadow);
        // Set again even when arcTo skipped a sweep over 180, so the next segment turns from this
        // line's direction.
        this.currentAngle = endShadowAngle;
        this.endX = x;
        this.endY = y;
    }

    public final void reset(float startX, float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = startX;
        this.endY = startY;
        this.currentAngle = shadowStartAngle;
        // For example, a start of 270 with a sweep of 180 gives 450 % 360 = 90.
        this.endAngle = (shadowStartAngle + shadowSweepAngle) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }
}
