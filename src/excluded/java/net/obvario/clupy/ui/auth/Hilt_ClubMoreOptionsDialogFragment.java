/*
 * Adds Hilt injection to the club options dialog. On attach it builds a component context wrapper
 * once and then injects dependencies into the concrete ClubMoreOptionsDialogFragment. Afterwards
 * getContext and onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views go
 * through the fragment's component. The wrapper, contextWrapperReady and injected are the state
 * these methods share.
 */
package net.obvario.clupy.ui.auth;

import contexts.ContextUtils;

import common.ListFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import components.FragmentComponentImpl;
import components.AppComponentImpl;

import com.bravito.base.fragment.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection.InjectorFactory;

import net.obvario.clupy.baseClasses.ClupyMenuDialogBaseFragment;

import clubs.ClubFragmentComponent;

import settings.Preferences;

import tracking.Tracker;

public abstract class Hilt_ClubMoreOptionsDialogFragment extends ClupyMenuDialogBaseFragment {
   public ContextWrapper componentContextWrapper;
   public boolean contextWrapperReady;
   public boolean injected = false;

   /**
    * Builds the wrapper only on the first call, so later calls keep the context captured at first
    * attach.
    */
   public final void initComponentContext() {
      if (this.componentContextWrapper == null) {
         this.componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Set only alongside the wrapper, so a true value implies the wrapper exists.
         this.contextWrapperReady = ContextUtils.isDirectBoot(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContextWrapper;
      boolean sameActivity;
      // The check fails only on a second attach whose activity differs from the one wrapped
      // earlier. For example, attaching to A and then to B passes false to checkState, while a
      // first attach, with no wrapper yet, always passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      ListFactory.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Clones the inflater over a wrapper of its own context, so inflated views resolve through
      // this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void inject() {
      // The flag makes injection run once, since super.onAttach(Context) can route into the
      // onAttach(Activity) overload, which also injects.
      if (!this.injected) {
         this.injected = true;
         ClubFragmentComponent component = (ClubFragmentComponent)this.generatedComponent();
         // The cast requires that this instance really is ClubMoreOptionsDialogFragment. The
         // injector, tracker and preferences fields are declared on BaseDialogFragment.
         BaseDialogFragment fragment = (ClubMoreOptionsDialogFragment)this;
         fragment.injector = InjectorFactory.create((FragmentComponentImpl)component);
         AppComponentImpl singletonComponent = ((FragmentComponentImpl)component).singletonComponent;
         fragment.tracker = (Tracker)singletonComponent.tracker.get();
         fragment.preferences = (Preferences)singletonComponent.preferences.get();
      }
   }

   @Override
   public final Context getContext() {
      Context context;
      // Returns null only when there is no base context and no wrapper has been made ready.
      // Otherwise it lazily creates or reuses the wrapper, so a fragment that was wrapped keeps
      // returning it.
      if (super.getContext() == null && !this.contextWrapperReady) {
         context = null;
      } else {
         this.initComponentContext();
         context = this.componentContextWrapper;
      }

      return context;
   }
}
