/*
 * Collects the views of the transactions filter layout into one object so callers can read each
 * one as a typed public field instead of looking it up by id. inflate adds the layout to a
 * caller-supplied parent and hands that parent to bind, which then acts as the root for every
 * lookup. bind resolves each id in a fixed order and stops at the first one that is absent,
 * reporting that id by resource name in a NullPointerException. A binding object exists only when
 * every lookup succeeded, so every field is non-null and set exactly once in the private
 * constructor.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

/**
 * Immutable holder for the filter view: there are no setters, and the only way to get an instance
 * is through bind, directly or via inflate. Each public field is assigned once and never changes
 * afterwards, so a reference read from a binding stays valid for as long as that view hierarchy
 * lives.
 */
public final class ViewFilterTransactionsBinding implements ViewBinding {
  /**
   * Root that bind searched in. When the binding comes from inflate this is the parent passed in,
   * not a view inflated from the layout, so getRoot hands back the caller's own container.
   */
  @NonNull
  private final View rootView;

  /**
   * Action text view of the filter. It is looked up before any other view, so when it is absent
   * the thrown message names action_filter, even if other ids are also absent.
   */
  @NonNull
  public final TextView actionFilter;

  /**
   * The auction buttons are the one group in this binding with no matching "all" button and no
   * GridLayout field, unlike the buff, dust, coupon, team coin, token and user coin groups.
   */
  @NonNull
  public final Button transactionsAuctionBidPurchase;

  @NonNull
  public final Button transactionsAuctionBuyIn;

  @NonNull
  public final Button transactionsAuctionReward;

  /**
   * First of the buff buttons. Together with transactionsBuffsAll and transactionsBuffsContainer
   * it forms one group, in the same all-plus-container pattern the dust, coupon, coin and token
   * groups follow.
   */
  @NonNull
  public final Button transactionsBuffActivation;

  @NonNull
  public final Button transactionsBuffBonus;

  @NonNull
  public final Button transactionsBuffBuffSplit;

  @NonNull
  public final Button transactionsBuffMissionCupItems;

  @NonNull
  public final Button transactionsBuffReward;

  @NonNull
  public final Button transactionsBuffShopPurchase;

  @NonNull
  public final Button transactionsBuffTutorialReward;

  /**
   * "All" button of the buff group. Each of the five groups that has a container also has exactly
   * one such button, and all of them are bound the same way as the individual buttons.
   */
  @NonNull
  public final Button transactionsBuffsAll;

  /**
   * Typed as androidx GridLayout, not the framework android.widget.GridLayout. findChildViewById
   * returns the view with an unchecked generic cast, so a mismatch between the view class used in
   * the layout and this type surfaces as a ClassCastException at the assignment in bind, not as
   * the missing-view error.
   */
  @NonNull
  public final GridLayout transactionsBuffsContainer;

  /**
   * Dust buttons are fields separate from the buff buttons above, even where their name endings
   * repeat (bonus, buff split, shop purchase, tutorial reward), because they resolve to different
   * resource ids.
   */
  @NonNull
  public final Button transactionsBuffsDustAll;

  @NonNull
  public final Button transactionsBuffsDustBonus;

  @NonNull
  public final Button transactionsBuffsDustBuffSplit;

  /**
   * Grid for the dust group. Like the other containers it is a required lookup in bind, so a
   * layout without it fails to bind even though no dust button depends on it in this code.
   */
  @NonNull
  public final GridLayout transactionsBuffsDustContainer;

  @NonNull
  public final Button transactionsBuffsDustMissionCupItem;

  @NonNull
  public final Button transactionsBuffsDustShopPurchase;

  @NonNull
  public final Button transactionsBuffsDustTutorialReward;

  /**
   * Coupon group: four individual buttons plus transactionsCouponsAll, with
   * transactionsCouponsContainer as its grid.
   */
  @NonNull
  public final Button transactionsCouponDonation;

  @NonNull
  public final Button transactionsCouponMatchBuff;

  @NonNull
  public final Button transactionsCouponPurchase;

  @NonNull
  public final Button transactionsCouponSale;

  @NonNull
  public final Button transactionsCouponsAll;

  /**
   * Coupon grid, resolved in bind right after the coupon "all" button and before the team coin
   * grid.
   */
  @NonNull
  public final GridLayout transactionsCouponsContainer;

  /**
   * Note the singular "Team" here against "Teams" in the button fields. Each name follows its own
   * resource id (transactions_team_coins_container against transactions_teams_coins_*), so
   * renaming one side alone breaks the lookup in bind.
   */
  @NonNull
  public final GridLayout transactionsTeamCoinsContainer;

  /**
   * The team coin buttons differ only by a numeric suffix taken from the resource id. The suffixes
   * are not contiguous: 2, 4, 5, 6, 10, 11, 15 and so on up to 35. Fields and lookups are ordered
   * as text, so 10 sorts before 2.
   */
  @NonNull
  public final Button transactionsTeamsCoins10;

  @NonNull
  public final Button transactionsTeamsCoins11;

  @NonNull
  public final Button transactionsTeamsCoins15;

  @NonNull
  public final Button transactionsTeamsCoins17;

  @NonNull
  public final Button transactionsTeamsCoins18;

  @NonNull
  public final Button transactionsTeamsCoins19;

  @NonNull
  public final Button transactionsTeamsCoins2;

  @NonNull
  public final Button transactionsTeamsCoins20;

  @NonNull
  public final Button transactionsTeamsCoins22;

  @NonNull
  public final Button transactionsTeamsCoins23;

  @NonNull
  public final Button transactionsTeamsCoins28;

  @NonNull
  public final Button transactionsTeamsCoins34;

  @NonNull
  public final Button transactionsTeamsCoins35;

  @NonNull
  public final Button transactionsTeamsCoins4;

  @NonNull
  public final Button transactionsTeamsCoins5;

  @NonNull
  public final Button transactionsTeamsCoins6;

  /**
   * "All" button of the team coin group. It is declared and looked up after every numbered team
   * coin button, right before the token group.
   */
  @NonNull
  public final Button transactionsTeamsCoinsAll;

  /**
   * The token group has only two buttons, "all" and exchange, plus transactionsTokensContainer.
   * Its fields sit between the team coin and user coin groups, and bind resolves them in that same
   * position.
   */
  @NonNull
  public final Button transactionsTokensAll;

  @NonNull
  public final GridLayout transactionsTokensContainer;

  /**
   * Exchange button of the token group. In bind it is resolved after the token grid, because it
   * sorts after "container" by name.
   */
  @NonNull
  public final Button transactionsTokensExchange;

  /**
   * The user coin buttons use the same numeric-suffix scheme as the team coins but with a
   * different set, for example 1, 12, 26 and 30 to 33 appear only here. A suffix present in one
   * group therefore says nothing about the other.
   */
  @NonNull
  public final Button transactionsUserCoins1;

  @NonNull
  public final Button transactionsUserCoins10;

  @NonNull
  public final Button transactionsUserCoins11;

  @NonNull
  public final Button transactionsUserCoins12;

  @NonNull
  public final Button transactionsUserCoins17;

  @NonNull
  public final Button transactionsUserCoins18;

  @NonNull
  public final Button transactionsUserCoins19;

  @NonNull
  public final Button transactionsUserCoins2;

  @NonNull
  public final Button transactionsUserCoins20;

  @NonNull
  public final Button transactionsUserCoins22;

  @NonNull
  public final Button transactionsUserCoins23;

  @NonNull
  public final Button transactionsUserCoins26;

  @NonNull
  public final Button transactionsUserCoins30;

  @NonNull
  public final Button transactionsUserCoins31;

  @NonNull
  public final Button transactionsUserCoins32;

  @NonNull
  public final Button transactionsUserCoins33;

  @NonNull
  public final Button transactionsUserCoins34;

  @NonNull
  public final Button transactionsUserCoins35;

  @NonNull
  public final Button transactionsUserCoins36;

  @NonNull
  public final Button transactionsUserCoins4;

  @NonNull
  public final Button transactionsUserCoins5;

  @NonNull
  public final Button transactionsUserCoins6;

  /**
   * "All" button of the user coin group. It is looked up just before
   * transactionsUserCoinsContainer and vfTypeTitle, which are the last two lookups in bind.
   */
  @NonNull
  public final Button transactionsUserCoinsAll;

  /**
   * Grid for the user coin buttons. It is the last GridLayout resolved in bind, and only
   * vfTypeTitle is looked up after it.
   */
  @NonNull
  public final GridLayout transactionsUserCoinsContainer;

  /**
   * Title text view. As the final lookup in bind, it is reported as missing only when every
   * earlier id was found.
   */
  @NonNull
  public final TextView vfTypeTitle;

  /**
   * Private so the only instances are those bind builds after all lookups succeed. The parameter
   * order must match the order of the new-expression in bind exactly. Many neighbouring parameters
   * share the Button type, so a swapped argument still compiles and silently puts the wrong button
   * into a field.
   */
  private ViewFilterTransactionsBinding(@NonNull View rootView, @NonNull TextView actionFilter,
      @NonNull Button transactionsAuctionBidPurchase, @NonNull Button transactionsAuctionBuyIn,
      @NonNull Button transactionsAuctionReward, @NonNull Button transactionsBuffActivation,
      @NonNull Button transactionsBuffBonus, @NonNull Button transactionsBuffBuffSplit,
      @NonNull Button transactionsBuffMissionCupItems, @NonNull Button transactionsBuffReward,
      @NonNull Button transactionsBuffShopPurchase, @NonNull Button transactionsBuffTutorialReward,
      @NonNull Button transactionsBuffsAll, @NonNull GridLayout transactionsBuffsContainer,
      @NonNull Button transactionsBuffsDustAll, @NonNull Button transactionsBuffsDustBonus,
      @NonNull Button transactionsBuffsDustBuffSplit,
      @NonNull GridLayout transactionsBuffsDustContainer,
      @NonNull Button transactionsBuffsDustMissionCupItem,
      @NonNull Button transactionsBuffsDustShopPurchase,
      @NonNull Button transactionsBuffsDustTutorialReward,
      @NonNull Button transactionsCouponDonation, @NonNull Button transactionsCouponMatchBuff,
      @NonNull Button transactionsCouponPurchase, @NonNull Button transactionsCouponSale,
      @NonNull Button transactionsCouponsAll, @NonNull GridLayout transactionsCouponsContainer,
      @NonNull GridLayout transactionsTeamCoinsContainer,
      @NonNull Button transactionsTeamsCoins10, @NonNull Button transactionsTeamsCoins11,
      @NonNull Button transactionsTeamsCoins15, @NonNull Button transactionsTeamsCoins17,
      @NonNull Button transactionsTeamsCoins18, @NonNull Button transactionsTeamsCoins19,
      @NonNull Button transactionsTeamsCoins2, @NonNull Button transactionsTeamsCoins20,
      @NonNull Button transactionsTeamsCoins22, @NonNull Button transactionsTeamsCoins23,
      @NonNull Button transactionsTeamsCoins28, @NonNull Button transactionsTeamsCoins34,
      @NonNull Button transactionsTeamsCoins35, @NonNull Button transactionsTeamsCoins4,
      @NonNull Button transactionsTeamsCoins5, @NonNull Button transactionsTeamsCoins6,
      @NonNull Button transactionsTeamsCoinsAll, @NonNull Button transactionsTokensAll,
      @NonNull GridLayout transactionsTokensContainer,
      @NonNull Button transactionsTokensExchange, @NonNull Button transactionsUserCoins1,
      @NonNull Button transactionsUserCoins10, @NonNull Button transactionsUserCoins11,
      @NonNull Button transactionsUserCoins12, @NonNull Button transactionsUserCoins17,
      @NonNull Button transactionsUserCoins18, @NonNull Button transactionsUserCoins19,
      @NonNull Button transactionsUserCoins2, @NonNull Button transactionsUserCoins20,
      @NonNull Button transactionsUserCoins22, @NonNull Button transactionsUserCoins23,
      @NonNull Button transactionsUserCoins26, @NonNull Button transactionsUserCoins30,
      @NonNull Button transactionsUserCoins31, @NonNull Button transactionsUserCoins32,
      @NonNull Button transactionsUserCoins33, @NonNull Button transactionsUserCoins34,
      @NonNull Button transactionsUserCoins35, @NonNull Button transactionsUserCoins36,
      @NonNull Button transactionsUserCoins4, @NonNull Button transactionsUserCoins5,
      @NonNull Button transactionsUserCoins6, @NonNull Button transactionsUserCoinsAll,
      @NonNull GridLayout transactionsUserCoinsContainer, @NonNull TextView vfTypeTitle) {
    // Straight field copies with no checks. The non-null guarantee comes entirely from bind having
    // already rejected any missing view before calling here.
    this.rootView = rootView;
    this.actionFilter = actionFilter;
    this.transactionsAuctionBidPurchase = transactionsAuctionBidPurchase;
    this.transactionsAuctionBuyIn = transactionsAuctionBuyIn;
    this.transactionsAuctionReward = transactionsAuctionReward;
    this.transactionsBuffActivation = transactionsBuffActivation;
    this.transactionsBuffBonus = transactionsBuffBonus;
    this.transactionsBuffBuffSplit = transactionsBuffBuffSplit;
    this.transactionsBuffMissionCupItems = transactionsBuffMissionCupItems;
    this.transactionsBuffReward = transactionsBuffReward;
    this.transactionsBuffShopPurchase = transactionsBuffShopPurchase;
    this.transactionsBuffTutorialReward = transactionsBuffTutorialReward;
    this.transactionsBuffsAll = transactionsBuffsAll;
    this.transactionsBuffsContainer = transactionsBuffsContainer;
    this.transactionsBuffsDustAll = transactionsBuffsDustAll;
    this.transactionsBuffsDustBonus = transactionsBuffsDustBonus;
    this.transactionsBuffsDustBuffSplit = transactionsBuffsDustBuffSplit;
    this.transactionsBuffsDustContainer = transactionsBuffsDustContainer;
    this.transactionsBuffsDustMissionCupItem = transactionsBuffsDustMissionCupItem;
    this.transactionsBuffsDustShopPurchase = transactionsBuffsDustShopPurchase;
    this.transactionsBuffsDustTutorialReward = transactionsBuffsDustTutorialReward;
    this.transactionsCouponDonation = transactionsCouponDonation;
    this.transactionsCouponMatchBuff = transactionsCouponMatchBuff;
    this.transactionsCouponPurchase = transactionsCouponPurchase;
    this.transactionsCouponSale = transactionsCouponSale;
    this.transactionsCouponsAll = transactionsCouponsAll;
    this.transactionsCouponsContainer = transactionsCouponsContainer;
    this.transactionsTeamCoinsContainer = transactionsTeamCoinsContainer;
    this.transactionsTeamsCoins10 = transactionsTeamsCoins10;
    this.transactionsTeamsCoins11 = transactionsTeamsCoins11;
    this.transactionsTeamsCoins15 = transactionsTeamsCoins15;
    this.transactionsTeamsCoins17 = transactionsTeamsCoins17;
    this.transactionsTeamsCoins18 = transactionsTeamsCoins18;
    this.transactionsTeamsCoins19 = transactionsTeamsCoins19;
    this.transactionsTeamsCoins2 = transactionsTeamsCoins2;
    this.transactionsTeamsCoins20 = transactionsTeamsCoins20;
    this.transactionsTeamsCoins22 = transactionsTeamsCoins22;
    this.transactionsTeamsCoins23 = transactionsTeamsCoins23;
    this.transactionsTeamsCoins28 = transactionsTeamsCoins28;
    this.transactionsTeamsCoins34 = transactionsTeamsCoins34;
    this.transactionsTeamsCoins35 = transactionsTeamsCoins35;
    this.transactionsTeamsCoins4 = transactionsTeamsCoins4;
    this.transactionsTeamsCoins5 = transactionsTeamsCoins5;
    this.transactionsTeamsCoins6 = transactionsTeamsCoins6;
    this.transactionsTeamsCoinsAll = transactionsTeamsCoinsAll;
    this.transactionsTokensAll = transactionsTokensAll;
    this.transactionsTokensContainer = transactionsTokensContainer;
    this.transactionsTokensExchange = transactionsTokensExchange;
    this.transactionsUserCoins1 = transactionsUserCoins1;
    this.transactionsUserCoins10 = transactionsUserCoins10;
    this.transactionsUserCoins11 = transactionsUserCoins11;
    this.transactionsUserCoins12 = transactionsUserCoins12;
    this.transactionsUserCoins17 = transactionsUserCoins17;
    this.transactionsUserCoins18 = transactionsUserCoins18;
    this.transactionsUserCoins19 = transactionsUserCoins19;
    this.transactionsUserCoins2 = transactionsUserCoins2;
    this.transactionsUserCoins20 = transactionsUserCoins20;
    this.transactionsUserCoins22 = transactionsUserCoins22;
    this.transactionsUserCoins23 = transactionsUserCoins23;
    this.transactionsUserCoins26 = transactionsUserCoins26;
    this.transactionsUserCoins30 = transactionsUserCoins30;
    this.transactionsUserCoins31 = transactionsUserCoins31;
    this.transactionsUserCoins32 = transactionsUserCoins32;
    this.transactionsUserCoins33 = transactionsUserCoins33;
    this.transactionsUserCoins34 = transactionsUserCoins34;
    this.transactionsUserCoins35 = transactionsUserCoins35;
    this.transactionsUserCoins36 = transactionsUserCoins36;
    this.transactionsUserCoins4 = transactionsUserCoins4;
    this.transactionsUserCoins5 = transactionsUserCoins5;
    this.transactionsUserCoins6 = transactionsUserCoins6;
    this.transactionsUserCoinsAll = transactionsUserCoinsAll;
    this.transactionsUserCoinsContainer = transactionsUserCoinsContainer;
    this.vfTypeTitle = vfTypeTitle;
  }

  /**
   * Satisfies the ViewBinding contract so generic code can get at the hierarchy without knowing
   * this concrete class.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever bind received. From inflate that is the parent group, so a caller that adds
    // getRoot() to another parent would be moving its own container rather than a freshly inflated
    // view.
    return rootView;
  }

  /**
   * Inflates the filter layout into parent and binds against parent itself. Unlike the usual
   * three-argument inflate of view bindings, there is no attachToParent flag: the layout is always
   * attached, and parent is required.
   */
  @NonNull
  public static ViewFilterTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so a Java caller can still
    // pass null. This check makes that fail at once with the message "parent", before the inflater
    // runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the result to a non-null root and returns
    // the root. That is why the return value is ignored and parent is used below.
    inflater.inflate(R.layout.view_filter_transactions, parent);
    // Binding parent means lookups cover everything under the parent, including views that were
    // there before this inflate. If the parent already held a view with one of these ids, the
    // lookup may resolve to that one instead.
    return bind(parent);
  }

  /**
   * Resolves every required view under rootView and builds the binding. Throws
   * NullPointerException naming the first id it cannot find. Callers must pass a root whose
   * subtree holds all of these ids.
   */
  @NonNull
  public static ViewFilterTransactionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays readable after a break. Each step overwrites
    // it just before its lookup, so on failure it holds exactly the id that came back null.
    int id;
    // Labeled block used in place of nested ifs. Any failed lookup jumps past the constructor call
    // to the error path at the end, and success returns from inside the block, so the code after
    // it runs only on failure.
    missingId: {
      // Example of the id tracking: if action_filter is found but
      // transactions_auction_bid_purchase is not, id is overwritten on the next step, the break
      // fires there, and the thrown message names transactions_auction_bid_purchase.
      id = R.id.action_filter;
      TextView actionFilter = ViewBindings.findChildViewById(rootView, id);
      if (actionFilter == null) {
        break missingId;
      }

      // From here on every lookup has the same three-step shape: set id, call findChildViewById,
      // break on null. A new view added here must keep that order, or a failure would report the
      // id of the previous step.
      id = R.id.transactions_auction_bid_purchase;
      Button transactionsAuctionBidPurchase = ViewBindings.findChildViewById(rootView, id);
      if (transactionsAuctionBidPurchase == null) {
        break missingId;
      }

      id = R.id.transactions_auction_buy_in;
      Button transactionsAuctionBuyIn = ViewBindings.findChildViewById(rootView, id);
      if (transactionsAuctionBuyIn == null) {
        break missingId;
      }

      id = R.id.transactions_auction_reward;
      Button transactionsAuctionReward = ViewBindings.findChildViewById(rootView, id);
      if (transactionsAuctionReward == null) {
        break missingId;
      }

      id = R.id.transactions_buff_activation;
      Button transactionsBuffActivation = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffActivation == null) {
        break missingId;
      }

      id = R.id.transactions_buff_bonus;
      Button transactionsBuffBonus = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffBonus == null) {
        break missingId;
      }

      id = R.id.transactions_buff_buff_split;
      Button transactionsBuffBuffSplit = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffBuffSplit == null) {
        break missingId;
      }

      id = R.id.transactions_buff_mission_cup_items;
      Button transactionsBuffMissionCupItems = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffMissionCupItems == null) {
        break missingId;
      }

      id = R.id.transactions_buff_reward;
      Button transactionsBuffReward = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffReward == null) {
        break missingId;
      }

      id = R.id.transactions_buff_shop_purchase;
      Button transactionsBuffShopPurchase = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffShopPurchase == null) {
        break missingId;
      }

      id = R.id.transactions_buff_tutorial_reward;
      Button transactionsBuffTutorialReward = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffTutorialReward == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_all;
      Button transactionsBuffsAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsAll == null) {
        break missingId;
      }

      // Container lookups sit in the middle of the button lookups, placed by name order rather
      // than grouped by type. For example, buffs_container falls between buffs_all and
      // buffs_dust_all.
      id = R.id.transactions_buffs_container;
      GridLayout transactionsBuffsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsContainer == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_dust_all;
      Button transactionsBuffsDustAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsDustAll == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_dust_bonus;
      Button transactionsBuffsDustBonus = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsDustBonus == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_dust_buff_split;
      Button transactionsBuffsDustBuffSplit = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsDustBuffSplit == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_dust_container;
      GridLayout transactionsBuffsDustContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsDustContainer == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_dust_mission_cup_item;
      Button transactionsBuffsDustMissionCupItem = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsDustMissionCupItem == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_dust_shop_purchase;
      Button transactionsBuffsDustShopPurchase = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsDustShopPurchase == null) {
        break missingId;
      }

      id = R.id.transactions_buffs_dust_tutorial_reward;
      Button transactionsBuffsDustTutorialReward = ViewBindings.findChildViewById(rootView, id);
      if (transactionsBuffsDustTutorialReward == null) {
        break missingId;
      }

      id = R.id.transactions_coupon_donation;
      Button transactionsCouponDonation = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCouponDonation == null) {
        break missingId;
      }

      id = R.id.transactions_coupon_match_buff;
      Button transactionsCouponMatchBuff = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCouponMatchBuff == null) {
        break missingId;
      }

      id = R.id.transactions_coupon_purchase;
      Button transactionsCouponPurchase = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCouponPurchase == null) {
        break missingId;
      }

      id = R.id.transactions_coupon_sale;
      Button transactionsCouponSale = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCouponSale == null) {
        break missingId;
      }

      id = R.id.transactions_coupons_all;
      Button transactionsCouponsAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCouponsAll == null) {
        break missingId;
      }

      id = R.id.transactions_coupons_container;
      GridLayout transactionsCouponsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsCouponsContainer == null) {
        break missingId;
      }

      // The team coin grid is resolved before the team coin buttons because "team_" sorts before
      // "teams_". The name difference that splits the fields also sets this order.
      id = R.id.transactions_team_coins_container;
      GridLayout transactionsTeamCoinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamCoinsContainer == null) {
        break missingId;
      }

      // Text ordering of ids puts 10, 11, 15, 17, 18, 19 ahead of 2. For example, if both
      // transactions_teams_coins_2 and _10 were absent, the error would name _10, since it is
      // checked first.
      id = R.id.transactions_teams_coins_10;
      Button transactionsTeamsCoins10 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins10 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_11;
      Button transactionsTeamsCoins11 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins11 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_15;
      Button transactionsTeamsCoins15 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins15 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_17;
      Button transactionsTeamsCoins17 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins17 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_18;
      Button transactionsTeamsCoins18 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins18 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_19;
      Button transactionsTeamsCoins19 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins19 == null) {
        break missingId;
      }

      // Single-digit suffix 2 is checked here, between 19 and 20. The suffixes 4, 5 and 6 come
      // only after 35, near the end of the team coin lookups.
      id = R.id.transactions_teams_coins_2;
      Button transactionsTeamsCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins2 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_20;
      Button transactionsTeamsCoins20 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins20 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_22;
      Button transactionsTeamsCoins22 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins22 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_23;
      Button transactionsTeamsCoins23 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins23 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_28;
      Button transactionsTeamsCoins28 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins28 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_34;
      Button transactionsTeamsCoins34 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins34 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_35;
      Button transactionsTeamsCoins35 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins35 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_4;
      Button transactionsTeamsCoins4 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins4 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_5;
      Button transactionsTeamsCoins5 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins5 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_6;
      Button transactionsTeamsCoins6 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoins6 == null) {
        break missingId;
      }

      id = R.id.transactions_teams_coins_all;
      Button transactionsTeamsCoinsAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTeamsCoinsAll == null) {
        break missingId;
      }

      // Token lookups run in the order all, container, exchange. The token group is checked after
      // every team coin button and before any user coin button.
      id = R.id.transactions_tokens_all;
      Button transactionsTokensAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTokensAll == null) {
        break missingId;
      }

      id = R.id.transactions_tokens_container;
      GridLayout transactionsTokensContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTokensContainer == null) {
        break missingId;
      }

      id = R.id.transactions_tokens_exchange;
      Button transactionsTokensExchange = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTokensExchange == null) {
        break missingId;
      }

      // User coin lookups follow the same text ordering as the team coins. Suffix 1 comes first,
      // then 10, 11, 12, and the single digits 2, 4, 5 and 6 are spread through the list or placed
      // near its end.
      id = R.id.transactions_user_coins_1;
      Button transactionsUserCoins1 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins1 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_10;
      Button transactionsUserCoins10 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins10 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_11;
      Button transactionsUserCoins11 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins11 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_12;
      Button transactionsUserCoins12 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins12 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_17;
      Button transactionsUserCoins17 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins17 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_18;
      Button transactionsUserCoins18 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins18 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_19;
      Button transactionsUserCoins19 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins19 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_2;
      Button transactionsUserCoins2 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins2 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_20;
      Button transactionsUserCoins20 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins20 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_22;
      Button transactionsUserCoins22 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins22 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_23;
      Button transactionsUserCoins23 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins23 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_26;
      Button transactionsUserCoins26 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins26 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_30;
      Button transactionsUserCoins30 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins30 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_31;
      Button transactionsUserCoins31 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins31 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_32;
      Button transactionsUserCoins32 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins32 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_33;
      Button transactionsUserCoins33 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins33 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_34;
      Button transactionsUserCoins34 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins34 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_35;
      Button transactionsUserCoins35 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins35 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_36;
      Button transactionsUserCoins36 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins36 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_4;
      Button transactionsUserCoins4 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins4 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_5;
      Button transactionsUserCoins5 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins5 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_6;
      Button transactionsUserCoins6 = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoins6 == null) {
        break missingId;
      }

      id = R.id.transactions_user_coins_all;
      Button transactionsUserCoinsAll = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoinsAll == null) {
        break missingId;
      }

      // Last container lookup. When it fails, every button in the layout was already found, so the
      // error can only name this grid or the title below.
      id = R.id.transactions_user_coins_container;
      GridLayout transactionsUserCoinsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsUserCoinsContainer == null) {
        break missingId;
      }

      // Final check. Once this passes, all locals are non-null, which is what lets the
      // constructor's @NonNull parameters and fields hold.
      id = R.id.vf_type_title;
      TextView vfTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vfTypeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The argument list repeats the
      // constructor's parameter order, so adding or moving a view means changing the fields, the
      // constructor and this call together.
      return new ViewFilterTransactionsBinding(rootView, actionFilter, transactionsAuctionBidPurchase,
          transactionsAuctionBuyIn, transactionsAuctionReward, transactionsBuffActivation,
          transactionsBuffBonus, transactionsBuffBuffSplit, transactionsBuffMissionCupItems,
          transactionsBuffReward, transactionsBuffShopPurchase, transactionsBuffTutorialReward,
          transactionsBuffsAll, transactionsBuffsContainer, transactionsBuffsDustAll,
          transactionsBuffsDustBonus, transactionsBuffsDustBuffSplit, transactionsBuffsDustContainer,
          transactionsBuffsDustMissionCupItem, transactionsBuffsDustShopPurchase,
          transactionsBuffsDustTutorialReward, transactionsCouponDonation, transactionsCouponMatchBuff,
          transactionsCouponPurchase, transactionsCouponSale, transactionsCouponsAll,
          transactionsCouponsContainer, transactionsTeamCoinsContainer, transactionsTeamsCoins10,
          transactionsTeamsCoins11, transactionsTeamsCoins15, transactionsTeamsCoins17,
          transactionsTeamsCoins18, transactionsTeamsCoins19, transactionsTeamsCoins2,
          transactionsTeamsCoins20, transactionsTeamsCoins22, transactionsTeamsCoins23,
          transactionsTeamsCoins28, transactionsTeamsCoins34, transactionsTeamsCoins35,
          transactionsTeamsCoins4, transactionsTeamsCoins5, transactionsTeamsCoins6,
          transactionsTeamsCoinsAll, transactionsTokensAll, transactionsTokensContainer,
          transactionsTokensExchange, transactionsUserCoins1, transactionsUserCoins10,
          transactionsUserCoins11, transactionsUserCoins12, transactionsUserCoins17,
          transactionsUserCoins18, transactionsUserCoins19, transactionsUserCoins2,
          transactionsUserCoins20, transactionsUserCoins22, transactionsUserCoins23,
          transactionsUserCoins26, transactionsUserCoins30, transactionsUserCoins31,
          transactionsUserCoins32, transactionsUserCoins33, transactionsUserCoins34,
          transactionsUserCoins35, transactionsUserCoins36, transactionsUserCoins4,
          transactionsUserCoins5, transactionsUserCoins6, transactionsUserCoinsAll,
          transactionsUserCoinsContainer, vfTypeTitle);
    }
    // Reached only through a break, never after a successful return. getResourceName turns the
    // failing id into its full resource name so the message shows a readable name instead of a raw
    // integer. If the id has no resource name, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat is used for the message. The result is a NullPointerException, not
    // IllegalStateException, so callers that catch one type around bind must catch this one to
    // handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
