/*
 * An action mode backed by an ActionBarContextView. Title, subtitle and custom view are forwarded
 * to that view, and the mode also serves as callback for its own menu. Menu selection,
 * invalidation and finishing are routed through delegate. context provides string lookups for the
 * setters that take resource ids.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeBase implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    public androidx.appcompat.app.f delegate;
    public WeakReference customView;
    public boolean finished;
    public MenuModel menu;

    @Override
    public final void finish() {
        // finished guards against a second call, so the delegate is reached at most once per mode.
        if (finished) {
            return;
        }
        finished = true;
        delegate.a(this);
    }

    @Override
    public final View getCustomView() {
        // The custom view is held weakly, so null means none was set or it has already been
        // collected.
        Reference reference = customView;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // A new inflater is built on each call from the context view's context.
        return new ContextMenuInflater(contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem item) {
        return delegate.a.q(this, item);
    }

    @Override
    public final void invalidate() {
        delegate.b(this, menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return contextView.s;
    }

    @Override
    public final void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null also clears the stored reference, so getCustomView then returns null.
        customView = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        // Invalidation runs first. The step after it is skipped when contextView.d_2 is null.
        invalidate();
        androidx.appcompat.widget.b presenter = contextView.d_2;
        if (presenter != null) {
            presenter.n();
        }
    }

    @Override
    public final void setSubtitleRes(int i) {
        // Resource ids are resolved through context, not through the context view.
        setSubtitle(context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitleRes(int i) {
        setTitle(context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence title) {
        contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        // The hint is kept in the base class field and also applied to the view.
        titleOptionalHint = titleOptional;
        contextView.setTitleOptional(titleOptional);
    }
}
