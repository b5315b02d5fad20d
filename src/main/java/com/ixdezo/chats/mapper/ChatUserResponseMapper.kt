/*
 * Turns a chat member from the server response into the app's ChatUser by copying its id, profile
 * name, team name, photo and follow flag unchanged.
 */
package com.ixdezo.chats.mapper

import com.ixdezo.api.v1.model.chat.ChatUserResponse
import com.ixdezo.chats.models.ChatUser
import com.ixdezo.mapping.Mapper
import javax.inject.Inject

class ChatUserResponseMapper @Inject constructor() : Mapper<ChatUserResponse, ChatUser> {

    override fun invoke(from: ChatUserResponse) = ChatUser(
        id = from.id,
        profileName = from.profileName,
        teamName = from.teamName,
        photo = from.photo,
        isFollowed = from.isFollowed,
    )
}
