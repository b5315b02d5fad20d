/*
 * Binds the fragment_tournament_playoff_final layout into one object that holds its twenty-two
 * named child views. These are three groups of avatar, avatar highlight, coins text and two
 * labels, one group per place, plus a list, a NestedScrollView, a pedestal image and
 * ConstraintLayout barriers and guidelines. Callers reach bind directly with an inflated root or
 * through inflate. bind looks up every child by id in a fixed order and stops at the first absent
 * one with a NullPointerException naming it, so a returned instance has all fields non-null. The
 * root must be a LinearLayout.
 */
package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.app.R;

public final class FragmentTournamentPlayoffFinalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each place has the same five views, found by their own ids: avatar, highlight, coins text,
   * then two labels. The first, second and third place groups follow that order in the fields, the
   * constructor and bind.
   */
  @NonNull
  public final ImageView firstPlaceAvatar;

  @NonNull
  public final ImageView firstPlaceAvatarHighlight;

  @NonNull
  public final TextView firstPlaceCoinsWin;

  @NonNull
  public final TextView firstPlaceWinLabel1;

  @NonNull
  public final TextView firstPlaceWinLabel2;

  /**
   * bind only finds this RecyclerView; it sets no adapter on it.
   */
  @NonNull
  public final RecyclerView itemsRv;

  /**
   * The NestedScrollView whose id is parent inside the layout. It is unrelated to the ViewGroup
   * argument of inflate that shares the name.
   */
  @NonNull
  public final NestedScrollView parent;

  /**
   * Barrier and Guideline are ConstraintLayout helper views. bind looks them up and requires them
   * like any other child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier pedestalBottomBarrier;

  @NonNull
  public final Guideline pedestalSpace;

  /**
   * Typed as AppCompatImageView, while the tennis final binding types its pedestalView as
   * ImageView. The result of findChildViewById is cast to this declared type on assignment, so a
   * plain ImageView in the layout would throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView pedestalView;

  @NonNull
  public final Barrier scrollBarrier;

  @NonNull
  public final Guideline scrollState;

  @NonNull
  public final ImageView secondPlaceAvatar;

  @NonNull
  public final ImageView secondPlaceAvatarHighlight;

  @NonNull
  public final TextView secondPlaceCoinsWin;

  @NonNull
  public final TextView secondPlaceWinLabel1;

  @NonNull
  public final TextView secondPlaceWinLabel2;

  @NonNull
  public final ImageView thirdPlaceAvatar;

  @NonNull
  public final ImageView thirdPlaceAvatarHighlight;

  @NonNull
  public final TextView thirdPlaceCoinsWin;

  @NonNull
  public final TextView thirdPlaceWinLabel1;

  @NonNull
  public final TextView thirdPlaceWinLabel2;

  /**
   * Private, so instances come only from bind, after every argument has been found. The arguments
   * follow field order, and many share the TextView or ImageView type, so swapping two of them
   * would still compile.
   */
  private FragmentTournamentPlayoffFinalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstPlaceAvatar, @NonNull ImageView firstPlaceAvatarHighlight,
      @NonNull TextView firstPlaceCoinsWin, @NonNull TextView firstPlaceWinLabel1,
      @NonNull TextView firstPlaceWinLabel2, @NonNull RecyclerView itemsRv,
      @NonNull NestedScrollView parent, @NonNull Barrier pedestalBottomBarrier,
      @NonNull Guideline pedestalSpace, @NonNull AppCompatImageView pedestalView,
      @NonNull Barrier scrollBarrier, @NonNull Guideline scrollState,
      @NonNull ImageView secondPlaceAvatar, @NonNull ImageView secondPlaceAvatarHighlight,
      @NonNull TextView secondPlaceCoinsWin, @NonNull TextView secondPlaceWinLabel1,
      @NonNull TextView secondPlaceWinLabel2, @NonNull ImageView thirdPlaceAvatar,
      @NonNull ImageView thirdPlaceAvatarHighlight, @NonNull TextView thirdPlaceCoinsWin,
      @NonNull TextView thirdPlaceWinLabel1, @NonNull TextView thirdPlaceWinLabel2) {
    this.rootView = rootView;
    this.firstPlaceAvatar = firstPlaceAvatar;
    this.firstPlaceAvatarHighlight = firstPlaceAvatarHighlight;
    this.firstPlaceCoinsWin = firstPlaceCoinsWin;
    this.firstPlaceWinLabel1 = firstPlaceWinLabel1;
    this.firstPlaceWinLabel2 = firstPlaceWinLabel2;
    this.itemsRv = itemsRv;
    this.parent = parent;
    this.pedestalBottomBarrier = pedestalBottomBarrier;
    this.pedestalSpace = pedestalSpace;
    this.pedestalView = pedestalView;
    this.scrollBarrier = scrollBarrier;
    this.scrollState = scrollState;
    this.secondPlaceAvatar = secondPlaceAvatar;
    this.secondPlaceAvatarHighlight = secondPlaceAvatarHighlight;
    this.secondPlaceCoinsWin = secondPlaceCoinsWin;
    this.secondPlaceWinLabel1 = secondPlaceWinLabel1;
    this.secondPlaceWinLabel2 = secondPlaceWinLabel2;
    this.thirdPlaceAvatar = thirdPlaceAvatar;
    this.thirdPlaceAvatarHighlight = thirdPlaceAvatarHighlight;
    this.thirdPlaceCoinsWin = thirdPlaceCoinsWin;
    this.thirdPlaceWinLabel1 = thirdPlaceWinLabel1;
    this.thirdPlaceWinLabel2 = thirdPlaceWinLabel2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTournamentPlayoffFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTournamentPlayoffFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens by hand below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tournament_playoff_final, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTournamentPlayoffFinalBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first absent child ends the block. For example, if only
    // secondPlaceCoinsWin is absent, fourteen lookups succeed, the fifteenth breaks out, and the
    // remaining seven are never tried.
    missingId: {
      id = R.id.firstPlaceAvatar;
      ImageView firstPlaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceAvatar == null) {
        break missingId;
      }

      id = R.id.firstPlaceAvatarHighlight;
      ImageView firstPlaceAvatarHighlight = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceAvatarHighlight == null) {
        break missingId;
      }

      id = R.id.firstPlaceCoinsWin;
      TextView firstPlaceCoinsWin = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceCoinsWin == null) {
        break missingId;
      }

      id = R.id.firstPlaceWinLabel1;
      TextView firstPlaceWinLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceWinLabel1 == null) {
        break missingId;
      }

      id = R.id.firstPlaceWinLabel2;
      TextView firstPlaceWinLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (firstPlaceWinLabel2 == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      // This local is the NestedScrollView found by id; it does not refer to a parent of rootView.
      id = R.id.parent;
      NestedScrollView parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.pedestalBottomBarrier;
      Barrier pedestalBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (pedestalBottomBarrier == null) {
        break missingId;
      }

      id = R.id.pedestalSpace;
      Guideline pedestalSpace = ViewBindings.findChildViewById(rootView, id);
      if (pedestalSpace == null) {
        break missingId;
      }

      id = R.id.pedestalView;
      AppCompatImageView pedestalView = ViewBindings.findChildViewById(rootView, id);
      if (pedestalView == null) {
        break missingId;
      }

      id = R.id.scrollBarrier;
      Barrier scrollBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarrier == null) {
        break missingId;
      }

      id = R.id.scrollState;
      Guideline scrollState = ViewBindings.findChildViewById(rootView, id);
      if (scrollState == null) {
        break missingId;
      }

      // The second and third place groups repeat the first-place lookups with their own ids, in
      // the same avatar, highlight, coins, label order.
      id = R.id.secondPlaceAvatar;
      ImageView secondPlaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceAvatar == null) {
        break missingId;
      }

      id = R.id.secondPlaceAvatarHighlight;
      ImageView secondPlaceAvatarHighlight = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceAvatarHighlight == null) {
        break missingId;
      }

      id = R.id.secondPlaceCoinsWin;
      TextView secondPlaceCoinsWin = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceCoinsWin == null) {
        break missingId;
      }

      id = R.id.secondPlaceWinLabel1;
      TextView secondPlaceWinLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceWinLabel1 == null) {
        break missingId;
      }

      id = R.id.secondPlaceWinLabel2;
      TextView secondPlaceWinLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (secondPlaceWinLabel2 == null) {
        break missingId;
      }

      id = R.id.thirdPlaceAvatar;
      ImageView thirdPlaceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceAvatar == null) {
        break missingId;
      }

      id = R.id.thirdPlaceAvatarHighlight;
      ImageView thirdPlaceAvatarHighlight = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceAvatarHighlight == null) {
        break missingId;
      }

      id = R.id.thirdPlaceCoinsWin;
      TextView thirdPlaceCoinsWin = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceCoinsWin == null) {
        break missingId;
      }

      id = R.id.thirdPlaceWinLabel1;
      TextView thirdPlaceWinLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceWinLabel1 == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty-two children were
      // found.
      id = R.id.thirdPlaceWinLabel2;
      TextView thirdPlaceWinLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdPlaceWinLabel2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after every
      // child was found.
      return new FragmentTournamentPlayoffFinalBinding((LinearLayout) rootView, firstPlaceAvatar,
          firstPlaceAvatarHighlight, firstPlaceCoinsWin, firstPlaceWinLabel1, firstPlaceWinLabel2,
          itemsRv, parent, pedestalBottomBarrier, pedestalSpace, pedestalView, scrollBarrier,
          scrollState, secondPlaceAvatar, secondPlaceAvatarHighlight, secondPlaceCoinsWin,
          secondPlaceWinLabel1, secondPlaceWinLabel2, thirdPlaceAvatar, thirdPlaceAvatarHighlight,
          thirdPlaceCoinsWin, thirdPlaceWinLabel1, thirdPlaceWinLabel2);
    }
    // The name comes from the id of the failed lookup. For example, a missing thirdPlaceWinLabel2
    // yields a message ending in <package>:id/thirdPlaceWinLabel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
