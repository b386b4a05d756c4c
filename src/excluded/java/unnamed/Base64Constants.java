package unnamed;

import okio.ByteString;

/**
 * Holds the 64 characters of the standard Base64 alphabet as raw bytes, indexed by 6-bit value.
 */
public abstract class Base64Constants {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString emptyBytes = ByteString.d_2;
        STANDARD_ALPHABET = ClanFacilityNavigator.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").a_3;
        ClanFacilityNavigator.toByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
