package unnamed;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.bravito.setting.model.AppSettings;
import com.bravito.setting.model.Settings;
import com.bravito.setting.repository.SettingRepository;

import java.util.Collections;
import java.util.Random;
import java.util.Set;

import javax.inject.Provider;

/**
 * The app's analytics (AppComponentImpl id 20): takes the screens' and services' events (name and
 * parameters) and hands each to every reporter. The remote settings' analytic_sample_rate (0 to 1)
 * picks the share of app runs that report; with no rate every run reports.
 */
public final class AnalyticsManager extends AppSettingsObserver implements BundleListener {
    public final Application application;
    public final SettingRepository settingRepository;
    /** The app component's settings observers (id 19), which hold this manager. */
    public final Provider observers;
    public final Set<AnalyticsReporter> reporters;
    /** This run's draw against the sample rate. */
    public final float sample = new Random().nextFloat();

    public AnalyticsManager(Application application, SettingRepository settingRepository, Provider observers, Set<AnalyticsReporter> reporters) {
        // It is one of the settings observers itself (id 19's set, which SettingRepository walks
        // after each fetch as AppSettingsObserver; mended: it was none, and the walk failed with a
        // ClassCastException). Nothing of it waits for the settings (it reads them at each event):
        // its source never holds a value and it has no callbacks.
        super(new MutableLiveData<>(), null, Collections.emptyList());
        this.application = application;
        this.settingRepository = settingRepository;
        this.observers = observers;
        this.reporters = reporters;
    }

    @Override
    public void onResult(Bundle params, String eventName) {
        if (!isSampled()) {
            return;
        }
        for (AnalyticsReporter reporter : reporters) {
            reporter.report(eventName, params);
        }
    }

    public boolean isSampled() {
        AppSettings appSettings = settingRepository.settings;
        Settings settings = appSettings != null ? appSettings.getSettings() : null;
        Float rate = settings != null ? settings.getAnalyticSampleRate() : null;
        return rate == null || sample < rate;
    }
}
