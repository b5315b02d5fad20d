/*
 * Binds a settings layout whose root is a NestedScrollView and exposes twenty-six views as final
 * fields. Most are FrameLayout rows, each paired with a TextView whose field name ends in Status.
 * There are also two MaterialCardViews, a RecyclerView, an ImageView, plain TextViews, and the
 * scroll root itself. inflate builds the tree, optionally attaches it, and passes the root to
 * bind. bind resolves the ids in a fixed order. It either constructs the binding with all views or
 * throws, naming the first id that is absent.
 */
package by.valrerex.legacy.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import by.valrerex.legacy.presentation.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Every public field refers into the same view tree as rootView, so the binding stays valid only
 * as long as that tree is in use.
 */
public final class FragmentProfileSettingsBinding implements ViewBinding {
  /**
   * The same object as scroll; getRoot and scroll return one instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appSettings;

  @NonNull
  public final FrameLayout appleAuthorization;

  @NonNull
  public final TextView appleAuthorizationStatus;

  @NonNull
  public final TextView contactSupport;

  @NonNull
  public final MaterialCardView deleteAccount;

  @NonNull
  public final FrameLayout emailAuthorization;

  @NonNull
  public final TextView emailAuthorizationStatus;

  @NonNull
  public final FrameLayout facebookAuthorization;

  @NonNull
  public final TextView facebookAuthorizationStatus;

  @NonNull
  public final FrameLayout googleAuthorization;

  @NonNull
  public final TextView googleAuthorizationStatus;

  @NonNull
  public final TextView legalPrivacy;

  @NonNull
  public final TextView legalTerms;

  @NonNull
  public final MaterialCardView logout;

  @NonNull
  public final RecyclerView notificationSettings;

  /**
   * Not found by id: bind assigns the root view itself, so this field and getRoot() are identical.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvLegalFaq;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final FrameLayout userSettingsCountry;

  @NonNull
  public final TextView userSettingsCountryStatus;

  @NonNull
  public final FrameLayout userSettingsName;

  @NonNull
  public final TextView userSettingsNameStatus;

  @NonNull
  public final FrameLayout userSettingsTennisAssociation;

  @NonNull
  public final TextView userSettingsTennisAssociationStatus;

  @NonNull
  public final FrameLayout vkAuthorization;

  @NonNull
  public final TextView vkAuthorizationStatus;

  /**
   * Arguments are positional and many share a type. Swapping two TextView or FrameLayout arguments
   * in the call in bind would compile but bind fields to the wrong views.
   */
  private FragmentProfileSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView appSettings, @NonNull FrameLayout appleAuthorization,
      @NonNull TextView appleAuthorizationStatus, @NonNull TextView contactSupport,
      @NonNull MaterialCardView deleteAccount, @NonNull FrameLayout emailAuthorization,
      @NonNull TextView emailAuthorizationStatus, @NonNull FrameLayout facebookAuthorization,
      @NonNull TextView facebookAuthorizationStatus, @NonNull FrameLayout googleAuthorization,
      @NonNull TextView googleAuthorizationStatus, @NonNull TextView legalPrivacy,
      @NonNull TextView legalTerms, @NonNull MaterialCardView logout,
      @NonNull RecyclerView notificationSettings, @NonNull NestedScrollView scroll,
      @NonNull TextView tvLegalFaq, @NonNull ImageView userAvatar,
      @NonNull FrameLayout userSettingsCountry, @NonNull TextView userSettingsCountryStatus,
      @NonNull FrameLayout userSettingsName, @NonNull TextView userSettingsNameStatus,
      @NonNull FrameLayout userSettingsTennisAssociation,
      @NonNull TextView userSettingsTennisAssociationStatus,
      @NonNull FrameLayout vkAuthorization, @NonNull TextView vkAuthorizationStatus) {
    this.rootView = rootView;
    this.appSettings = appSettings;
    this.appleAuthorization = appleAuthorization;
    this.appleAuthorizationStatus = appleAuthorizationStatus;
    this.contactSupport = contactSupport;
    this.deleteAccount = deleteAccount;
    this.emailAuthorization = emailAuthorization;
    this.emailAuthorizationStatus = emailAuthorizationStatus;
    this.facebookAuthorization = facebookAuthorization;
    this.facebookAuthorizationStatus = facebookAuthorizationStatus;
    this.googleAuthorization = googleAuthorization;
    this.googleAuthorizationStatus = googleAuthorizationStatus;
    this.legalPrivacy = legalPrivacy;
    this.legalTerms = legalTerms;
    this.logout = logout;
    this.notificationSettings = notificationSettings;
    this.scroll = scroll;
    this.tvLegalFaq = tvLegalFaq;
    this.userAvatar = userAvatar;
    this.userSettingsCountry = userSettingsCountry;
    this.userSettingsCountryStatus = userSettingsCountryStatus;
    this.userSettingsName = userSettingsName;
    this.userSettingsNameStatus = userSettingsNameStatus;
    this.userSettingsTennisAssociation = userSettingsTennisAssociation;
    this.userSettingsTennisAssociationStatus = userSettingsTennisAssociationStatus;
    this.vkAuthorization = vkAuthorization;
    this.vkAuthorizationStatus = vkAuthorizationStatus;
  }

  /**
   * The covariant return type lets callers use NestedScrollView methods without casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the NestedScrollView root that bind casts. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in declaration order. If the first fifteen views are present, the root is
   * cast before the next lookup. So a root that is not a NestedScrollView throws
   * ClassCastException, but only when none of those first fifteen ids is missing.
   */
  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_settings;
      TextView appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      // Each authorization row is looked up as a FrameLayout, followed by its Status TextView. A
      // missing row stops the block before its status view is tried.
      id = R.id.apple_authorization;
      FrameLayout appleAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (appleAuthorization == null) {
        break missingId;
      }

      id = R.id.apple_authorization_status;
      TextView appleAuthorizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (appleAuthorizationStatus == null) {
        break missingId;
      }

      id = R.id.contact_support;
      TextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      // Typed as MaterialCardView; any other view type under this id throws ClassCastException at
      // the assignment.
      id = R.id.delete_account;
      MaterialCardView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email_authorization;
      FrameLayout emailAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (emailAuthorization == null) {
        break missingId;
      }

      id = R.id.email_authorization_status;
      TextView emailAuthorizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (emailAuthorizationStatus == null) {
        break missingId;
      }

      // Same row-then-status pattern: a missing status view is reported only when its row was
      // found.
      id = R.id.facebook_authorization;
      FrameLayout facebookAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (facebookAuthorization == null) {
        break missingId;
      }

      id = R.id.facebook_authorization_status;
      TextView facebookAuthorizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (facebookAuthorizationStatus == null) {
        break missingId;
      }

      id = R.id.google_authorization;
      FrameLayout googleAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthorization == null) {
        break missingId;
      }

      id = R.id.google_authorization_status;
      TextView googleAuthorizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (googleAuthorizationStatus == null) {
        break missingId;
      }

      id = R.id.legal_privacy;
      TextView legalPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (legalPrivacy == null) {
        break missingId;
      }

      id = R.id.legal_terms;
      TextView legalTerms = ViewBindings.findChildViewById(rootView, id);
      if (legalTerms == null) {
        break missingId;
      }

      // The second MaterialCardView, checked after the legal text views.
      id = R.id.logout;
      MaterialCardView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      // The generic lookup is cast to RecyclerView here, so the layout must use that type for this
      // id.
      id = R.id.notification_settings;
      RecyclerView notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      // The root is cast instead of looked up because findChildViewById searches only descendants
      // and would not match the root. No id is set and no break is possible at this step.
      NestedScrollView scroll = (NestedScrollView) rootView;

      // id moves on only after the cast, so a failed lookup here reports tv_legal_faq and not a
      // stale id.
      id = R.id.tv_legal_faq;
      TextView tvLegalFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalFaq == null) {
        break missingId;
      }

      // The only ImageView in the binding, resolved like the others.
      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // The user settings rows follow the same FrameLayout plus Status TextView pairing as the
      // authorization rows.
      id = R.id.user_settings_country;
      FrameLayout userSettingsCountry = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsCountry == null) {
        break missingId;
      }

      id = R.id.user_settings_country_status;
      TextView userSettingsCountryStatus = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsCountryStatus == null) {
        break missingId;
      }

      id = R.id.user_settings_name;
      FrameLayout userSettingsName = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsName == null) {
        break missingId;
      }

      id = R.id.user_settings_name_status;
      TextView userSettingsNameStatus = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsNameStatus == null) {
        break missingId;
      }

      // Both the row and its status are required. A layout that drops either one makes bind throw.
      id = R.id.user_settings_tennis_association;
      FrameLayout userSettingsTennisAssociation = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsTennisAssociation == null) {
        break missingId;
      }

      id = R.id.user_settings_tennis_association_status;
      TextView userSettingsTennisAssociationStatus = ViewBindings.findChildViewById(rootView, id);
      if (userSettingsTennisAssociationStatus == null) {
        break missingId;
      }

      id = R.id.vk_authorization;
      FrameLayout vkAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (vkAuthorization == null) {
        break missingId;
      }

      // Last lookup. Success here means all twenty-five id-based views are present.
      id = R.id.vk_authorization_status;
      TextView vkAuthorizationStatus = ViewBindings.findChildViewById(rootView, id);
      if (vkAuthorizationStatus == null) {
        break missingId;
      }

      // Passes rootView once as the root and again indirectly through scroll, both cast to
      // NestedScrollView.
      return new FragmentProfileSettingsBinding((NestedScrollView) rootView, appSettings,
          appleAuthorization, appleAuthorizationStatus, contactSupport, deleteAccount,
          emailAuthorization, emailAuthorizationStatus, facebookAuthorization,
          facebookAuthorizationStatus, googleAuthorization, googleAuthorizationStatus, legalPrivacy,
          legalTerms, logout, notificationSettings, scroll, tvLegalFaq, userAvatar,
          userSettingsCountry, userSettingsCountryStatus, userSettingsName, userSettingsNameStatus,
          userSettingsTennisAssociation, userSettingsTennisAssociationStatus, vkAuthorization,
          vkAuthorizationStatus);
    }
    // Produces a message such as package:id/logout for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
