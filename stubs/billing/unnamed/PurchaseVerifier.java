package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Part of the market billing library that the billing stand-in (MarketBillingHelper) comes with,
 * and a real check: the market signs the purchase data with its RSA key, and the purchase counts
 * only when the signature verifies (SHA1withRSA) against the app's base64 public key. A key that
 * does not decode, as the placeholder keys in Purchaser, verifies nothing.
 */
public final class PurchaseVerifier {

    private PurchaseVerifier() {
    }

    public static boolean verify(String base64PublicKey, String signedData, String signature) {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
