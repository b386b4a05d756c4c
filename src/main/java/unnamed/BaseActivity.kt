package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.bravito.cloopy.R
import app.bravito.cloopy.ui.host.CloopyHostActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.android.internal.managers.SavedStateHandleHolder

/**
 * Base of the app's own activities (CloopyHostActivity, PurchaseOverlayActivity): their theme and
 * their Hilt part, the activity component that ActivityInjector fills their fields from and that
 * makes their view models.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    @JvmField
    var injected = false

    @JvmField
    var noOpCallback: Any? = null

    @JvmField
    var navigator: Any? = null

    @JvmField
    var appSettings: Any? = null

    private val componentManager by lazy { ActivityComponentManager(this) }

    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    // The activity's theme (Activity.getThemeResId, which the platform jar the build compiles
    // against shows, so it is overridden as a function).
    override fun getThemeResId(): Int = R.style.Theme_Clupy_DayNight

    init {
        // ActivityInjector's code for the activity: 1 for the host, the default for the purchase
        // overlay.
        addOnContextAvailableListener(ActivityInjector(this, if (this is CloopyHostActivity) 1 else 6))
    }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(getThemeResId())
        super.onCreate(savedInstanceState)
        savedStateHandleHolder = componentManager.savedStateHandleHolder.also {
            if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        savedStateHandleHolder?.clear()
    }
}
