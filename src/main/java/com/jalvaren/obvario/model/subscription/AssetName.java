package com.jalvaren.obvario.model.subscription;

/**
 * an object holding names of assets.
 */
public final class AssetName {
    /**
     * The constants are static, so the singleton only groups ids 1 to 4, which must stay distinct.
     */
    public static final AssetName INSTANCE = new AssetName();

    /**
     * reserved for chat asset.
     */
    public static final int CHAT = 1;

    /**
     * reserved for wall notes asset.
     */
    public static final int WALL_NOTE = 2;

    /**
     * subscription asset for being premium user.
     */
    public static final int PREMIUM_USER = 3;

    /**
     * subscription asset to be able to watch half rate videos.
     */
    public static final int HALF_RATE_VIDEO = 4;

    private AssetName() {
    }
}
