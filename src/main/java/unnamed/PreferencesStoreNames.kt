// The preference store's preferences under the name the intro screen gives them.
package unnamed

import android.content.SharedPreferences

/** The store's preferences ([PreferencesStore.prefs]). */
val PreferencesStore.preferences: SharedPreferences get() = prefs
