package com.ixdezo.chats.ui;

/**
 * Fills ChatsFragment's injected members. Call it before the fragment uses them.
 */
public interface ChatsFragment_GeneratedInjector {
  void injectChatsFragment(ChatsFragment chatsFragment);
}
