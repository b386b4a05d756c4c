/*
 * Handles a click on the club search screen by reading the fragment's search field text and, when
 * it is non-empty, asking the club search view model to search for it.
 */
package net.obvario.clupy.ui.clubSearch;

import android.text.Editable;
import android.view.View;

import kotlin.reflect.KProperty;
import unnamed.ClubSearchViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

public final class SearchClickListener implements View.OnClickListener {
    public final ClupyClubSearchFragment fragment;

    public SearchClickListener(ClupyClubSearchFragment clupyClubSearchFragment) {
        this.fragment = clupyClubSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        Editable text;
        KProperty[] delegatedProperties = ClupyClubSearchFragment.delegatedProperties;
        ClupyClubSearchFragment clupyClubSearchFragment = this.fragment;
        // The binding must already exist, so this only works while the fragment's view is alive.
        text = clupyClubSearchFragment.getBinding().searchEditText.getText();
        String query;
        if (text != null) {
            query = text.toString();
        } else {
            query = null;
        }
        // The view model is fetched through the fragment's lazy delegate before the empty check,
        // so it is created even when no search follows.
        ClubSearchViewModel clubSearchViewModel = (ClubSearchViewModel) clupyClubSearchFragment.viewModelDelegate.getValue();
        // Null or empty text starts no search, but whitespace still does: " " has length 1 and is
        // searched as is.
        if (query != null && query.length() != 0) {
            clubSearchViewModel.search(query);
        }
    }
}
