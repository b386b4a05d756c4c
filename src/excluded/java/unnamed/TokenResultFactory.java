/*
 * Turns a token string into a ResultHolder whose payload is the token's parsed claims map. A parse
 * failure is logged and replaced with an empty map, so a holder is still returned.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxw;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
    public static final TagLogger logger = new TagLogger("GetTokenResultFactory");

    public static ResultHolder fromToken(String str) {
        Map map;
        try {
            map = TokenClaimsParser.parseClaims(str);
        } catch (zzxw e) {
            Object[] objArr = new Object[0];
            logger.logError("Error parsing token claims", e, objArr);
            map = new HashMap();
        }
        ResultHolder result = new ResultHolder(29, false);
        result.payload = map;
        return result;
    }
}
