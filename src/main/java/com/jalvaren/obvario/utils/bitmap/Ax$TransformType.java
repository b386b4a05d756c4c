package com.jalvaren.obvario.utils.bitmap;

/**
 * Bitmap transformation kinds; reordering the constants changes their ordinal values.
 */
public enum Ax$TransformType {
    Circle,
    Square,
    Grayscale,
    Crop169CenterCenter,
    Crop43CenterCenter,
    ColorFilter,
    RoundCorner,
    Blur,
    Mask
}
