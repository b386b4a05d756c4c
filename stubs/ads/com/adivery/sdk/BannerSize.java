package com.adivery.sdk;

/**
 * STAND-IN for the Adivery SDK's banner sizes (see AdiveryCallback): width and height in dp.
 */
public final class BannerSize {

    public static final BannerSize BANNER = new BannerSize(320, 50);
    public static final BannerSize LARGE_BANNER = new BannerSize(320, 100);
    public static final BannerSize MEDIUM_RECTANGLE = new BannerSize(300, 250);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
