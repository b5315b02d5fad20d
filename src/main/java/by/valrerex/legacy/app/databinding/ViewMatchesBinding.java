/*
 * Binds the view_matches layout's 32 views to typed public fields so callers reach them without
 * repeated id lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then hands that parent to bind, so the parent itself becomes the binding's root. bind looks up
 * every id in a fixed sequence inside one labeled block. The first absent id breaks out of the
 * block, is turned into its resource name and is reported in a NullPointerException. Only a
 * complete run of lookups reaches the private constructor, so a constructed binding never holds a
 * null view field.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;
import by.valrerex.presentation.common.views.LiveStreamIconView;
import by.valrerex.presentation.common.views.TimerView;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot. Every view
 * field is final and set once, which means a binding cannot be pointed at a different hierarchy
 * after it is built.
 */
public final class ViewMatchesBinding implements ViewBinding {
  /**
   * The view bind searched from. After inflate this is the caller's parent, not a view created
   * from the layout, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vmAdditionalScores;

  @NonNull
  public final TextView vmAdditionalScoresText;

  @NonNull
  public final TextView vmDate;

  @NonNull
  public final TextView vmFirst;

  @NonNull
  public final LinearLayout vmFirstContainer;

  @NonNull
  public final TextView vmFirstHeader;

  @NonNull
  public final ImageView vmImgClub1;

  @NonNull
  public final ImageView vmImgClub2;

  @NonNull
  public final CircleIndicator2 vmIndicator;

  @NonNull
  public final TextView vmLeagueName;

  @NonNull
  public final ImageView vmLiveCircle;

  @NonNull
  public final TextView vmLiveLabel;

  @NonNull
  public final TextView vmNameClub1;

  @NonNull
  public final TextView vmNameClub2;

  @NonNull
  public final TextView vmSalary;

  @NonNull
  public final LinearLayout vmSalaryContainer;

  @NonNull
  public final TextView vmSalaryHeader;

  @NonNull
  public final TextView vmScore;

  @NonNull
  public final FrameLayout vmScoreContainer;

  @NonNull
  public final TextView vmScoreDetail;

  @NonNull
  public final TextView vmScoreHeader;

  @NonNull
  public final TextView vmSecond;

  @NonNull
  public final LinearLayout vmSecondContainer;

  @NonNull
  public final TextView vmSecondHeader;

  @NonNull
  public final ImageView vmSportIcon;

  @NonNull
  public final ImageButton vmStatistics;

  @NonNull
  public final TextView vmThird;

  @NonNull
  public final LinearLayout vmThirdContainer;

  @NonNull
  public final TextView vmThirdHeader;

  @NonNull
  public final TextView vmTime;

  /**
   * TimerView and LiveStreamIconView come from the presentation views package. The layout must use
   * those classes, or subclasses of them, under vm_timer and vm_translation.
   */
  @NonNull
  public final TimerView vmTimer;

  @NonNull
  public final LiveStreamIconView vmTranslation;

  /**
   * Private, so bind is its only caller, and bind passes each argument only after its lookup
   * returned non-null. Most parameters share the TextView type. Arguments swapped at the call site
   * would still compile and would bind fields to the wrong views, so keep the parameter,
   * assignment and argument orders aligned.
   */
  private ViewMatchesBinding(@NonNull View rootView, @NonNull LinearLayout vmAdditionalScores,
      @NonNull TextView vmAdditionalScoresText, @NonNull TextView vmDate, @NonNull TextView vmFirst,
      @NonNull LinearLayout vmFirstContainer, @NonNull TextView vmFirstHeader,
      @NonNull ImageView vmImgClub1, @NonNull ImageView vmImgClub2,
      @NonNull CircleIndicator2 vmIndicator, @NonNull TextView vmLeagueName,
      @NonNull ImageView vmLiveCircle, @NonNull TextView vmLiveLabel, @NonNull TextView vmNameClub1,
      @NonNull TextView vmNameClub2, @NonNull TextView vmSalary,
      @NonNull LinearLayout vmSalaryContainer, @NonNull TextView vmSalaryHeader,
      @NonNull TextView vmScore, @NonNull FrameLayout vmScoreContainer,
      @NonNull TextView vmScoreDetail, @NonNull TextView vmScoreHeader, @NonNull TextView vmSecond,
      @NonNull LinearLayout vmSecondContainer, @NonNull TextView vmSecondHeader,
      @NonNull ImageView vmSportIcon, @NonNull ImageButton vmStatistics, @NonNull TextView vmThird,
      @NonNull LinearLayout vmThirdContainer, @NonNull TextView vmThirdHeader,
      @NonNull TextView vmTime, @NonNull TimerView vmTimer,
      @NonNull LiveStreamIconView vmTranslation) {
    this.rootView = rootView;
    this.vmAdditionalScores = vmAdditionalScores;
    this.vmAdditionalScoresText = vmAdditionalScoresText;
    this.vmDate = vmDate;
    this.vmFirst = vmFirst;
    this.vmFirstContainer = vmFirstContainer;
    this.vmFirstHeader = vmFirstHeader;
    this.vmImgClub1 = vmImgClub1;
    this.vmImgClub2 = vmImgClub2;
    this.vmIndicator = vmIndicator;
    this.vmLeagueName = vmLeagueName;
    this.vmLiveCircle = vmLiveCircle;
    this.vmLiveLabel = vmLiveLabel;
    this.vmNameClub1 = vmNameClub1;
    this.vmNameClub2 = vmNameClub2;
    this.vmSalary = vmSalary;
    this.vmSalaryContainer = vmSalaryContainer;
    this.vmSalaryHeader = vmSalaryHeader;
    this.vmScore = vmScore;
    this.vmScoreContainer = vmScoreContainer;
    this.vmScoreDetail = vmScoreDetail;
    this.vmScoreHeader = vmScoreHeader;
    this.vmSecond = vmSecond;
    this.vmSecondContainer = vmSecondContainer;
    this.vmSecondHeader = vmSecondHeader;
    this.vmSportIcon = vmSportIcon;
    this.vmStatistics = vmStatistics;
    this.vmThird = vmThird;
    this.vmThirdContainer = vmThirdContainer;
    this.vmThirdHeader = vmThirdHeader;
    this.vmTime = vmTime;
    this.vmTimer = vmTimer;
    this.vmTranslation = vmTranslation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are attached directly into it rather than
   * returned under a separate root. There is no overload without a parent.
   */
  @NonNull
  public static ViewMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly so a null parent fails before any inflation, with a NullPointerException
    // whose message is "parent". The @NonNull annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to that root and
    // returns the root itself. The return value would just be parent again, so it is not kept.
    inflater.inflate(R.layout.view_matches, parent);
    // Searching from parent means views parent already held can be matched too. The lookup walks
    // parent's children in order and takes the first hit, so an earlier child carrying the same id
    // wins over the newly added view.
    return bind(parent);
  }

  /**
   * Can also be called directly on an already inflated hierarchy. rootView must be a ViewGroup,
   * because the lookups search only its children and never match rootView itself. With a plain
   * View, the very first id, vm_additional_scores, is reported as missing.
   */
  @NonNull
  public static ViewMatchesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break leaves
    // the block. The view locals declared inside are out of scope by then.
    int id;
    // Each step stores its id before the lookup and breaks on null, so the order below decides
    // which id is reported. If both vm_date and vm_time are absent, only vm_date appears in the
    // message.
    missingId: {
      id = R.id.vm_additional_scores;
      // The lookup's result type is inferred from the local it is assigned to. A view found under
      // this id but of another class throws ClassCastException here instead of the missing-id
      // NullPointerException.
      LinearLayout vmAdditionalScores = ViewBindings.findChildViewById(rootView, id);
      if (vmAdditionalScores == null) {
        break missingId;
      }

      id = R.id.vm_additional_scores_text;
      TextView vmAdditionalScoresText = ViewBindings.findChildViewById(rootView, id);
      if (vmAdditionalScoresText == null) {
        break missingId;
      }

      id = R.id.vm_date;
      TextView vmDate = ViewBindings.findChildViewById(rootView, id);
      if (vmDate == null) {
        break missingId;
      }

      id = R.id.vm_first;
      TextView vmFirst = ViewBindings.findChildViewById(rootView, id);
      if (vmFirst == null) {
        break missingId;
      }

      id = R.id.vm_first_container;
      LinearLayout vmFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmFirstContainer == null) {
        break missingId;
      }

      id = R.id.vm_first_header;
      TextView vmFirstHeader = ViewBindings.findChildViewById(rootView, id);
      if (vmFirstHeader == null) {
        break missingId;
      }

      id = R.id.vm_img_club_1;
      ImageView vmImgClub1 = ViewBindings.findChildViewById(rootView, id);
      if (vmImgClub1 == null) {
        break missingId;
      }

      id = R.id.vm_img_club_2;
      ImageView vmImgClub2 = ViewBindings.findChildViewById(rootView, id);
      if (vmImgClub2 == null) {
        break missingId;
      }

      id = R.id.vm_indicator;
      // CircleIndicator2 comes from an outside library. The view under vm_indicator must be that
      // exact class or a subclass, or this assignment fails with a cast error.
      CircleIndicator2 vmIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vmIndicator == null) {
        break missingId;
      }

      id = R.id.vm_league_name;
      TextView vmLeagueName = ViewBindings.findChildViewById(rootView, id);
      if (vmLeagueName == null) {
        break missingId;
      }

      id = R.id.vm_live_circle;
      ImageView vmLiveCircle = ViewBindings.findChildViewById(rootView, id);
      if (vmLiveCircle == null) {
        break missingId;
      }

      id = R.id.vm_live_label;
      TextView vmLiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (vmLiveLabel == null) {
        break missingId;
      }

      id = R.id.vm_name_club_1;
      TextView vmNameClub1 = ViewBindings.findChildViewById(rootView, id);
      if (vmNameClub1 == null) {
        break missingId;
      }

      id = R.id.vm_name_club_2;
      TextView vmNameClub2 = ViewBindings.findChildViewById(rootView, id);
      if (vmNameClub2 == null) {
        break missingId;
      }

      id = R.id.vm_salary;
      TextView vmSalary = ViewBindings.findChildViewById(rootView, id);
      if (vmSalary == null) {
        break missingId;
      }

      id = R.id.vm_salary_container;
      LinearLayout vmSalaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmSalaryContainer == null) {
        break missingId;
      }

      id = R.id.vm_salary_header;
      TextView vmSalaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (vmSalaryHeader == null) {
        break missingId;
      }

      id = R.id.vm_score;
      // Worked case: if vm_score is absent, the seventeen lookups above succeed and id is left as
      // R.id.vm_score. The thrown message then ends with the resource name for vm_score, in the
      // package:id/vm_score form.
      TextView vmScore = ViewBindings.findChildViewById(rootView, id);
      if (vmScore == null) {
        break missingId;
      }

      id = R.id.vm_score_container;
      FrameLayout vmScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmScoreContainer == null) {
        break missingId;
      }

      id = R.id.vm_score_detail;
      TextView vmScoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (vmScoreDetail == null) {
        break missingId;
      }

      id = R.id.vm_score_header;
      TextView vmScoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (vmScoreHeader == null) {
        break missingId;
      }

      id = R.id.vm_second;
      TextView vmSecond = ViewBindings.findChildViewById(rootView, id);
      if (vmSecond == null) {
        break missingId;
      }

      id = R.id.vm_second_container;
      LinearLayout vmSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmSecondContainer == null) {
        break missingId;
      }

      id = R.id.vm_second_header;
      TextView vmSecondHeader = ViewBindings.findChildViewById(rootView, id);
      if (vmSecondHeader == null) {
        break missingId;
      }

      id = R.id.vm_sport_icon;
      ImageView vmSportIcon = ViewBindings.findChildViewById(rootView, id);
      if (vmSportIcon == null) {
        break missingId;
      }

      id = R.id.vm_statistics;
      ImageButton vmStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vmStatistics == null) {
        break missingId;
      }

      id = R.id.vm_third;
      TextView vmThird = ViewBindings.findChildViewById(rootView, id);
      if (vmThird == null) {
        break missingId;
      }

      id = R.id.vm_third_container;
      LinearLayout vmThirdContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmThirdContainer == null) {
        break missingId;
      }

      id = R.id.vm_third_header;
      TextView vmThirdHeader = ViewBindings.findChildViewById(rootView, id);
      if (vmThirdHeader == null) {
        break missingId;
      }

      id = R.id.vm_time;
      TextView vmTime = ViewBindings.findChildViewById(rootView, id);
      if (vmTime == null) {
        break missingId;
      }

      id = R.id.vm_timer;
      TimerView vmTimer = ViewBindings.findChildViewById(rootView, id);
      if (vmTimer == null) {
        break missingId;
      }

      id = R.id.vm_translation;
      // Last lookup. Reaching the return below means all 32 views were found with the expected
      // types.
      LiveStreamIconView vmTranslation = ViewBindings.findChildViewById(rootView, id);
      if (vmTranslation == null) {
        break missingId;
      }

      // The arguments are positional, so their order must match the constructor's parameters. The
      // compiler catches a swap only when the two swapped views differ in type.
      return new ViewMatchesBinding(rootView, vmAdditionalScores, vmAdditionalScoresText, vmDate,
          vmFirst, vmFirstContainer, vmFirstHeader, vmImgClub1, vmImgClub2, vmIndicator,
          vmLeagueName, vmLiveCircle, vmLiveLabel, vmNameClub1, vmNameClub2, vmSalary,
          vmSalaryContainer, vmSalaryHeader, vmScore, vmScoreContainer, vmScoreDetail, vmScoreHeader,
          vmSecond, vmSecondContainer, vmSecondHeader, vmSportIcon, vmStatistics, vmThird,
          vmThirdContainer, vmThirdHeader, vmTime, vmTimer, vmTranslation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the error names the layout id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view therefore surfaces as an unchecked crash at bind time, not later when a field
    // is first used. Callers get no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
