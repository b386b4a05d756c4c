/*
 * Integer view-type codes for list adapters, split into a news family in the 0x5000 range and an
 * ad family in the 0x6000 range. Bit-mask checks classify a code by family, and a separate check
 * picks out the video-like news codes.
 */
package com.jalvaren.obvario.model.enums;

public class AdapterViewType {
    public static final int UNSUPPORTED_TYPE = -1;

    public static final int CAT_NEWS = 0x5000;
    public static final int TEXT_TYPE = 0x5001;
    public static final int IMAGE_TYPE = 0x5002;
    public static final int GALLERY_TYPE = 0x5003;
    public static final int VIDEO_TYPE = 0x5004;
    public static final int UPCOMING_MATCH = 0x5005;
    public static final int IMPORTANT_TEXT_TYPE = 0x5006;
    public static final int IMPORTANT_IMAGE_TYPE = 0x5007;
    public static final int IMPORTANT_GALLERY_TYPE = 0x5008;
    public static final int IMPORTANT_VIDEO_TYPE = 0x5009;
    public static final int AUTO_PLAY_VIDEO = 0x5010;
    public static final int LIVE_TYPE = 0x5011;
    public static final int HORIZONTAL_INNER_NEWS_LIST_TYPE = 0x5012;
    public static final int POLL = 0x5013;
    public static final int REELS = 0x5014;

    /**
     * True when both the 0x4000 and 0x1000 bits are set: 0x5003 & 0x5000 gives 0x5000, so true,
     * while 0x6001 & 0x5000 gives 0x4000, so false. A new news code must keep those bits.
     */
    public static boolean isNewsType(int type) {
        return (type & 0x5000) == CAT_NEWS;
    }


    public static final int CAT_ADS = 0x6000;
    public static final int TAPSELL_NATIVE = 0x6001;
    public static final int LARGE_TAPSELL_NATIVE = 0x6002;
    public static final int TAPSELL_BANNER = 0x6003;
    public static final int LARGE_TAPSELL_BANNER = 0x6004;
    public static final int XLARGE_TAPSELL_BANNER = 0x6005;
    public static final int TAPSELL_NATIVE_PLUS = 0x6006;
    public static final int LARGE_TAPSELL_NATIVE_PLUS = 0x6007;
    public static final int TYPE_AFFILIATE_AD = 0x6008;
    public static final int TYPE_WEB_VIEW_AD = 0x6009;

    /**
     * Needs both the 0x4000 and 0x2000 bits: 0x6003 & 0x6000 gives 0x6000, so true, while 0x5004 &
     * 0x6000 gives 0x4000, so false.
     */
    public static boolean isAdView(int type) {
        return (type & 0x6000) == CAT_ADS;
    }

    /**
     * The playable codes are listed one by one, so a new video-style code counts only once it is
     * added here.
     */
    public static boolean isNewsPlayable(int type) {
        return type == VIDEO_TYPE || type == IMPORTANT_VIDEO_TYPE || type == AUTO_PLAY_VIDEO
                || type == LIVE_TYPE;
    }


}
