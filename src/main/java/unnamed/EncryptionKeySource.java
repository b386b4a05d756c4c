package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * The AES key PreferencesStore encrypts its values with. The key is made of random bytes on first
 * use and kept in the app's private storage (a preferences file of its own), so stored values stay
 * readable across launches of this install.
 */
public final class EncryptionKeySource {
    private final SharedPreferences keyPrefs;
    private String key;

    public EncryptionKeySource(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.keyPrefs = context.getSharedPreferences("MY_APP_PER_KEY", 0);
    }

    /**
     * 32 hex characters: their bytes form a 256-bit AES key.
     */
    public synchronized String key() {
        if (key == null) {
            key = keyPrefs.getString("aes_key", null);
        }
        if (key == null) {
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            key = hex.toString();
            keyPrefs.edit().putString("aes_key", key).commit();
        }
        return key;
    }
}
