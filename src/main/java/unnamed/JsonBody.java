/*
 * A JSONObject subtype that adds no members, so it behaves exactly as JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonBody extends JSONObject {
}
