/*
 * Runs a chat screen backed by two view models. In onCreate it starts the chat fetch, subscribes
 * the pub/sub manager to the chat view model's topic and attaches a push observer. initUI sets up
 * the bottom-anchored message list and the send button. onSheetReady then connects LiveData to
 * handlers that feed the adapter, toggle loading and show toasts. Approve and reject taps go to
 * the secondary view model; retry taps go to both the adapter and the chat view model.
 */
package net.obvario.clupy.ui.chat

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bravito.cloopy.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.obvario.clupy.databinding.FragmentClubChatBinding
import net.obvario.clupy.utils.PushObserver
import unnamed.ChatScrollTracker
import unnamed.InboxMessageAdapter
import unnamed.PubSubManager
import unnamed.UiUtils
import unnamed.ViewUtils2
import unnamed.setDefaultItemAnimator
import unnamed.viewBinding

@AndroidEntryPoint
class ClupyChatFragment : Hilt_ClupyChatFragment(R.layout.fragment_club_chat) {
    companion object

    // region variables
    @Inject
    lateinit var clupyPubSub: PubSubManager
    // endregion

    // region view related variables
    val binding by viewBinding(FragmentClubChatBinding::bind) { it.compoundRecyclerView.recyclerView.adapter = null }
    val chatViewModel by viewModels<ClupyChatViewModel>()
    private val secondaryViewModel by viewModels<ClanMessageViewModel>()
    /**
     * The callbacks read secondaryViewModel only when a row is tapped, so building the adapter
     * here does not create that view model early.
     */
    private val adapter: InboxMessageAdapter = InboxMessageAdapter(
        onApproveRequestClicked = {
            secondaryViewModel.setMessageAccepted(it)
        },
        onRejectRequestClicked = {
            secondaryViewModel.setMessageRejected(it)
        },
        userProfileClicked = {
            // A message's sender: the sender's club detail (as the first commit's chat row's profile
            // button, ChatNavigationClickListener), whose report button reports or blocks the club.
            UiUtils.navigateToClubDetail(findNavController(), it.sender.id)
        },
        retryClick = {
            adapter.onRetryClicked(it)
            chatViewModel.retry(it)
        }
    )
    /**
     * It is lazy so dpToPx runs only when initUI first adds the decoration.
     */
    private val itemDecoration by lazy {
        ObvarioItemDecorator(
            topPad = ViewUtils2.dpToPx(8),
            bottomPad = ViewUtils2.dpToPx(8),
            rightPad = null,
            leftPad = null,
            rectCustomizer = { outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State ->
                if (view.getData<ChatMessageNode?>() != null) {
                    outRect.left = ViewUtils2.dpToPx(8)
                    outRect.right = ViewUtils2.dpToPx(8)
                }
                outRect
            }
        )
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is done in onCreate, not initUI, so fetching, subscribing and push observing happen
        // once per fragment instance, not on every view recreation.
        chatViewModel.fetchIfNeeded()
        clupyPubSub.subscribeTopics(chatViewModel.topic)
        PushObserver(requireContext(), this, chatViewModel)
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        with(binding.compoundRecyclerView) {
            refreshLayout.isEnabled = false
            recyclerView.apply {
                updatePaddingRelative(top = ViewUtils2.dpToPx(16))
                ViewUtils2.disableClipping(this)
                // The layout is reversed, so item 0 sits at the bottom and the list grows upward
                // like a chat. Predictive item animations are turned off.
                val linearLayoutManager = object: LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true) {
                    override fun supportsPredictiveItemAnimations(): Boolean {
                        return false
                    }
                }
                this.adapter = this@ClupyChatFragment.adapter
                layoutManager = linearLayoutManager
                setDefaultItemAnimator()
                addItemDecoration(itemDecoration)
                addOnScrollListener(ChatScrollTracker(linearLayoutManager, this@ClupyChatFragment))
            }
        }
        binding.sendButton.setOnClickListener(SendMessageClickListener(this))
    }

    /**
     * The observers are bound to v's lifecycle. Each handler ignores the emitted value and rereads
     * the LiveData's current value.
     */
    override fun onSheetReady(v: LifecycleOwner) {
        chatViewModel.messages2.observe(v) { onMessageReceived() }
        chatViewModel.loading.observe(v) { onLoadingChanged() }
        chatViewModel.event.observe(v) { onEventSent() }

        secondaryViewModel.acceptResult.observe(v) { onAcceptResourceReceived() }
        secondaryViewModel.rejectResult.observe(v) { onRejectResourceFailed() }
    }

    private fun onLoadingChanged() {
        showLoading(chatViewModel.loading.value)
    }

    private fun onAcceptResourceReceived() {

    }

    private fun onRejectResourceFailed() {

    }

    private fun onEventSent() {
        // Only Success changes state, by flagging adapter.usedWebsocket. Error shows a short
        // toast, and Loading or null does nothing.
        when (val resource = chatViewModel.event.value) {
            is Resource.Success -> {
                adapter.usedWebsocket = true
            }
            is Resource.Loading -> Unit
            is Resource.Error -> {
                context?.toastShort("خطایی رخ داده است!")
            }
            else -> Unit
        }
    }

    private fun onMessageReceived() {
        // Loading and null values fall to else, so the list keeps its last submitted data until a
        // new Success arrives.
        when (val resource = chatViewModel.messages2.value) {
            is Resource.Success -> {
                adapter.submit(resource.data)
            }
            is Resource.Error -> {
                context?.toastShort("خطایی رخ داده است!")
            }
            else -> Unit
        }
    }
}
