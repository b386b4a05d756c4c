package com.jalvaren.obvario.utils.recyclerview.sticky;

import Q8.c_2;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import t2.L_2;
import t2.d0_2;
import t2.h0;

public final class StickyHeadersLinearLayoutManager<T extends L_2> extends LinearLayoutManager {
   public View pinnedHeader;
   public int pinnedHeaderPosition;
   public int[] headerPositions;
   public int pendingPosition;
   public int pendingOffset;

   @Override
   public final void d0(L_2 oldAdapter) {
      this.headerPositions = new int[0];
   }

   @Override
   public final void e0(RecyclerView view) {
      view.getAdapter();
      this.headerPositions = new int[0];
   }

   @Override
   public final View g0(View focused, int focusDirection, c_2 recycler, d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      View result = super.g0(focused, focusDirection, recycler, state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final void t0(Parcelable state) {
      StickyHeadersLinearLayoutManager.SavedState savedState;
      if (state instanceof StickyHeadersLinearLayoutManager.SavedState) {
         savedState = (StickyHeadersLinearLayoutManager.SavedState) state;
      } else {
         savedState = null;
      }

      if (savedState != null) {
         this.pendingPosition = savedState.position;
         this.pendingOffset = savedState.offset;
         super.t0(savedState.superState);
      }

   }

   @Override
   public final Parcelable u0() {
      return new StickyHeadersLinearLayoutManager.SavedState(super.u0(), this.pendingPosition, this.pendingOffset);
   }

   @Override
   public final void r0(c_2 recycler, d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      super.r0(recycler, state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      if (!state.g) {
         this.unpinHeader(recycler, true);
      }

   }

   public final void unpinHeader(c_2 recycler, boolean removeFromRecyclerView) {
      this.J();
      if (this.pinnedHeader != null) {
         View header = this.pinnedHeader;
         if (header != null) {
            this.pinnedHeader = null;
            this.pinnedHeaderPosition = -1;
            header.setTranslationX(0.0F);
            header.setTranslationY(0.0F);
            h0 holder = RecyclerView.N(header);
            holder.j = holder.j & -129;
            holder.n();
            holder.a(4);
            this.B0(header);
            if (recycler != null) {
               recycler.p(header);
            }
         }

      }
   }

   public final void layoutHeader(View header) {
      this.a0(header);
      if (this.p == 1) {
         int right = this.n - this.getPaddingRight();
         int left = this.getPaddingLeft();
         int top = 0;
         header.layout(left, top, right, header.getMeasuredHeight());
      } else {
         int bottom = this.o - this.getPaddingBottom();
         int top = this.getPaddingTop();
         header.layout(0, top, header.getMeasuredWidth(), bottom);
      }

   }

   @Override
   public final int E0(int delta, c_2 recycler, d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int scrolled = super.E0(delta, recycler, state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      if (scrolled != 0) {
         this.unpinHeader(recycler, false);
      }

      return scrolled;
   }

   @Override
   public final int G0(int delta, c_2 recycler, d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int scrolled = super.G0(delta, recycler, state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      if (scrolled != 0) {
         this.unpinHeader(recycler, false);
      }

      return scrolled;
   }

   @Override
   public final PointF a(int targetPosition) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      PointF vector = super.a(targetPosition);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return vector;
   }

   @Override
   public final void F0(int position) {
      this.s1(position, Integer.MIN_VALUE);
   }

   // Keeps the target item from ending up hidden behind the pinned header.
   @Override
   public final void s1(int position, int offset) {
      this.pendingPosition = -1;
      this.pendingOffset = Integer.MIN_VALUE;
      int headerIndex = Arrays.binarySearch(this.headerPositions, 0, 0, position);
      if (headerIndex < 0) {
         headerIndex = ~headerIndex - 1;
      }

      if (headerIndex != -1 && this.findHeaderIndex(position) == -1) {
         int previousPosition = position - 1;
         if (this.findHeaderIndex(previousPosition) != -1) {
            super.s1(previousPosition, offset);
            return;
         }

         View header = this.pinnedHeader;
         if (header != null && headerIndex == this.findHeaderIndex(this.pinnedHeaderPosition)) {
            int baseOffset = offset == Integer.MIN_VALUE ? 0 : offset;
            super.s1(position, header.getHeight() + baseOffset);
            return;
         }

         this.pendingPosition = position;
         this.pendingOffset = offset;
         super.s1(position, offset);
         return;
      }

      super.s1(position, offset);
   }

   @Override
   public final int A(d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int result = V0(state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int B(d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int result = W0(state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int z(d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int result = U0(state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int x(d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int result = V0(state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int y(d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int result = W0(state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return result;
   }

   @Override
   public final int w(d0_2 state) {
      if (this.pinnedHeader != null) {
         this.D(this.pinnedHeader);
      }

      int result = U0(state);
      if (this.pinnedHeader != null) {
         this.o(this.pinnedHeader, -1);
      }

      return result;
   }

   public final int findHeaderIndex(int position) {
      int index = Arrays.binarySearch(this.headerPositions, 0, 0, position);
      if (index >= 0) {
         return index;
      }

      return -1;
   }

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
