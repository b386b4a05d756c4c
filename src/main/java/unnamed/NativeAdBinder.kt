/*
 * Binds a native ad layout to a NativeAdView and hides the ad when its text matches a blacklist
 * pattern from the ad settings. The title, description and button each get a text watcher that
 * reruns one shared check. That check reports a match to analytics once and sets the visibility of
 * the container and its parent.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener

import dagger.hilt.android.EntryPointAccessors

import app.bravito.cloopy.R

import com.bravito.setting.repository.SettingRepository

import ir.tapsell.mediation.ad.views.ntv.NativeAdView
import ir.tapsell.mediation.ad.views.ntv.NativeAdViewContainer

object NativeAdBinder {

    @JvmStatic
    fun bindNativeAd(containerView: NativeAdViewContainer): NativeAdView {
        // Native Ad
        val icon = containerView.findViewById<ImageView>(R.id.tapsell_nativead_logo)
        // Any of these lookups may return null; every later use goes through a null check, so a
        // missing view only drops its builder entry or listener.
        val title = containerView.findViewById<TextView>(R.id.tapsell_nativead_title)
        val description = containerView.findViewById<TextView>(R.id.tapsell_nativead_description)
        val cta = containerView.findViewById<Button>(R.id.tapsell_nativead_cta)
        val banner = containerView.findViewById<FrameLayout>(R.id.tapsell_nativead_banner_admob)
        val sponsored = containerView.findViewById<View>(R.id.tapsell_nativead_sponsored)

        val settings =
            ((EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, AppComponent::class.java) as AppComponentImpl)
                .settingRepositoryProvider.get() as SettingRepository).getAdSettings()
        // With no settings or no pattern, regex is null and nothing ever matches, so the ad is
        // hidden only for an empty title.
        val regex = settings?.blacklistRegex?.toRegex()
        val blockBlacklist = settings?.blockBlacklist ?: false
        // Shared by all three watchers; once set to true it is never reset, so later text changes
        // skip the check and leave visibility as it was.
        var isBlacklisted = false

        // An empty listener makes the view clickable, so taps on it do nothing.
        sponsored?.setOnClickListener {
        }

        fun updateAdVisibility(cta: Button, title: TextView, description: TextView) {
            if (!isBlacklisted) {
                val biState =
                    title.text?.let { regex?.containsMatchIn(it) } == true ||
                            description.text?.let { regex?.containsMatchIn(it) } == true ||
                            cta.text?.let { regex?.containsMatchIn(it) } == true
                isBlacklisted = biState

                if (isBlacklisted) {
                    ((EntryPointAccessors.fromApplication(AppContextHolder.applicationContext, AppComponent::class.java) as AppComponentImpl)
                        .analyticsManagerProvider.get() as BundleListener).onResult(
                        bundleOf("content" to "${title.text}:${description.text}"),
                        "blacked_list_ad"
                    )
                }

                // For example, a non-empty title that matched shows the ad only if blockBlacklist
                // is false; an empty title hides it whatever the match.
                val visible = !title.text.isNullOrEmpty()
                    &&(!isBlacklisted ||!blockBlacklist)

                containerView.setVisible(visible)
                (containerView.parent as? ViewGroup)?.setVisible(visible)
            }
        }

        // The check needs all three views, so if any one is missing from the layout it never runs.
        cta?.addTextChangedListener {
            if (title != null && description != null) {
                updateAdVisibility(cta, title, description)
            }
        }

        title?.addTextChangedListener {
            if (cta != null && description != null) {
                updateAdVisibility(cta, title, description)
            }
        }

        description?.addTextChangedListener {
            if (cta != null && title != null) {
                updateAdVisibility(cta, title, description)
            }
        }

        return NativeAdView.Builder(containerView).apply {
            icon?.let { withLogo(it) }
            title?.let { withTitle(it) }
            description?.let { withDescription(it) }
            cta?.let { withCtaButton(it) }
            banner?.let { withMedia(it) }
        }.build()
    }
}
