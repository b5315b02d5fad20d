package com.ixdezo.chats.ui;

/**
 * Fills ChatFragment's injected members. Call it before the fragment uses them.
 */
public interface ChatFragment_GeneratedInjector {
  void injectChatFragment(ChatFragment chatFragment);
}
