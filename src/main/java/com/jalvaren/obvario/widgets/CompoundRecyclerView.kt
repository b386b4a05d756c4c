/*
 * Wraps a RecyclerView in a swipe-refresh layout with a top progress indicator and a state view
 * that shows an empty screen or an error screen. The constructor reads styled attributes and
 * builds the RecyclerView, either reflectively from a class name attribute or as an
 * ObservableRecyclerView. It then inflates the widget layout and moves the RecyclerView into the
 * refresh layout. Callers switch screens through showLoading, checkEmptyState, hideLoading,
 * showEmptyState and showErrorState, which hide the indicator, spinner or state view that the
 * others showed. The state view is inflated only when an empty or error screen is first needed,
 * and the loading methods touch it only after that.
 */
package com.jalvaren.obvario.widgets

import android.animation.LayoutTransition
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.bravito.cloopy.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import unnamed.ErrorReporter
import unnamed.ImageLoadRequest
import unnamed.LayoutBinding
import unnamed.ObservableRecyclerView
import unnamed.RecyclerStateObserver
import unnamed.StateViewBinding

class CompoundRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    //config
    var errorIcon: Int = 0
    var emptyIcon: Int = 0
    /**
     * When set, showEmptyState loads the icon from this URL instead of setting emptyIcon directly.
     */
    var emptyIconUrl: String? = null
    /**
     * Receives the error text when showErrorState runs while the list has data; when null, a short
     * Snackbar is shown instead.
     */
    var messageHandler: ((String) -> Unit)? = null
    /**
     * Set by setOnRetryClickListener and used by the error button; the same callback also handles
     * swipe-to-refresh.
     */
    private var retryButtonClickListener: ((View) -> Unit)? = null
    /**
     * When null, showEmptyState hides the empty-state button.
     */
    private var emptyViewButtonClickListener: ((View) -> Unit)? = null
    private var errorButtonDrawableRes: Drawable? = null
    private var emptyButtonDrawableRrd: Drawable? = null

    //views
    var recyclerView: RecyclerView
        private set
    private val binding: LayoutBinding
    /**
     * Reading value inflates the ViewStub the first time, and every later read returns that same
     * binding.
     */
    private val stateViews: Lazy<StateViewBinding>

    /**
     * Cleared only by checkEmptyState when the adapter has data; nothing sets it back to true.
     */
    var firstTime: Boolean = true
        private set

    //view data (optional)
    var stateTextColor: ColorStateList? = null
    var errorButtonText: String = context.getString(2132018336)
    var errorText: String = ""
    var emptyText: String = ""
    var emptyButtonText: String = ""

    // data observer
    var attachObserver = true
    /**
     * Decides emptiness for both checkEmptyState and showErrorState, so replacing it changes which
     * screen each of them picks.
     */
    var emptyChecker: ((RecyclerView.Adapter<*>) -> Boolean) = { it.itemCount == 0 }
    private val dataObserver = RecyclerStateObserver(this, 0)

    init {
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.CompoundRecyclerView, 0, 0)
        try {
            //set views
            errorText = attributes.getString(5) ?: context.getString(2132018342)
            emptyText = attributes.getString(3)
                ?: context.getString(2132018084)
            stateTextColor = attributes.getColorStateList(6)
            errorIcon = attributes.getResourceId(4, R.drawable.ic_error_view_cloud)
            emptyIcon = attributes.getResourceId(2, R.drawable.ic_empty_state)
            attachObserver = attributes.getBoolean(1, true)

            // The attribute at index 0 may name a RecyclerView subclass; it is loaded without
            // running its static initializers, and any loading failure yields null so the default
            // class is used.
            val recyclerViewClazzName = attributes.getString(0)
            val recyclerViewClazz = recyclerViewClazzName?.let {
                try {
                    Class.forName(it, false, context.classLoader)
                } catch (e: Exception) {
                    null
                }
            }
            //create view
            recyclerView = if (recyclerViewClazz != null) {
                // The named class needs a public (Context, AttributeSet) constructor, and it
                // receives the same attrs as this view.
                recyclerViewClazz.getConstructor(Context::class.java, AttributeSet::class.java)
                    .newInstance(context, attrs) as RecyclerView
            } else {
                ObservableRecyclerView(context, attrs)
            }.apply {
                layoutManager = LinearLayoutManager(context)
                // A fixed id lets the RecyclerView's saved state be matched up again when the
                // hierarchy is restored.
                id = R.id.compound_recycler_view_id

            }
        } finally {
            // Recycled in finally, so the TypedArray is returned even if building the RecyclerView
            // throws.
            attributes.recycle()
        }
        //set observer
        if (attachObserver && recyclerView is ObservableRecyclerView) {
            (recyclerView as ObservableRecyclerView).setObserver(dataObserver)
        }
        //inflate view
        inflate(context, R.layout.widget_compound_recycler_view, this)

        //bind swipe refresh layout, progress bar and state view stub
        val refresh = ViewBindings.findChildViewById(this, R.id.internal_swipe_refresh) as ColoredSwipeRefreshLayout?
            ?: missingView(R.id.internal_swipe_refresh)
        val indicator = ViewBindings.findChildViewById(this, R.id.internal_top_progress_bar) as LinearProgressIndicator?
            ?: missingView(R.id.internal_top_progress_bar)
        val stub = ViewBindings.findChildViewById(this, R.id.stub_internal_state_view) as ViewStub?
            ?: missingView(R.id.stub_internal_state_view)
        binding = LayoutBinding(this, refresh, indicator, stub, 7)

        // The RecyclerView fills the refresh layout as its content, so pull-to-refresh gestures
        // act on the list.
        refresh.addView(
            recyclerView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Covers a transition already set during construction; the setLayoutTransition override
        // covers ones set later.
        layoutTransition?.setAnimateParentHierarchy(false)
        // the state view is inflated from its stub on first use
        stateViews = lazy { StateViewBinding.bind((binding.stubView as ViewStub).inflate()) }
    }

    /**
     * Returns Nothing, so each elvis above yields a non-null view; the missing id's resource name
     * is reported before the exception is thrown.
     */
    private fun missingView(id: Int): Nothing {
        ErrorReporter.report("Missing required view with ID: ${resources.getResourceName(id)}")
        throw NullPointerException()
    }

    override fun setLayoutTransition(transition: LayoutTransition?) {
        super.setLayoutTransition(transition)
        transition?.setAnimateParentHierarchy(false)
    }

    val refreshLayout: SwipeRefreshLayout
        get() = binding.refreshView as ColoredSwipeRefreshLayout

    val progressBar: LinearProgressIndicator
        get() = binding.progressView as LinearProgressIndicator

    fun showLoading() {
        // The top indicator appears only when no swipe refresh is running, so a pull gesture keeps
        // its own spinner instead.
        if (!refreshLayout.isRefreshing) {
            progressBar.show()
            refreshLayout.isRefreshing = false
        }
        // A ViewStub loses its parent once inflated, so a null parent means the state view already
        // exists; otherwise it stays uninflated rather than being created only to be hidden.
        if ((binding.stubView as ViewStub).parent == null) stateViews.value.root.isVisible = false
    }

    fun checkEmptyState() {
        // With no adapter nothing changes. An empty adapter shows the empty screen with the
        // current emptyText; a non-empty one hides every loading and state view.
        recyclerView.adapter?.let {
            if (emptyChecker.invoke(it)) {
                showEmptyState(null)
            } else {
                firstTime = false
                hideLoading()
            }
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun hideLoading() {
        progressBar.hide()
        refreshLayout.isRefreshing = false
        if ((binding.stubView as ViewStub).parent == null) {
            stateViews.value.apply {
                // Clearing the icon also drops any image loaded earlier for the empty screen.
                icon.setImageDrawable(null)
                root.isVisible = false
            }
        }
    }

    fun showEmptyState(emptyMessage: String?) {
        // A non-null message replaces emptyText for later calls too; null keeps the text from
        // attributes or from an earlier call.
        emptyText = emptyMessage ?: emptyText
        progressBar.hide()
        refreshLayout.isRefreshing = false
        stateViews.value.apply {
            val messageView = message
            val imageView = icon
            root.isVisible = true
            // With a URL, the icon is loaded with emptyIcon as the fallback. Without one, emptyIcon
            // is shown.
            emptyIconUrl?.also { url ->
                val request = ImageLoadRequest(url)
                // Uses the icon view's current width, which is 0 right after the stub is first
                // inflated, before any layout pass.
                request.size = imageView.width
                request.endSize = emptyIcon
                request.into(imageView)
            }
                ?: run {
                    imageView.setImageResource(emptyIcon)
                }
            val button = button
            messageView.text = emptyText
            stateTextColor?.also { messageView.setTextColor(it) }
            //config button
            emptyViewButtonClickListener?.let { listener ->
                button.setOnClickListener { view -> listener.invoke(view) }
                // With a listener, the button shows emptyButtonText with emptyButtonDrawable at
                // its start; without one, the button is hidden.
                button.text = emptyButtonText
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(emptyButtonDrawableRrd, null, null, null)
                button.isVisible = true
            } ?: run {
                button.isVisible = false
            }
        }
    }

    fun showErrorState(errorMessage: String?) {
        // A null message reuses errorText. With no adapter or an empty one, the full error screen
        // is shown; with data present, the list stays visible and only the message is reported.
        errorText = errorMessage ?: errorText
        progressBar.hide()
        refreshLayout.isRefreshing = false
        //if data is not empty show Snackbar
        val adapter = recyclerView.adapter
        if (adapter == null || (adapter.let { emptyChecker.invoke(it) })) {
            stateViews.value.apply {
                root.isVisible = true
                //config image
                icon.setImageResource(errorIcon)
                //config message
                message.text = errorText
                stateTextColor?.also { message.setTextColor(it) }
                //config retry button
                val button = button
                button.text = errorButtonText
                // Passing null when no retry callback is set clears any listener left from an
                // earlier call.
                button.setOnClickListener(retryButtonClickListener?.let { listener ->
                    View.OnClickListener { view -> listener(view) }
                })
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(errorButtonDrawableRes, null, null, null)
                button.isVisible = true
            }
        } else {
            val message = errorText
            // The Snackbar branch runs only when messageHandler is null, because also returns the
            // non-null handler.
            messageHandler?.also {
                it(message)
            } ?: run {
                Snackbar.make(this, message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    @Suppress("unused")
    fun setOnRetryClickListener(onRetryClickListener: (View) -> Unit) {
        retryButtonClickListener = onRetryClickListener
        // A pull gesture passes this compound view to the callback, while a button click passes
        // the button.
        refreshLayout.setOnRefreshListener { onRetryClickListener.invoke(this) }
    }

    fun setOnEmptyViewButtonClickListener(onRetryClickListener: ((View) -> Unit)?) {
        // Takes effect on the next showEmptyState call; an empty screen already shown keeps its
        // old button setup.
        emptyViewButtonClickListener = onRetryClickListener
    }

    /**
     * Read by showErrorState and drawn at the start side of the retry button.
     */
    var errorButtonDrawable: Drawable?
        get() = errorButtonDrawableRes
        set(value) {
            errorButtonDrawableRes = value
        }
    /**
     * Read by showEmptyState and drawn at the start side of the empty-state button.
     */
    var emptyButtonDrawable: Drawable?
        get() = emptyButtonDrawableRrd
        set(value) {
            emptyButtonDrawableRrd = value
        }

    companion object {
        const val NO_FLAGS = 0x0
    }
}
