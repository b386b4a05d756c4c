/*
 * Shows the club's clan in one list, driven by the clan view model that this fragment shares with
 * the other clan screens through the "home" back stack entry. onViewReady sets up the list, its
 * adapter and its retry, and onResume reloads the clan each time the page comes back. onSheetReady
 * observes the clan's state and each clan event, each one handled by its own MyClanFragmentAction.
 * Taps in the list and in the member menu reach the fragment or the view model through the small
 * function-reference classes below, each of which casts its arguments and forwards them to one
 * method.
 */
package net.obvario.clupy.ui.clan.myclan;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.hilt.navigation.HiltViewModelFactory;

import app.bravito.cloopy.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KProperty;

import net.obvario.clupy.databinding.FragmentClubClansBinding;
import net.obvario.clupy.model.Clan;
import net.obvario.clupy.model.ClanMember;
import net.obvario.clupy.ui.chat.ClanMessageViewModel;
import net.obvario.clupy.ui.clan.ClupyClanViewModel;

import unnamed.BalloonExtensionsKt;
import unnamed.BaseBalloonFactory;
import unnamed.ClanState;
import unnamed.ClubDetailsAdapter;
import unnamed.ClubEffectState;
import unnamed.DegradeMemberAction;
import unnamed.KickOutMemberAction;
import unnamed.MemberAction;
import unnamed.MyClanFragmentAction;
import unnamed.MyClanMenuAction;
import unnamed.OnboardingItems;
import unnamed.PromoteToAdminAction;
import unnamed.PubSubManager;
import unnamed.ResultViewsKt;

/**
 * The my-clan page of the clan tab: the club's clan (its card, facilities, cups, chat, join
 * requests, medals and members) or, without one, the not-found card. Member actions open from a
 * member's row.
 */
@AndroidEntryPoint
public final class MyClanFragment extends Hilt_MyClanFragment {
    public static final KProperty[] $$delegatedProperties = new KProperty[0];
    public static final KProperty[] delegatedProperties = $$delegatedProperties;

    // Set by Hilt_MyClanFragment.inject()
    public PubSubManager clupyPubSub;

    /**
     * Built on first use, in onViewReady's setAdapter; because it is a fragment field, the same
     * adapter outlives each view and is reattached when the view is made again.
     */
    public final Lazy adapter = LazyKt.lazy(new MyClanLazyProvider(this, 1));
    /**
     * Scoped to this fragment alone with the default factory, so it is not shared with the other
     * clan screens.
     */
    public final Lazy chatViewModel = LazyKt.lazy(() -> new ViewModelProvider(this, getDefaultViewModelProviderFactory()).get(ClanMessageViewModel.class));
    /**
     * Scoped like the clan view model to the "home" entry, so it needs the nav controller and can
     * only be read once the fragment is inside the nav host.
     */
    public final Lazy onboardingItems = LazyKt.lazy(() -> new ViewModelProvider(homeEntry(), HiltViewModelFactory.create(requireActivity(), homeEntry())).get(OnboardingItems.class));
    // Shared with the other clan screens through the "home" back stack entry.
    private final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(homeEntry(), HiltViewModelFactory.create(requireActivity(), homeEntry())).get(ClupyClanViewModel.class));

    public MyClanFragment() {
        super(R.layout.fragment_club_clans);
    }

    /**
     * Looked up by route on every call; NavController.getBackStackEntry throws
     * IllegalArgumentException when no "home" entry is on the back stack.
     */
    private NavBackStackEntry homeEntry() {
        return NavHostFragment.findNavController(this).getBackStackEntry("home");
    }

    public final ClupyClanViewModel getViewModel() {
        return (ClupyClanViewModel) viewModel.getValue();
    }

    /**
     * Returns the same shared instance as getViewModel.
     */
    public final ClupyClanViewModel clanViewModel() {
        return getViewModel();
    }

    /**
     * Binds again on each call from requireView, so it works only while the view exists; outside
     * that window, requireView throws IllegalStateException.
     */
    private FragmentClubClansBinding binding() {
        return FragmentClubClansBinding.bind(requireView());
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        FragmentClubClansBinding binding = binding();
        // Retry reloads the clan; the listener is a Kotlin function type, hence the Unit return.
        binding.compoundRecyclerView.setOnRetryClickListener(v -> {
            getViewModel().fetchMyClan();
            return Unit.INSTANCE;
        });
        RecyclerView list = binding.compoundRecyclerView.getRecyclerView();
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter((ClubDetailsAdapter) adapter.getValue());
        new MyClanLazyProvider(this, 2).invoke();
    }

    @Override
    public void onDestroyView() {
        // The adapter lives longer than the view, so it is detached here; otherwise the list would
        // stay registered on it after the view is gone.
        binding().compoundRecyclerView.getRecyclerView().setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the page, so members who joined or left meanwhile show.
        getViewModel().fetchMyClan();
    }

    @Override
    public void onSheetReady(LifecycleOwner owner) {
        ClupyClanViewModel viewModel = getViewModel();
        // One handler is made here and reused for every state the clan emits.
        MyClanFragmentAction showState = new MyClanFragmentAction(this, 1);
        // showResult draws the state on the list and hands its data to showState; the cast is
        // unchecked, so a state of another payload type would fail later, in the handler.
        viewModel.clanState.observe(owner, state -> ResultViewsKt.showResult(binding().compoundRecyclerView,
                (ClubEffectState<ClanState>) state, true, data -> {
                    showState.invoke(data);
                    return Unit.INSTANCE;
                }));
        // Each event gets its own MyClanFragmentAction, whose number picks the handling; every
        // observer is tied to owner and stops with it.
        viewModel.myClan.observe(owner, new MyClanFragmentAction(this, 0)::invoke);
        viewModel.kickOut.observe(owner, new MyClanFragmentAction(this, 4)::invoke);
        // promote is left to the facility dialog (a reservation's result), which closes on it.
        viewModel.levelUp.observe(owner, new MyClanFragmentAction(this, 10)::invoke);
        viewModel.leaveClanEvent.observe(owner, new MyClanFragmentAction(this, 13)::invoke);
    }

    /** A member's actions: promote, demote or remove; the builder asks to confirm the first and last. */
    public final void showMemberActionMenu(ClanMember member) {
        // The actions and labels are filled in step, so the label at index which maps to the
        // action at the same index; adding to one list without the other would misalign the menu.
        List<MemberAction> actions = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        actions.add(PromoteToAdminAction.INSTANCE);
        labels.add(getString(R.string.clan_member_action_promote));
        actions.add(DegradeMemberAction.INSTANCE);
        labels.add(getString(R.string.clan_member_action_demote));
        actions.add(KickOutMemberAction.INSTANCE);
        labels.add(getString(R.string.clan_member_action_kick));
        // The pick does not call the view model directly: it goes through the builder, which is
        // handed a function reference to handleMemberAction.
        MemberActionMenuBuilder onPick = new MemberActionMenuBuilder(requireContext(), member,
                new MyClanFragment$showMemberActionMenu$1(2, getViewModel(), ClupyClanViewModel.class,
                        "handleMemberAction", "handleMemberAction(Lnet/obvario/clupy/model/ClanMember;Lunnamed/MemberAction;)V", 0));
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(member.getClub().getName())
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    // which is the tapped label's position, 0 to 2, matching the order of the add
                    // calls above.
                    onPick.invoke(dialog, actions.get(which));
                })
                .show();
    }

    /** The clan card's promote button: the clan's promotion with no message of its own. */
    public final void handlePromotionClick(Clan clan) {
        // The null stands for no message of the clan's own.
        getViewModel().promoteClan(clan, null);
    }

    public final void handleOnboardingBalloons(BaseBalloonFactory balloonFactory) {
        // A step without a balloon shows nothing.
        if (balloonFactory == null) {
            return;
        }
        // The balloon is anchored below the clan list.
        BalloonExtensionsKt.showBelow(balloonFactory, binding().compoundRecyclerView.getRecyclerView());
    }
}

/** The member menu's action, bound to the view model: handleMemberAction(member, action). */
final class MyClanFragment$showMemberActionMenu$1 extends FunctionReferenceImpl implements Function2 {
    /**
     * The arity, receiver, owner class, name and signature are kept by FunctionReferenceImpl,
     * which uses them for the reference's equality and reflection.
     */
    MyClanFragment$showMemberActionMenu$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object member, Object action) {
        ((ClupyClanViewModel) receiver).handleMemberAction((ClanMember) member, (MemberAction) action);
        // Kotlin function types return Unit, so each of these invoke methods returns its single
        // instance.
        return Unit.INSTANCE;
    }
}

/** The donation dialog's submit, bound to the view model: donate(gems, coins). */
final class MyClanFragment$adapter$2$5$1 extends FunctionReferenceImpl implements Function2 {
    MyClanFragment$adapter$2$5$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object gems, Object coins) {
        ((ClupyClanViewModel) receiver).donate((Integer) gems, (Integer) coins);
        return Unit.INSTANCE;
    }
}

/** A member row's long click, bound to the fragment: showMemberActionMenu(member). */
final class MyClanFragment$adapter$2$1 extends FunctionReferenceImpl implements Function1 {
    /**
     * The receiver here is the fragment, not the view model, because the menu is built in the
     * fragment.
     */
    MyClanFragment$adapter$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object member) {
        ((MyClanFragment) receiver).showMemberActionMenu((ClanMember) member);
        return Unit.INSTANCE;
    }
}

/** The clan card's promote button, bound to the fragment: handlePromotionClick(clan). */
final class MyClanFragment$adapter$2$2 extends FunctionReferenceImpl implements Function1 {
    MyClanFragment$adapter$2$2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object clan) {
        ((MyClanFragment) receiver).handlePromotionClick((Clan) clan);
        return Unit.INSTANCE;
    }
}

/** The onboarding step observer, bound to the fragment: handleOnboardingBalloons(factory). */
final class MyClanFragment$initUI$2$1 extends FunctionReferenceImpl implements Function1 {
    MyClanFragment$initUI$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object factory) {
        ((MyClanFragment) receiver).handleOnboardingBalloons((BaseBalloonFactory) factory);
        return Unit.INSTANCE;
    }
}
