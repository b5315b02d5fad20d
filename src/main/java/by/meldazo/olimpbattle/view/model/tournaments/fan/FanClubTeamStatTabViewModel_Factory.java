/*
 * Builds FanClubTeamStatTabViewModel from two values the caller supplies, a
 * FanClubMatchStatisticBean and a fan club id, with no injected dependencies. get() and the static
 * newInstance() end in the same constructor call.
 */
package by.meldazo.olimpbattle.view.model.tournaments.fan;

import by.meldazo.olimpbattle.beans.tournament.fan.FanClubMatchStatisticBean;

public final class FanClubTeamStatTabViewModel_Factory {
  public FanClubTeamStatTabViewModel_Factory() {
  }

  public FanClubTeamStatTabViewModel get(FanClubMatchStatisticBean event,
      long fanclubId) {
    return newInstance(event, fanclubId);
  }

  public static FanClubTeamStatTabViewModel_Factory create() {
    return new FanClubTeamStatTabViewModel_Factory();
  }

  public static FanClubTeamStatTabViewModel newInstance(FanClubMatchStatisticBean event,
      long fanclubId) {
    return new FanClubTeamStatTabViewModel(event, fanclubId);
  }
}
