/*
 * Resolves integer resource ids by name against a Context, with or without a flag.
 */
package unnamed;

import android.content.Context;

public interface ResourceIdResolver {
   int resolveResourceId(Context context, String name, boolean flag);

   int resolveResourceIdByName(Context context, String name);
}
