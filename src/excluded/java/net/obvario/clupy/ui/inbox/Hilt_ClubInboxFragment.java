/*
 * Gives the club inbox fragment Hilt-style injection. Attaching creates a component context
 * wrapper around the host context and then fills the analytics helper, tracker and preferences of
 * the concrete ClubInboxFragment. Later context and inflater requests are routed through that
 * wrapper, so everything must happen after the first attach.
 */
package net.obvario.clupy.ui.inbox;

import analytics.AnalyticsHelper;

import contexts.ContextUtils;

import common.ListFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import components.FragmentComponentImpl;
import components.AppComponentImpl;

import com.bravito.base.fragment.AnalyticsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import inboxcomponents.ClubInboxFragmentComponent;

import net.obvario.clupy.baseClasses.ClupyBaseFragment;

import settings.Preferences;

import tracking.Tracker;

public abstract class Hilt_ClubInboxFragment extends ClupyBaseFragment {
   public ContextWrapper componentContextWrapper;
   public boolean contextWrapperReady;
   public boolean injected;

   /**
    * Passes the layout id to ClupyBaseFragment; injected starts false, so the first attach
    * performs injection.
    */
   public Hilt_ClubInboxFragment(int layoutId) {
      super(layoutId);
      this.injected = false;
   }

   public final void initComponentContext() {
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The ContextUtils.isDirectBoot result lets getContext keep returning the wrapper even
         // after the base context goes away.
         this.contextWrapperReady = ContextUtils.isDirectBoot(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContextWrapper;
      boolean sameActivity;
      // A wrapper bound to a different activity means the fragment is being reattached to a new
      // host. That makes sameActivity false, and checkState is given the message about retained
      // fragments.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ListFactory.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper must exist before inject, because generatedComponent is resolved for this
      // fragment during injection.
      this.initComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is wrapped per call rather than reusing componentContextWrapper, so each
      // inflater keeps its own base context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void inject() {
      // Both attach overloads reach this point, and the guard stops the singleton providers from
      // being read a second time.
      if (!this.injected) {
         this.injected = true;
         ClubInboxFragmentComponent component = (ClubInboxFragmentComponent)this.generatedComponent();
         AnalyticsFragment fragment = (ClubInboxFragment)this;
         // AnalyticsHelper is created from the fragment component, while tracker and preferences
         // come from the singleton component's providers.
         fragment.analyticsHelper = AnalyticsHelper.create((FragmentComponentImpl)component);
         AppComponentImpl singletonComponent = ((FragmentComponentImpl)component).singletonComponent;
         fragment.tracker = (Tracker)singletonComponent.tracker.get();
         fragment.preferences = (Preferences)singletonComponent.preferences.get();
      }
   }

   @Override
   public final Context getContext() {
      Context context;
      // Null is only returned before any wrapper was built; once contextWrapperReady is true the
      // wrapper already exists, and initComponentContext does nothing.
      if (super.getContext() == null && !this.contextWrapperReady) {
         context = null;
      } else {
         this.initComponentContext();
         context = this.componentContextWrapper;
      }

      return context;
   }
}
