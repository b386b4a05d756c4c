package com.jalvaren.obvario.model.subscription;

/**
 * an object holding types type of assets.
 */
public final class AssetType {
    public static final AssetType INSTANCE = new AssetType();

    /**
     * Type codes, separate from the AssetName ids, though both start at 1.
     */
    public static final int SUBSCRIPTION = 1;
    public static final int ASSET = 2;

    private AssetType() {
    }
}
