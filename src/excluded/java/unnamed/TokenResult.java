/*
 * An immutable value holding an installation token, its expiration timestamp and the response
 * code. Equality covers all three fields, and a static factory supplies a builder for the initial
 * state.
 */
package unnamed;

import com.google.firebase.installations.remote.TokenResult$ResponseCode;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final TokenResult$ResponseCode responseCode;

    public TokenResult(String token, long tokenExpirationTimestamp, TokenResult$ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    public static ValueBuilder createInitial() {
        // Starts the builder's long value at 0.
        ValueBuilder builder = new ValueBuilder(4, false);
        builder.longValue = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TokenResult)) {
            return false;
        }
        TokenResult tokenResult = (TokenResult) obj;
        String otherToken = tokenResult.token;
        String ownToken = this.token;
        // Null-safe token comparison: two null tokens match, and a null token never matches a
        // non-null one.
        if (ownToken != null ? ownToken.equals(otherToken) : otherToken == null) {
            if (this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp) {
                TokenResult$ResponseCode otherCode = tokenResult.responseCode;
                TokenResult$ResponseCode ownCode = this.responseCode;
                // The response code is compared the same null-safe way; every mismatch falls
                // through to false.
                if (ownCode == null) {
                    if (otherCode == null) {
                        return true;
                    }
                } else if (ownCode.equals(otherCode)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Each field is folded in with XOR and multiplied by 1000003; a null token or a null code
        // contributes 0.
        int hash = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        long timestamp = this.tokenExpirationTimestamp;
        TokenResult$ResponseCode code = this.responseCode;
        // The long timestamp is reduced to an int by XORing its high and low 32 bits, the same
        // fold Long.hashCode uses.
        return (hash ^ (int) (timestamp ^ (timestamp >>> 32))) * 1000003 ^ (code != null ? code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", responseCode=" + this.responseCode + "}";
    }
}
