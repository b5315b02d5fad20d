/*
 * Declares the one call that fills a FanClubMatchStatisticsFragment's injected members.
 */
package com.ixdezo.calendar.ui;

public interface FanClubMatchStatisticsFragment_GeneratedInjector {
  void injectFanClubMatchStatisticsFragment(FanClubMatchStatisticsFragment fanClubMatchStatisticsFragment);
}
