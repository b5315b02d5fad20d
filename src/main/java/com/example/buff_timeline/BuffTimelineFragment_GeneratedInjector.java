/*
 * Declares one method that receives a BuffTimelineFragment for injection.
 */
package com.example.buff_timeline;

public interface BuffTimelineFragment_GeneratedInjector {
  void injectBuffTimelineFragment(BuffTimelineFragment buffTimelineFragment);
}
