/*
 * Represents a group node in a vector drawing tree that holds child nodes and a transform built
 * from pivot, scale, rotation and translation. The copy constructor deep-copies a source subtree,
 * creating new groups, paths and clip paths, and records each named node in a shared name map.
 * State queries and state changes are passed down to every child. Each transform setter rebuilds
 * localMatrix only when its value actually changes.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;

public final class VectorGroup extends VectorNode {
    public final Matrix matrix = new Matrix();

    /**
     * Children are VectorGroup, VectorPath or ClipPath instances; the copy constructor rejects any
     * other type.
     */
    public final ArrayList children = new ArrayList();

    public float rotation = 0.0f;

    public float pivotX = 0.0f;

    public float pivotY = 0.0f;

    /**
     * Scale defaults to 1 and every other transform value to 0, so a new group leaves its children
     * unmoved.
     */
    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public float translateX = 0.0f;

    public float translateY = 0.0f;

    public final Matrix localMatrix = new Matrix();

    public String groupName = null;

    /**
     * Recursively copies the whole subtree; targetsMap is passed through the recursion, so named
     * nodes from every depth go into the same map.
     */
    public VectorGroup(VectorGroup copy, NodeNameMap targetsMap) {
        rotation = copy.rotation;
        pivotX = copy.pivotX;
        pivotY = copy.pivotY;
        scaleX = copy.scaleX;
        scaleY = copy.scaleY;
        translateX = copy.translateX;
        translateY = copy.translateY;
        groupName = copy.groupName;

        if (groupName != null) {
            // The group enters itself in the map before its children are copied, so it is added
            // ahead of any of its descendants.
            targetsMap.put(groupName, this);
        }

        // localMatrix is copied as stored rather than rebuilt from the copied values, so the copy
        // holds exactly the source's matrix.
        localMatrix.set(copy.localMatrix);

        final ArrayList<VectorNode> children = copy.children;
        for (int i = 0; i < children.size(); i++) {
            final Object copyChild = children.get(i);
            if (copyChild instanceof VectorGroup) {
                final VectorGroup copyGroup = (VectorGroup) copyChild;
                // Nested groups recurse with the same map and copy the full subtree below them.
                this.children.add(new VectorGroup(copyGroup, targetsMap));
            } else {
                VectorElement path;
                if (copyChild instanceof VectorPath) {
                    final VectorPath copyPath = (VectorPath) copyChild;
                    final VectorPath fullPath = new VectorPath(copyPath);
                    path = fullPath;
                    // start from the default stroke and trim values, then copy the source's attributes
                    fullPath.strokeWidth = 0.0f;
                    fullPath.strokeAlpha = 1.0f;
                    fullPath.fillAlpha = 1.0f;
                    fullPath.trimPathStart = 0.0f;
                    fullPath.trimPathEnd = 1.0f;
                    fullPath.trimPathOffset = 0.0f;
                    fullPath.strokeLineCap = Paint.Cap.BUTT;
                    fullPath.strokeLineJoin = Paint.Join.MITER;
                    fullPath.strokeMiterLimit = 4.0f;
                    fullPath.strokeColor = copyPath.strokeColor;
                    fullPath.strokeWidth = copyPath.strokeWidth;
                    fullPath.strokeAlpha = copyPath.strokeAlpha;
                    fullPath.fillColor = copyPath.fillColor;
                    path.fillRule = copyPath.fillRule;
                    fullPath.fillAlpha = copyPath.fillAlpha;
                    fullPath.trimPathStart = copyPath.trimPathStart;
                    fullPath.trimPathEnd = copyPath.trimPathEnd;
                    fullPath.trimPathOffset = copyPath.trimPathOffset;
                    fullPath.strokeLineCap = copyPath.strokeLineCap;
                    fullPath.strokeLineJoin = copyPath.strokeLineJoin;
                    fullPath.strokeMiterLimit = copyPath.strokeMiterLimit;
                } else if (copyChild instanceof ClipPath) {
                    path = new ClipPath((ClipPath) copyChild);
                } else {
                    ErrorReporter.reportInvalidState("Unknown object in the tree!");
                    throw null;
                }
                this.children.add(path);
                // Unnamed paths are still copied into children but are not entered in the map.
                if (path.pathName != null) {
                    targetsMap.put(path.pathName, path);
                }
            }
        }
    }

    @Override
    public final boolean isStateful() {
        // Returns true as soon as any child is stateful; a group with no children is not stateful.
        for (int i = 0; i < children.size(); i++) {
            if (((VectorNode) children.get(i)).isStateful()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onStateChange(int[] stateSet) {
        boolean changed = false;

        for (int i = 0; i < children.size(); i++) {
            // Using |= rather than || makes every child receive the new state, even after an
            // earlier child has already reported a change.
            changed |= ((VectorNode) children.get(i)).onStateChange(stateSet);
        }
        return changed;
    }

    /**
     * Builds the matrix so that scaling and rotation happen around the pivot: move the pivot to
     * the origin, scale, rotate about the origin, then move back and apply the translation. With
     * pivot (10,10), scale 2 and no rotation or translation, point (11,10) becomes (1,0), then
     * (2,0), then (12,10), while (10,10) itself stays put.
     */
    public final void updateLocalMatrix() {
        localMatrix.reset();
        localMatrix.postTranslate(-pivotX, -pivotY);
        localMatrix.postScale(scaleX, scaleY);
        localMatrix.postRotate(rotation, 0, 0);
        localMatrix.postTranslate(translateX + pivotX, translateY + pivotY);
    }

    public VectorGroup() {
        super();
    }

    public String getGroupName() {
        return groupName;
    }

    public Matrix getLocalMatrix() {
        return localMatrix;
    }

    public float getPivotX() {
        return pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public float getRotation() {
        return rotation;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public float getTranslateX() {
        return translateX;
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setPivotX(float pivotX) {
        // Skipping equal values avoids rebuilding the matrix when the same value is set again.
        if (pivotX != this.pivotX) {
            this.pivotX = pivotX;
            updateLocalMatrix();
        }
    }

    public void setPivotY(float pivotY) {
        if (pivotY != this.pivotY) {
            this.pivotY = pivotY;
            updateLocalMatrix();
        }
    }

    public void setRotation(float rotation) {
        if (rotation != this.rotation) {
            this.rotation = rotation;
            updateLocalMatrix();
        }
    }

    public void setScaleX(float scaleX) {
        if (scaleX != this.scaleX) {
            this.scaleX = scaleX;
            updateLocalMatrix();
        }
    }

    public void setScaleY(float scaleY) {
        if (scaleY != this.scaleY) {
            this.scaleY = scaleY;
            updateLocalMatrix();
        }
    }

    public void setTranslateX(float translateX) {
        if (translateX != this.translateX) {
            this.translateX = translateX;
            updateLocalMatrix();
        }
    }

    public void setTranslateY(float translateY) {
        if (translateY != this.translateY) {
            this.translateY = translateY;
            updateLocalMatrix();
        }
    }
}
