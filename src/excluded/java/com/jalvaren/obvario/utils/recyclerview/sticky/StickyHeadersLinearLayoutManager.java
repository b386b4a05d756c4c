/*
 * Extends LinearLayoutManager with a pinned header view kept apart from the normal children. Each
 * layout, scroll, focus-search and scroll-metric override detaches the pinned header, delegates to
 * the superclass, then reattaches it at the end of the child list, so the superclass only sees
 * regular items. After a real layout pass, or any scroll that moves content, unpinHeader drops the
 * header and recycles it. scrollToPositionWithOffset consults headerPositions to shift targets
 * that sit under a header. A pending position and offset travel through SavedState across
 * instance-state save and restore.
 */
package com.jalvaren.obvario.utils.recyclerview.sticky;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter> extends LinearLayoutManager {
   /**
    * View currently pinned, or null when none; every detach/attach wrapper tests it first.
    */
   public View pinnedHeader;
   /**
    * Adapter position of pinnedHeader; set back to -1 on unpin.
    */
   public int pinnedHeaderPosition;
   /**
    * Header adapter positions, searched with Arrays.binarySearch, so they must stay ascending;
    * emptied whenever the adapter changes or the manager attaches.
    */
   public int[] headerPositions;
   /**
    * Target recorded when a scroll could not allow for the header's height; -1 and
    * Integer.MIN_VALUE mean none. Both are saved with instance state.
    */
   public int pendingPosition;
   public int pendingOffset;

   @Override
   public final void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
      // Old positions describe the old adapter's items, so they are dropped.
      this.headerPositions = new int[0];
   }

   @Override
   public final void onAttachedToWindow(RecyclerView view) {
      view.getAdapter();
      this.headerPositions = new int[0];
   }

   @Override
   public final View onFocusSearchFailed(View focused, int focusDirection, RecyclerView.Recycler recycler, RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      View result = super.onFocusSearchFailed(focused, focusDirection, recycler, state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final void onRestoreInstanceState(Parcelable state) {
      StickyHeadersLinearLayoutManager.SavedState savedState;
      // Any other Parcelable, null included, is ignored outright, so the superclass state is not
      // restored either.
      if (state instanceof StickyHeadersLinearLayoutManager.SavedState) {
         savedState = (StickyHeadersLinearLayoutManager.SavedState) state;
      } else {
         savedState = null;
      }

      if (savedState != null) {
         this.pendingPosition = savedState.position;
         this.pendingOffset = savedState.offset;
         super.onRestoreInstanceState(savedState.superState);
      }

   }

   @Override
   public final Parcelable onSaveInstanceState() {
      // Only the pending target is saved; the pinned header itself is not.
      return new StickyHeadersLinearLayoutManager.SavedState(super.onSaveInstanceState(), this.pendingPosition, this.pendingOffset);
   }

   @Override
   public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
      // Detaching keeps the header bound while the superclass lays out; attaching at index -1 puts
      // it last, so it is drawn above the items.
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      super.onLayoutChildren(recycler, state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      // Pre-layout passes leave the header alone; only the real pass removes it and hands it to
      // the recycler.
      if (!state.isPreLayout()) {
         this.unpinHeader(recycler, true);
      }

   }

   /**
    * Clears translation so a reused view does not keep its pinned offset, stops ignoring it so
    * RecyclerView manages it again, removes it and recycles it when a recycler is given. Does
    * nothing when no header is pinned.
    */
   public final void unpinHeader(RecyclerView.Recycler recycler, boolean removeFromRecyclerView) {
      this.getChildCount();
      if (this.pinnedHeader != null) {
         View header = this.pinnedHeader;
         if (header != null) {
            this.pinnedHeader = null;
            this.pinnedHeaderPosition = -1;
            header.setTranslationX(0.0F);
            header.setTranslationY(0.0F);
            this.stopIgnoringView(header);
            this.removeView(header);
            if (recycler != null) {
               recycler.recycleView(header);
            }
         }

      }
   }

   /**
    * Lays the header flush at the start edge. Orientation 1 is vertical: the header spans the
    * padded width from top 0, so width 400, padding 16 and 16, measured height 48 give (16, 0,
    * 384, 48). Otherwise it spans the padded height from left 0.
    */
   public final void layoutHeader(View header) {
      this.measureChildWithMargins(header, 0, 0);
      if (this.getOrientation() == 1) {
         int right = this.getWidth() - this.getPaddingRight();
         int left = this.getPaddingLeft();
         int top = 0;
         header.layout(left, top, right, header.getMeasuredHeight());
      } else {
         int bottom = this.getHeight() - this.getPaddingBottom();
         int top = this.getPaddingTop();
         header.layout(0, top, header.getMeasuredWidth(), bottom);
      }

   }

   @Override
   public final int scrollHorizontallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int scrolled = super.scrollHorizontallyBy(delta, recycler, state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      // A scroll that moved nothing keeps the header pinned; any nonzero scroll unpins and
      // recycles it.
      if (scrolled != 0) {
         this.unpinHeader(recycler, false);
      }

      return scrolled;
   }

   @Override
   public final int scrollVerticallyBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int scrolled = super.scrollVerticallyBy(delta, recycler, state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      if (scrolled != 0) {
         this.unpinHeader(recycler, false);
      }

      return scrolled;
   }

   @Override
   public final PointF computeScrollVectorForPosition(int targetPosition) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      PointF vector = super.computeScrollVectorForPosition(targetPosition);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return vector;
   }

   @Override
   public final void scrollToPosition(int position) {
      // Integer.MIN_VALUE is the superclass's no-offset value; passing it lets the branches below
      // tell "none" from an explicit 0.
      this.scrollToPositionWithOffset(position, Integer.MIN_VALUE);
   }

   // Keeps the target item from ending up hidden behind the pinned header.
   @Override
   public final void scrollToPositionWithOffset(int position, int offset) {
      // Any earlier pending target is cleared; only the last branch below records a new one.
      this.pendingPosition = -1;
      this.pendingOffset = Integer.MIN_VALUE;
      int headerIndex = Arrays.binarySearch(this.headerPositions, 0, 0, position);
      if (headerIndex < 0) {
         // ~headerIndex recovers the insertion point, and subtracting one gives the last header
         // before position, or -1 when none precedes it.
         headerIndex = ~headerIndex - 1;
      }

      // Only a non-header position with a header before it needs adjusting.
      if (headerIndex != -1 && this.findHeaderIndex(position) == -1) {
         int previousPosition = position - 1;
         // When the item directly follows a header, the scroll targets the header itself, so both
         // are shown.
         if (this.findHeaderIndex(previousPosition) != -1) {
            super.scrollToPositionWithOffset(previousPosition, offset);
            return;
         }

         View header = this.pinnedHeader;
         // If the governing header is the pinned one, the item is pushed down by the header's
         // height: no offset and height 56 place it at 56.
         if (header != null && headerIndex == this.findHeaderIndex(this.pinnedHeaderPosition)) {
            int baseOffset = offset == Integer.MIN_VALUE ? 0 : offset;
            super.scrollToPositionWithOffset(position, header.getHeight() + baseOffset);
            return;
         }

         // Otherwise the target is remembered and the scroll runs unadjusted.
         this.pendingPosition = position;
         this.pendingOffset = offset;
         super.scrollToPositionWithOffset(position, offset);
         return;
      }

      super.scrollToPositionWithOffset(position, offset);
   }

   @Override
   public final int computeVerticalScrollOffset(RecyclerView.State state) {
      // Scroll-bar metrics are computed without the pinned header, so it does not count as
      // content; the same wrapper repeats in the five methods below.
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int result = super.computeVerticalScrollOffset(state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int computeVerticalScrollRange(RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int result = super.computeVerticalScrollRange(state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int computeVerticalScrollExtent(RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int result = super.computeVerticalScrollExtent(state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int computeHorizontalScrollOffset(RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int result = super.computeHorizontalScrollOffset(state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int computeHorizontalScrollRange(RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int result = super.computeHorizontalScrollRange(state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int computeHorizontalScrollExtent(RecyclerView.State state) {
      if (this.pinnedHeader != null) {
         this.detachView(this.pinnedHeader);
      }

      int result = super.computeHorizontalScrollExtent(state);
      if (this.pinnedHeader != null) {
         this.attachView(this.pinnedHeader, -1);
      }

      return result;
   }

   /**
    * Returns the index only on an exact match, else -1; unlike the search in
    * scrollToPositionWithOffset, it never maps to a preceding header.
    */
   public final int findHeaderIndex(int position) {
      int index = Arrays.binarySearch(this.headerPositions, 0, 0, position);
      if (index >= 0) {
         return index;
      }

      return -1;
   }

   /**
    * Parcelable carrying the superclass state plus the pending position and offset. writeToParcel
    * writes superState, position and offset in that order, and any reader, CREATOR included, must
    * read them back in the same order.
    */
   public static final class SavedState implements Parcelable {
      public final Parcelable superState;
      public final int position;
      public final int offset;
      public static final SavedStateCreator CREATOR = new SavedStateCreator();

      public SavedState(Parcelable superState, int position, int offset) {
         this.superState = superState;
         this.position = position;
         this.offset = offset;
      }

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         parcel.writeParcelable(this.superState, flags);
         parcel.writeInt(this.position);
         parcel.writeInt(this.offset);
      }
   }
}
