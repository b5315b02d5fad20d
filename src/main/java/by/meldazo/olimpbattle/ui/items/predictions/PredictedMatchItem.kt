/*
 * Binds a PredictedMatchBean into the item_predicted_match row layout and supplies the identity
 * and content checks a list diff uses for that row. On each renderView call the row re-binds the
 * view and resets every part it touches, so a recycled view keeps nothing from the match it showed
 * before. The constructor flags decide which blocks appear. The private helpers split the work:
 * the status counters or the points panel are filled depending on whether predicted is set, then
 * the score container, and then the bet, points and coins. areItemsTheSame matches rows by id, and
 * areContentsTheSame decides whether a matched row needs rendering again.
 */
package by.meldazo.olimpbattle.ui.items.predictions

import android.view.View
import androidx.annotation.ColorRes
import by.valrerex.legacy.app.R
import by.valrerex.legacy.app.databinding.ItemPredictedMatchBinding
import by.valrerex.presentation.extensions.getColorById
import by.valrerex.presentation.extensions.setBackgroundTintById
import by.valrerex.presentation.glide.GlideApp
import by.valrerex.presentation.glide.isCircled
import by.meldazo.olimpbattle.beans.events.EventStatus
import by.meldazo.olimpbattle.beans.events.Match
import by.meldazo.olimpbattle.beans.predictions.PredictedMatchBean
import by.meldazo.olimpbattle.enumes.Sport
import by.meldazo.olimpbattle.ui.items.BaseListItem
import com.ixdezo.ui.comon.gone
import com.ixdezo.ui.comon.hoursWithYearIfNotCurrent
import com.ixdezo.ui.comon.invisible
import com.ixdezo.ui.comon.show

/**
 * isCircled is passed straight to both logo loads. forTeam only switches the wording of titles
 * between team and player in setPointStatistics. statisticListener may be null, and then a tap on
 * the statistics button does nothing. The four show flags default to showing bet, points and
 * coins, with the points statistics panel off.
 */
class PredictedMatchItem(
  val predictedMatch: PredictedMatchBean,
  private val isCircled: Boolean,
  private val forTeam: Boolean,
  private var statisticListener: ((Match, Long?, Long?) -> Unit)?,
  private val showPoints: Boolean = true,
  private val showCoinsWin: Boolean = true,
  private val showCoinsBet: Boolean = true,
  private val showPointsStatistics: Boolean = false
) : BaseListItem {

  override val viewId: Int
    get() = R.layout.item_predicted_match

  override fun renderView(view: View, positionInAdapter: Int) {
    val binding = ItemPredictedMatchBinding.bind(view)

    // The statistics button needs a calendarId and one of three sports. A tennis match with a
    // calendarId, or a football match without one, hides it.
    val hasStatistics =
      (predictedMatch.sport == Sport.FOOTBALL
          || predictedMatch.sport == Sport.BASKETBALL
          || predictedMatch.sport == Sport.HOCKEY)
          && predictedMatch.calendarId != null

    binding.statistics.show(hasStatistics)
    // The listener is attached even when the button is hidden. It receives the match together with
    // its calendar and tournament ids, either of which may be null.
    binding.statistics.setOnClickListener {
      statisticListener?.invoke(
        predictedMatch,
        predictedMatch.calendarId,
        predictedMatch.tournamentId
      )
    }

    // The placeholder shows while the logo loads, and the fallback shows when the logo URL is
    // null. Both use the no-logo drawable.
    GlideApp.with(view).load(predictedMatch.clubImg1)
      .isCircled(isCircled)
      .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
      .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
      .into(binding.imgClub1)

    GlideApp.with(view).load(predictedMatch.clubImg2)
      .isCircled(isCircled)
      .placeholder(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
      .fallback(by.valrerex.legacy.presentation.R.drawable.ic_no_logo)
      .into(binding.imgClub2)

    binding.nameClub1.setText(predictedMatch.clubName1)
    binding.nameClub2.setText(predictedMatch.clubName2)

    // The date text is always computed, even though a live match hides the date view below.
    binding.date.text = predictedMatch.date.hoursWithYearIfNotCurrent(view.context)

    @Suppress("IfThenToElvis")
    if (predictedMatch.isLive) {
      // The stream marker needs both a live match and a non-null stream URL. The live dot and
      // label show for any live match.
      if (predictedMatch.liveStreamUrl != null) {
        binding.itLive.show()
      } else {
        binding.itLive.gone()
      }
      binding.liveCircle.show()
      binding.liveLabel.show()
      binding.date.gone()
    } else {
      binding.itLive.gone()
      binding.liveCircle.gone()
      binding.liveLabel.gone()
      binding.date.show()
    }

    // invisible, unlike gone, keeps the time's space in the layout, so nearby views don't shift
    // when a match has no time.
    if (!predictedMatch.time.isNullOrEmpty()) {
      binding.time.show()
      binding.time.text = predictedMatch.time
    } else {
      binding.time.invisible()
    }

    // The level picks the sport's image. FOOTBALL and any sport not listed here fall through to
    // level 1.
    binding.sportIcon.setImageLevel(
      when (predictedMatch.sport) {
        Sport.TENNIS -> 2
        Sport.BASKETBALL -> 3
        Sport.HOCKEY -> 4
        Sport.SPECIAL -> 7
        else -> 1
      }
    )
    binding.leagueName.text = predictedMatch.leagueName

    // The two helpers hide each other's panel: setStatusInfo hides pointsStatistics and
    // setPointStatistics hides statusInfo. Only one of them is visible at a time.
    if (predictedMatch.predicted != null) {
      setStatusInfo(binding)
    } else {
      setPointStatistics(binding)
    }

    // A null scoreDetail hides the view. An empty string still shows it.
    predictedMatch.scoreDetail?.let {
      binding.scoreDetail.show()
      binding.scoreDetail.text = it
    } ?: binding.scoreDetail.gone()

    if (!predictedMatch.score.isNullOrEmpty()) {
      // Every colon gets spaces around it, so "2:1" becomes "2 : 1".
      binding.score.text = predictedMatch.score.replace(":", " : ")

      // The calendarId decides the header in both score branches. With no calendarId, the two
      // branches differ only in text colour: text_primary when there is a score, accent_primary
      // when the row shows "vs".
      if (predictedMatch.calendarId != null) {
        setContainerAppearance(
          binding,
          by.valrerex.legacy.presentation.R.color.team_background,
          by.valrerex.legacy.presentation.R.color.team_foreground,
          isVisible = true,
          view.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_tab_teams_10)
        )
      } else {
        setContainerAppearance(
          binding,
          by.valrerex.legacy.presentation.R.color.background_content,
          by.valrerex.legacy.presentation.R.color.text_primary,
          isVisible = false,
          ""
        )
      }
    } else {
      binding.score.text = view.context.getString(R.string.common_vs)

      if (predictedMatch.calendarId != null) {
        setContainerAppearance(
          binding,
          by.valrerex.legacy.presentation.R.color.team_background,
          by.valrerex.legacy.presentation.R.color.team_foreground,
          isVisible = true,
          view.context.getString(com.ixdezo.legacy.strings.R.string.tournament_table_tab_teams_10)
        )
      } else {
        setContainerAppearance(
          binding,
          by.valrerex.legacy.presentation.R.color.background_content,
          by.valrerex.legacy.presentation.R.color.accent_primary,
          isVisible = false,
          ""
        )
      }
    }

    // Runs for every match, whichever status branch ran above.
    setPredictedMatchStatistics(binding)

    // Both the first-leg score and the aggregate must be non-empty. For example, "1:0" and "3:2"
    // are each put into their own string, and the two are joined with a space.
    if (predictedMatch.previousMatchScore.isNullOrEmpty() || predictedMatch.totalScore.isNullOrEmpty()) {
      binding.additionalScores.gone()
    } else {
      binding.additionalScores.show()
      binding.additionalScoresText.text = binding.root.context.getString(
        by.valrerex.legacy.presentation.R.string.format_two_string_with_space,
        binding.root.context.getString(
          com.ixdezo.legacy.strings.R.string.common_first_leg_result,
          predictedMatch.previousMatchScore
        ),
        binding.root.context.getString(
          com.ixdezo.legacy.strings.R.string.common_aggregate_result,
          predictedMatch.totalScore
        )
      )
    }

  }

  /**
   * The header and the score always get the same text colour. The header's visibility and text are
   * set on every call, so a row without a header clears the text a recycled view kept.
   */
  private fun setContainerAppearance(
    binding: ItemPredictedMatchBinding,
    @ColorRes containerColor: Int,
    @ColorRes textColor: Int,
    isVisible: Boolean,
    headerText: String
  ) {
    binding.scoreContainer.setBackgroundTintById(containerColor)
    binding.scoreHeader.apply {
      show(isVisible)
      text = headerText
      setTextColor(binding.root.context.getColorById(textColor))
    }
    binding.score.setTextColor(binding.score.context.getColorById(textColor))
  }

  /**
   * Called only when predicted is non-null. Any status other than ACTIVE or COMPLETE hides both
   * panels.
   */
  private fun setStatusInfo(binding: ItemPredictedMatchBinding) {
    when (predictedMatch.status) {
      EventStatus.ACTIVE -> {
        binding.pointsStatistics.gone()
        binding.statusInfo.show()
        binding.statusInfoTitle.text =
          binding.root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_matches_predictions)
        // A null joined count reads as 0. For example, predicted 5 and joined null give the format
        // arguments 5 and 0.
        binding.statusInfoCounter.text = binding.root.context.getString(
          R.string.common_two_slash_string_format,
          predictedMatch.predicted,
          predictedMatch.joined ?: 0
        )
      }
      EventStatus.COMPLETE -> {
        binding.pointsStatistics.gone()
        binding.statusInfo.show()
        binding.statusInfoTitle.text =
          binding.root.context.getString(com.ixdezo.legacy.strings.R.string.tournament_matches_scorers)
        // For a finished match, goals (null read as 0) comes first and predicted second.
        binding.statusInfoCounter.text = binding.root.context.getString(
          R.string.common_two_slash_string_format,
          predictedMatch.goals ?: 0,
          predictedMatch.predicted
        )
      }
      else -> {
        binding.pointsStatistics.gone()
        binding.statusInfo.gone()
        // The texts are cleared as well as hidden, so stale counters never show if the view is
        // later made visible.
        binding.statusInfoTitle.text = ""
        binding.statusInfoCounter.text = ""
      }
    }
  }

  private fun setPredictedMatchStatistics(binding: ItemPredictedMatchBinding) {
    // The bet text is set even when its container is hidden by showCoinsBet.
    binding.coinsBet.text = predictedMatch.bet.toString()
    binding.coinsBetContainer.show(showCoinsBet)

    if ((predictedMatch.possiblePoints != null || predictedMatch.points != null)
      && showPoints
    ) {
      // When both possiblePoints and points are set, the points block runs second and overwrites
      // the title and value. For example, possible 10 and earned 7 show 7 under the earned title.
      predictedMatch.possiblePoints?.let {
        binding.pointsWinTitle.setText(com.ixdezo.legacy.strings.R.string.statistics_points_possible_per_player)
        binding.pointsWin.text = it.toString()
      }
      predictedMatch.points?.let {
        binding.pointsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_points_earn)
        binding.pointsWin.text = it.toString()
      }
    } else {
      // Reached when no points are known or showPoints is false. The title switches to possible
      // points and the value to "-".
      binding.pointsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_possible_points_earn)
      binding.pointsWin.text = "-"
    }

    // Unlike the points block, the coins container is hidden outright when nothing can be shown.
    if ((predictedMatch.possibleCoins != null || predictedMatch.coins != null)
      && showCoinsWin
    ) {
      binding.coinsWinContainer.show()
      // The same override order as for points: earned coins replace possible coins when both are
      // set.
      predictedMatch.possibleCoins?.let {
        binding.coinsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_possible_coins_earn)
        binding.coinsWin.text = it.toString()
      }
      predictedMatch.coins?.let {
        binding.coinsWinTitle.setText(com.ixdezo.legacy.strings.R.string.predictions_card_coins_earn)
        binding.coinsWin.text = it.toString()
      }
    } else {
      binding.coinsWinContainer.gone()
    }
  }

  /**
   * Called only when predicted is null. showPointsStatistics chooses between the plain points
   * container and the statistics panel, and the two are never shown together.
   */
  private fun setPointStatistics(binding: ItemPredictedMatchBinding) {
    binding.statusInfo.gone()
    if (showPointsStatistics) {
      binding.pointsContainer.gone()
      binding.pointsStatistics.show()

      when {
        // The when picks the first true case. Max ranges outrank possiblePoints, which outranks
        // points. Inside this case, a set maxPoints overwrites the possible-points range written
        // just before it.
        predictedMatch.maxPoints != null || predictedMatch.maxPossiblePoints != null -> {
          predictedMatch.maxPossiblePoints?.let {
            binding.pointsStatisticsTitle.text = if (forTeam) {
              binding.root.context.getString(com.ixdezo.legacy.strings.R.string.statistics_points_possible_per_team)
            } else {
              binding.root.context.getString(com.ixdezo.legacy.strings.R.string.statistics_points_possible_per_player)
            }

            // The two values fill the two-dash format, highest first. For example, 12 and 4 give
            // the possible range for 12 and 4.
            binding.pointsStatisticsWin.text = binding.root.context.getString(
              R.string.common_two_dash_string_format,
              predictedMatch.maxPossiblePoints.toString(),
              predictedMatch.minPossiblePoints.toString()
            )
          }
          predictedMatch.maxPoints?.let {
            binding.pointsStatisticsTitle.text = if (forTeam) {
              binding.root.context.getString(com.ixdezo.legacy.strings.R.string.statistics_points_per_team)
            } else {
              binding.root.context.getString(com.ixdezo.legacy.strings.R.string.predictions_card_points_per_player)
            }
            binding.pointsStatisticsWin.text = binding.root.context.getString(
              R.string.common_two_dash_string_format,
              predictedMatch.maxPoints.toString(),
              predictedMatch.minPoints.toString()
            )
          }
        }

        predictedMatch.possiblePoints != null -> {
          binding.pointsStatisticsTitle.text = if (forTeam) {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.statistic_max_possible_points)
          } else {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.statistics_points_possible_per_player)
          }
          // A possible-points value of 0 is shown as "-" rather than 0.
          binding.pointsStatisticsWin.text = when (predictedMatch.possiblePoints) {
            0 -> "-"
            else -> predictedMatch.possiblePoints.toString()
          }
        }

        predictedMatch.points != null -> {
          binding.pointsStatisticsTitle.text = if (!forTeam) {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.predictions_card_points_earn)
          } else {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.predictions_card_total_points_earn)
          }
          binding.pointsStatisticsWin.text = predictedMatch.points.toString()
        }

        else -> {
          binding.pointsStatisticsTitle.text = if (forTeam) {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.statistic_max_possible_points)
          } else {
            binding.root.context.getString(com.ixdezo.legacy.strings.R.string.statistics_points_possible_per_player)
          }
          binding.pointsStatisticsWin.text = (predictedMatch.points ?: "-").toString()
        }
      }
    } else {
      binding.pointsContainer.show()
      binding.pointsStatistics.gone()
    }
  }

  /**
   * Rows of another item type never match, and matches with equal ids count as the same row even
   * if their content differs.
   */
  override fun areItemsTheSame(oldItem: BaseListItem): Boolean {
    if (oldItem !is PredictedMatchItem) {
      return false
    }

    return oldItem.predictedMatch.id == predictedMatch.id
  }

  override fun areContentsTheSame(oldItem: BaseListItem): Boolean {
    // This cast throws for any other BaseListItem type, so the method must only be called for
    // pairs that areItemsTheSame has matched. Fields such as sport, leagueName, calendarId,
    // predicted, joined, goals and the club logos are not compared.
    oldItem as PredictedMatchItem

    // Only these fields are compared. A change limited to other fields leaves the row as
    // previously rendered.
    return predictedMatch.clubName1 == oldItem.predictedMatch.clubName1 &&
      predictedMatch.clubName2 == oldItem.predictedMatch.clubName2 &&
      predictedMatch.isLive == oldItem.predictedMatch.isLive &&
      predictedMatch.time == oldItem.predictedMatch.time &&
      predictedMatch.bet == oldItem.predictedMatch.bet &&
      predictedMatch.score == oldItem.predictedMatch.score &&
      predictedMatch.possiblePoints == oldItem.predictedMatch.possiblePoints &&
      predictedMatch.possibleCoins == oldItem.predictedMatch.possibleCoins &&
      predictedMatch.totalScore == oldItem.predictedMatch.totalScore &&
      predictedMatch.previousMatchScore == oldItem.predictedMatch.previousMatchScore &&
      predictedMatch.points == oldItem.predictedMatch.points &&
      predictedMatch.coins == oldItem.predictedMatch.coins &&
      predictedMatch.status == oldItem.predictedMatch.status &&
      predictedMatch.scoreDetail == oldItem.predictedMatch.scoreDetail &&
      predictedMatch.date == oldItem.predictedMatch.date &&
      predictedMatch.liveStreamUrl == oldItem.predictedMatch.liveStreamUrl
  }

}
