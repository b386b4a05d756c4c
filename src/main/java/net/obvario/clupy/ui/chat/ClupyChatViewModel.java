/*
 * Backs one chat topic's message list. Messages arrive from paged fetches, the message listener
 * and pub/sub pushes, and are merged into a working list that keeps live arrivals newest first.
 * Each change republishes a copied list in which every Chat's blocked flag comes from the block
 * manager. Paging goes through fetchIfNeeded, which skips work once the topic is finished or while
 * a page is loading. An observer on the block manager's sync events is registered in the
 * constructor and removed in onCleared, so the two calls must stay paired.
 */
package net.obvario.clupy.ui.chat;

import com.bravito.network.ResultState;
import com.jalvaren.obvario.model.event.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.dto.ChatDto;
import net.obvario.clupy.model.Chat;
import net.obvario.clupy.model.ClubModel;
import net.obvario.clupy.model.InboxMessage;
import net.obvario.clupy.ui.report.ClupyBlockManager;

import unnamed.BaseViewModel;
import unnamed.ChangeObserver;
import unnamed.ClubEffectState;
import unnamed.ClubService;
import unnamed.ErrorReporter;
import unnamed.InboxMessageIdPredicate;
import unnamed.LoggingHolder;
import unnamed.MessageListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import unnamed.PlayerMapper;
import unnamed.PushSource;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;

public final class ClupyChatViewModel extends BaseViewModel implements MessageListener, PushSource {
    public final ClubService repository;
    public final MyClub session;
    public final ClupyBlockManager reportRepository;
    public final LoggingHolder reportRules;
    public final String topic;
    /**
     * Working list mutated in place; publishMessages posts a copy rather than this list.
     */
    public final ArrayList<InboxMessage> messages;
    public final MutableLiveData mutableMessages;
    public final MutableLiveData chatMessages;
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final SingleLiveEvent mutableEvent;
    public final SingleLiveEvent event;
    public final ChangeObserver observer;
    public String cursor;
    public boolean finished;

    public ClupyChatViewModel(SavedStateHandle savedStateHandle, ClubService repository, MyClub session, ClupyBlockManager reportRepository, LoggingHolder reportRules) {
        super();
        this.repository = repository;
        this.session = session;
        this.reportRepository = reportRepository;
        this.reportRules = reportRules;
        String str = (String) savedStateHandle.get("topic");
        if (str == null) {
            ErrorReporter.fail("chat topic not found");
            // If fail returns normally, throw null raises a NullPointerException, so the view
            // model is never built without a topic.
            throw null;
        }
        this.topic = str;
        this.messages = new ArrayList<>();
        this.mutableMessages = new MutableLiveData();
        this.chatMessages = this.mutableMessages;
        this.mutableLoading = new MutableLiveData();
        this.loading = this.mutableLoading;
        this.mutableEvent = new SingleLiveEvent<>();
        this.event = this.mutableEvent;
        this.observer = new ChangeObserver(this, 1);
        // observeForever has no lifecycle owner, so this registration lasts until onCleared
        // removes it.
        reportRepository.syncEventView.observeForever(this.observer);
    }

    public static final void fetchIfNeeded(ClupyChatViewModel clupyChatViewModel) {
        // Once finished is set, or while a page is still loading, no further fetch is launched.
        Object loading = clupyChatViewModel.mutableLoading.getValue();
        // A null or non-ClubEffectState loading value counts as idle and lets the fetch run.
        if (clupyChatViewModel.finished || loading instanceof ClubEffectState && ((ClubEffectState) loading).status == ResultState.Progress) return;
        ClupyChatViewModelFetchKt.fetch(clupyChatViewModel);
    }

    @Override
    public final void onMessageReceived(Object t) {
        addMessage((ChatDto) t);
    }

    public final void addMessage(ChatDto chatDto) {
        // A DTO the mapper cannot turn into a message yields null and is dropped without
        // republishing.
        InboxMessage model = PlayerMapper.toInboxMessage(chatDto, this.session.getClubId());
        if (model != null) {
            if (model.isUpdated()) {
                // Edits replace the entry the id predicate matches; the list is cleared and
                // refilled in place because the field is final.
                ArrayList newMessages = ClupyChatViewModelReplaceKt.replaceMatching(this.messages, model, new InboxMessageIdPredicate(model, 0));
                this.messages.clear();
                this.messages.addAll(newMessages);
            } else {
                // Skip messages already among the ten most recent ones
                Iterable recent = (Iterable) CollectionsKt.take((List) this.messages, 10);
                boolean found = false;
                // An empty list skips the scan, leaving found false, so the first message is
                // always added.
                if (!(recent instanceof Collection) || !((Collection) recent).isEmpty()) {
                    Iterator iterator = recent.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object element = iterator.next();
                        InboxMessage existing = (InboxMessage) element;
                        if (existing.getId() == model.getId()) {
                            found = true;
                            break;
                        }
                    }
                }
                // A duplicate returns before publishMessages, so observers see no change.
                if (found) return;
                this.messages.add(0, model);
            }
            publishMessages();
        }
    }

    public final void publishMessages() {
        Iterable source = (Iterable) this.messages;
        // Capacity comes from the list size; 10 is used only when the source is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            InboxMessage message = (InboxMessage) item;
            Chat chat = message instanceof Chat ? (Chat) message : null;
            if (chat != null) {
                ClubModel sender = ((Chat) message).getSender();
                ClupyBlockManager clupyBlockManager = this.reportRepository;
                // The blocked flag is recomputed from the block manager on every publish, so
                // republishing picks up block changes; non-Chat messages pass through unchanged.
                message = Chat.copy(chat, null, clupyBlockManager.isBlocked(sender.getId()), 255);
            }
            destination.add(message);
        }
        List newList = CollectionsKt.toList((List) destination);
        // postValue allows calls from background threads; the value lands on the main thread, and
        // rapid posts may collapse into the last one.
        this.mutableMessages.postValue(newList);
    }

    @Override
    public final void onCleared() {
        this.reportRepository.syncEventView.removeObserver(this.observer);
    }

    /** A chat message that arrived live over the pub/sub socket (PushObserver). */
    @Override
    public final void push(ChatDto chatDto) {
        addMessage(chatDto);
    }

    /** The messages as the chat screen observes them: each published list as a Resource.Success. */
    public LiveData messagesResource;

    public final LiveData getMessages2() {
        if (messagesResource == null) {
            // Built on the first call and cached, so later calls return the same mapped LiveData
            // instead of a new one.
            messagesResource = Transformations.map((LiveData<Object>) chatMessages, list -> new Resource.Success(list));
        }
        return messagesResource;
    }

    /** A row's retry: loads the topic's next page again when more remains. */
    public final void retry(InboxMessage message) {
        // Goes through the same finished and loading guards as scrolling, so a retry while a page
        // loads does nothing.
        fetchIfNeeded(this);
    }

    /** The chat screen's next page, when the list is scrolled near its end. */
    public final void fetchIfNeeded() {
        fetchIfNeeded(this);
    }
}
