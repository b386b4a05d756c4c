/*
 * Rewrites an activity's Configuration with a stored locale and font scale before AppCompat
 * handles it, both when the base context is attached and on later configuration changes. The
 * values come from the LocaleManager singleton, which must exist first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import kotlin.Lazy;

public abstract class LocaleActivity extends AppCompatActivity {

    /** Applies the stored locale and font scale to the given configuration. */
    public static void applyLocale(final Configuration configuration) {
        LocaleManager instance = LocaleManager.instance;
        if (instance != null) {
            Locale currentLocale = ((LocaleManager) instance.localeStore).getLocale();
            currentLocale.getClass();
            ConfigurationUpdater updater = (ConfigurationUpdater) ((Lazy) instance.configurationUpdater).getValue();
            // The font scale falls back to 1.0 when the key was never saved.
            float fontScale = ((SharedPreferences) ((LocaleManager) instance.preferences).preferences).getFloat("font_scale_key", 1.0F);
            updater.getClass();
            ConfigurationUpdater.apply(configuration, currentLocale, fontScale);
            return;
        }
        // Reached only when the singleton is null, in which case this method changes nothing in
        // the configuration.
        ErrorReporter.fail("Lingver should be initialized first");
    }

    @Override
    public final void applyOverrideConfiguration(final Configuration configuration) {
        configuration.getClass();
        // Mutating before the super call means the platform receives the already-localized
        // configuration.
        applyLocale(configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    public final void onConfigurationChanged(final Configuration configuration) {
        configuration.getClass();
        applyLocale(configuration);
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
        try {
            // A fresh Configuration carries only the overrides that applyLocale sets; an
            // IllegalStateException from the platform here is swallowed so that attaching still
            // completes.
            applyOverrideConfiguration(new Configuration());
        } catch (final IllegalStateException exception) {
            exception.getMessage();
        }
    }

    public LocaleActivity() {}

    public LocaleActivity(final int contentLayoutId) {
        super(contentLayoutId);
    }
}
