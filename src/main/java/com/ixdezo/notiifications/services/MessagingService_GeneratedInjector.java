package com.ixdezo.notiifications.services;

/**
 * Fills MessagingService's injected members. Call it before the service uses them.
 */
public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
