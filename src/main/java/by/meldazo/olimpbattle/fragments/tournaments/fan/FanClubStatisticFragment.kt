package by.meldazo.olimpbattle.fragments.tournaments.fan

/**
 * The fan club statistics screen: of it only the component's injector name is here (no layout,
 * binding or view model), so only its view state is written, which CareerTabRoute.FanClubStatistics
 * carries in and back unread.
 */
class FanClubStatisticFragment private constructor() {

    class ViewState
}
