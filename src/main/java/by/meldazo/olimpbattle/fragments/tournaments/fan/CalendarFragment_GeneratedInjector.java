package by.meldazo.olimpbattle.fragments.tournaments.fan;

/**
 * Declares injection into a CalendarFragment that already exists.
 */
public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
