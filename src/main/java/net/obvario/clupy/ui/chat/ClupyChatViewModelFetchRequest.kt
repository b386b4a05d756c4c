package net.obvario.clupy.ui.chat

// Follows the next-page cursor when there is one, otherwise loads the first page of the topic.
internal suspend fun ClupyChatViewModel.fetchChatRequest() =
    cursor?.removePrefix("https://api.example/api/")
        .let { path -> if (path == null) repository.getChat(topic) else repository.getChatList(path) }
