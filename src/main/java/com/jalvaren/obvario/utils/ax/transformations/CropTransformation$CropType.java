/*
 * Lists three vertical crop anchors: top, center and bottom.
 */
package com.jalvaren.obvario.utils.ax.transformations;

public enum CropTransformation$CropType {
    TOP,
    CENTER,
    BOTTOM
}
