/*
 * Click listener that forwards a captured fragment, button, list position, club and item binding
 * to launchFollowToggle; the clicked view itself is not used.
 */
package net.obvario.clupy.ui.clubdetail.overview;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;

import net.obvario.clupy.model.ClubModel;

import unnamed.ItemClubOverviewInfoBinding;
import kotlinx.coroutines.BuildersKt;

public final class ClubActionClickListener
  implements View.OnClickListener {

  public final ClubOverviewFragment fragment;

  public final MaterialButton button;

  /**
   * Fixed at construction; if the list shifts later, clicks still pass this original position.
   */
  public final int position;

  public final ClubModel club;

  public final ItemClubOverviewInfoBinding holder;

  public ClubActionClickListener(ClubOverviewFragment fragment, MaterialButton $button, int $position, ClubModel $club, ItemClubOverviewInfoBinding $holder) {
    super();
    this.fragment = fragment;
    this.button = $button;
    this.position = $position;
    this.club = $club;
    this.holder = $holder;
  }

  @Override
  public final void onClick(View v) {
    ClubOverviewFragment $this = this.fragment;
    MaterialButton button = this.button;
    int position = this.position;
    ClubModel club = this.club;
    ItemClubOverviewInfoBinding holder = this.holder;
    // All five values come from the fields, so each click repeats the toggle for the same club,
    // button and binding.
    ClubOverviewFriendlyMatchRequestKt.launchFollowToggle($this, button, position, club, holder);
  }
}
