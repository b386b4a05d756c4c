/*
 * Wires Hilt injection into the missions dialog, built with a layout id. On attach it creates, at
 * most once, a context wrapper bound to the fragment component. It then injects the injector,
 * tracker, preferences and a missions balloon factory into the concrete
 * ClupyMissionsDialogFragment. getContext and onGetLayoutInflater return that wrapper, or a fresh
 * wrapper of the inflater's context, so views and services resolve through the component.
 */
package net.obvario.clupy.ui.mission;

import contexts.ContextUtils;

import common.ListFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import components.FragmentComponentImpl;
import components.AppComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection.InjectorFactory;

import net.obvario.clupy.baseClasses.ClupyBaseDialogFragment;

import missioncomponents.MissionsFragmentComponent;

import api.ApiClient;

import missionballoons.MissionsBalloonFactory;

import settings.Preferences;

import tracking.Tracker;

public abstract class Hilt_ClupyMissionsDialogFragment extends ClupyBaseDialogFragment {
   public ContextWrapper componentContextWrapper;
   public boolean contextWrapperReady;
   public boolean injected;

   public Hilt_ClupyMissionsDialogFragment(int layoutId) {
      super(layoutId);
      this.injected = false;
   }

   public final void initComponentContext() {
      if (this.componentContextWrapper == null) {
         // Captures the base context at first use; a null wrapper is the only trigger, so later
         // context changes do not rebuild it.
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperReady = ContextUtils.isDirectBoot(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContextWrapper;
      boolean sameActivity;
      // On the first attach the wrapper is null, so the check always passes. It fails only when an
      // earlier wrapper resolves to an activity other than the one now attaching.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ListFactory.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initComponentContext();
      // Injection follows context setup, so injected fields are not available before onAttach
      // completes.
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
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void inject() {
      // Setting injected before the work means a second attach call, including the nested one from
      // super.onAttach(Context), skips re-injection.
      if (!this.injected) {
         this.injected = true;
         MissionsFragmentComponent component = (MissionsFragmentComponent)this.generatedComponent();
         ClupyMissionsDialogFragment fragment = (ClupyMissionsDialogFragment)this;
         fragment.injector = InjectorFactory.create((FragmentComponentImpl)component);
         AppComponentImpl singletonComponent = ((FragmentComponentImpl)component).singletonComponent;
         fragment.tracker = (Tracker)singletonComponent.tracker.get();
         fragment.preferences = (Preferences)singletonComponent.preferences.get();
         // A new MissionsBalloonFactory is built on each injection from the singleton ApiClient
         // provider, rather than being taken from the component directly.
         fragment.missionsBalloonFactory = new MissionsBalloonFactory((ApiClient)singletonComponent.apiClient.get());
      }
   }

   @Override
   public final Context getContext() {
      Context context;
      // Returns null only when the base context is null and no wrapper has been prepared. Any
      // other state yields the lazily created wrapper.
      if (super.getContext() == null && !this.contextWrapperReady) {
         context = null;
      } else {
         this.initComponentContext();
         context = this.componentContextWrapper;
      }

      return context;
   }
}
