package com.jalvaren.obvario.utils.bitmap;

/** Holds the bitmap transformation kinds the image requests apply. */
public final class Ax {
    private Ax() {
    }

    /**
     * Bitmap transformation kinds; reordering the constants changes their ordinal values.
     */
    public enum TransformType {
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
}
