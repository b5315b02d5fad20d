package com.ixdezo.chats.models

/** Which way from the last message seen a page of messages is loaded. */
enum class LoadDirection { DUAL, REGULAR, REVERSE }
