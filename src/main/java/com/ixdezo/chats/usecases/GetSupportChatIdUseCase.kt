package com.ixdezo.chats.usecases

import com.ixdezo.chats.datasource.RemoteChatDataSource
import javax.inject.Inject

/** The id of the user's chat with the support. */
class GetSupportChatIdUseCase @Inject constructor(
    private val remoteChatDataSource: RemoteChatDataSource,
) {
    suspend operator fun invoke(): Long = remoteChatDataSource.getSupportChat().id
}
