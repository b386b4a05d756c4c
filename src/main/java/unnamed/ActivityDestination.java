/*
 * A navigation destination described by an Intent plus an optional data template, both built from
 * inflated XML attributes. onInflate reads the package, component class, action, data and
 * template, replacing the ${applicationId} placeholder with the app's package name, and creates
 * the intent on first need. equals and hashCode compare intents by their filter fields rather than
 * by identity. toString reports the class name or, when there is none, the action.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;

public final class ActivityDestination extends androidx.navigation.NavDestination {
    /**
     * Null until onInflate or a caller sets it; each setter step creates it first if needed.
     */
    public Intent intent;
    public String dataTemplate;

    public ActivityDestination(androidx.navigation.Navigator navigator) {
        super(navigator);
    }

    /**
     * Returns null for null input. Otherwise it replaces every exact ${applicationId} with the
     * context's package name; with package p.q, "${applicationId}.main" becomes "p.q.main".
     */
    public static String replaceApplicationId(Context context, String str) {
        if (str != null) {
            String packageName = context.getPackageName();
            return kotlin.text.StringsKt.replace(str, "${applicationId}", packageName, false);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ActivityDestination) || !super.equals(obj)) {
            return false;
        }
        // Intents compare with filterEquals, which ignores extras, and two null intents count as
        // equal; the templates must also match, null-safely.
        if ((this.intent != null ? this.intent.filterEquals(((ActivityDestination) obj).intent) : ((ActivityDestination) obj).intent == null) && OffsetMappingUtils.equalsNullable(this.dataTemplate, ((ActivityDestination) obj).dataTemplate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds the super hash, the intent's filter hash and the template hash together in steps
        // multiplied by 31, with 0 for null, so destinations that are equal hash alike.
        int hashCode = super.hashCode() * 31;
        if (this.intent != null) {
            i = this.intent.filterHashCode();
        } else {
            i = 0;
        }
        int i2 = (hashCode + i) * 31;
        String str = this.dataTemplate;
        return i2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final void onInflate(Context context, AttributeSet attributeSet) {
        super.onInflate(context, attributeSet);
        // Index 4 is read as the package, 0 as the component class, 1 as the action, 2 as the data
        // URI and 3 as the template; the array is recycled at the end.
        TypedArray obtainAttributes = context.getResources().obtainAttributes(attributeSet, app.bravito.cloopy.R.styleable.ActivityNavigator);
        String packageName = replaceApplicationId(context, obtainAttributes.getString(4));
        if (this.intent == null) {
            this.intent = new Intent();
        }
        // The package is set even when null, which clears any earlier value.
        this.intent.setPackage(packageName);
        String string = obtainAttributes.getString(0);
        if (string != null) {
            // A leading dot makes the name relative to the app's package: ".Main" becomes the
            // package name followed by ".Main".
            if (string.charAt(0) == '.') {
                string = context.getPackageName() + string;
            }
            ComponentName componentName = new ComponentName(context, string);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            this.intent.setComponent(componentName);
        }
        String action = obtainAttributes.getString(1);
        if (this.intent == null) {
            this.intent = new Intent();
        }
        // The action is also set unconditionally, so a missing attribute clears it.
        this.intent.setAction(action);
        String data = replaceApplicationId(context, obtainAttributes.getString(2));
        if (data != null) {
            Uri parse = Uri.parse(data);
            if (this.intent == null) {
                this.intent = new Intent();
            }
            this.intent.setData(parse);
        }
        // Placeholders other than ${applicationId} stay in the template; the template is stored
        // here and is not applied to the intent.
        this.dataTemplate = replaceApplicationId(context, obtainAttributes.getString(3));
        obtainAttributes.recycle();
    }

    @Override
    public final String toString() {
        String action;
        ComponentName componentName;
        Intent intent = this.intent;
        if (intent != null) {
            componentName = intent.getComponent();
        } else {
            componentName = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // The class name takes precedence over the action; with neither, only the super text is
        // returned.
        if (componentName != null) {
            sb.append(" class=");
            sb.append(componentName.getClassName());
        } else {
            Intent currentIntent = this.intent;
            if (currentIntent == null) {
                action = null;
            } else {
                action = currentIntent.getAction();
            }
            if (action != null) {
                sb.append(" action=");
                sb.append(action);
            }
        }
        return sb.toString();
    }
}
