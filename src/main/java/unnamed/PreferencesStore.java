/*
 * Wraps the private SharedPreferences file "MY_APP_PER". It removes keys, sets booleans, parses a
 * stored list of FormationCoordinates with Gson, and reads and writes encrypted Gson values.
 * writeEncrypted turns a value into JSON, encrypts it with AES, Base64-encodes it and commits it.
 * readEncrypted reverses those steps with the same cipher transformation and the same key source.
 * Values written with one key can be read back only while keySource.key() returns the same string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.obvario.clupy.model.FormationCoordinates;

public final class PreferencesStore {
    public final SharedPreferences prefs;
    /** The same preferences as prefs, under the name some callers use. */
    public final SharedPreferences sharedPreferences;
    public final com.google.gson.Gson gson;
    public final EncryptionKeySource keySource;

    public PreferencesStore(Context context, com.google.gson.Gson aVar) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences("MY_APP_PER", 0);
        this.sharedPreferences = this.prefs;
        this.gson = aVar;
        this.keySource = new EncryptionKeySource(context);
    }

    public final void remove(String str) {
        // apply writes to disk asynchronously and reports no result.
        this.prefs.edit().remove(str).apply();
    }

    public final List getCoordinates() {
        // Builds the type List<FormationCoordinates> by hand, checking the argument count and each
        // bound before Gson uses the type.
        Type[] typeArguments = {FormationCoordinates.class};
        TypeVariable<Class<List>>[] typeParameters = List.class.getTypeParameters();
        int length = typeParameters.length;
        // List declares one type parameter, so this count check passes for the single argument.
        if (1 != length) {
            throw new IllegalArgumentException(List.class.getName() + " requires " + length
                    + " type arguments, but got 1");
        }
        for (int i = 0; i < length; i++) {
            Type typeArgument = typeArguments[i];
            Class rawType = com.google.gson.internal.$Gson$Types.getRawType(typeArgument);
            TypeVariable variable = typeParameters[i];
            Type[] bounds = variable.getBounds();
            for (Type bound : bounds) {
                // List's parameter is bounded only by Object, so FormationCoordinates passes this
                // check.
                if (!com.google.gson.internal.$Gson$Types.getRawType(bound).isAssignableFrom(rawType)) {
                    throw new IllegalArgumentException("Type argument " + typeArgument
                            + " does not satisfy bounds for type variable " + variable + " declared by "
                            + String.valueOf(List.class));
                }
            }
        }
        com.google.gson.reflect.TypeToken jk5Var = com.google.gson.reflect.TypeToken.get(com.google.gson.internal.$Gson$Types.newParameterizedTypeWithOwner(null, List.class, typeArguments));
        // A missing key gives the empty default, which Gson parses to null, so the method returns
        // null rather than an empty list.
        String string = this.prefs.getString("CLUB_PREF_17", "");
        return (List) this.gson.fromJson(string, jk5Var.getType());
    }

    /**
     * Reverses writeEncrypted: Base64 decode, AES decrypt with the key bytes from keySource.key(), then
     * gson parsing into cls.
     */
    public final <T> T readEncrypted(Class<T> cls, String str) {
        String string = this.prefs.getString(str, "");
        String u = keySource.key();
        String str2 = null;
        try {
            // Flag 0 is Base64.DEFAULT, and the cipher mode 2 below is Cipher.DECRYPT_MODE.
            byte[] decode = Base64.decode(string, 0);
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS7Padding");
            // The key string's bytes become the AES key, which must be 16, 24 or 32 bytes long.
            // Any other length makes init throw, and the catch below absorbs that.
            instance.init(2, new SecretKeySpec(u.getBytes(), "AES"));
            str2 = new String(instance.doFinal(decode));
        } catch (Exception e) {
        }
        // Any failure above leaves str2 null. Gson then yields null, and casting null returns
        // null.
        return com.google.gson.internal.Primitives.wrap(cls).cast(this.gson.fromJson(str2, com.google.gson.reflect.TypeToken.get(cls)));
    }

    public final void writeEncrypted(Object obj, String str) {
        String i = this.gson.toJson(obj);
        String u = keySource.key();
        String str2 = null;
        try {
            Cipher instance = Cipher.getInstance("AES/ECB/PKCS7Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE, with the same key as readEncrypted, so values stay
            // readable only while keySource.key() returns the same bytes.
            instance.init(1, new SecretKeySpec(u.getBytes(), "AES"));
            // The JSON bytes are encrypted and the result is Base64-encoded with default flags.
            str2 = Base64.encodeToString(instance.doFinal(i.getBytes()), 0);
        } catch (Exception e) {
        }
        // commit writes synchronously. If encryption failed, str2 is null, and putString with a
        // null value removes the key.
        this.prefs.edit().putString(str, str2).commit();
    }

    public final void setBoolean(String str, boolean z) {
        // apply writes asynchronously.
        this.prefs.edit().putBoolean(str, z).apply();
    }
}
