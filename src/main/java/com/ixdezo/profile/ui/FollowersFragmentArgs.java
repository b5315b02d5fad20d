/*
 * Holds the followers screen's three navigation arguments in one untyped map. The map is filled in
 * one of three ways: fromSavedStateHandle when a view model reads them, fromBundle when a
 * fragment's bundle is read, or Builder when a caller sets them up. The typed getters cast values
 * back out of that map. toBundle writes them under the same keys, so its output reads back through
 * fromBundle. userId and userName are required, and isFollowersSelected falls back to true when
 * absent.
 */
package com.ixdezo.profile.ui;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/**
 * The followers screen's arguments, in the navigation args' generated style: whose lists (user id
 * and name) and which of the two tabs is shown first (followers, or friends when false).
 */
public class FollowersFragmentArgs implements NavArgs {
  /**
   * Keys are "userId", "userName" and "isFollowersSelected". Every way of building an instance
   * puts all three, which the unboxing getters below rely on.
   */
  private final HashMap arguments = new HashMap();

  private FollowersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FollowersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FollowersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FollowersFragmentArgs __result = new FollowersFragmentArgs();
    if (!savedStateHandle.contains("userId")) {
      throw new IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue");
    }
    // The value is stored as whatever type the handle holds. getUserId casts it later, so a
    // non-Integer value fails there, not here.
    __result.arguments.put("userId", savedStateHandle.get("userId"));
    if (!savedStateHandle.contains("userName")) {
      throw new IllegalArgumentException("Required argument \"userName\" is missing and does not have an android:defaultValue");
    }
    String userName = savedStateHandle.get("userName");
    if (userName == null) {
      throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("userName", userName);
    // Both a missing key and a stored null fall back to true, so the followers tab is selected
    // unless a caller asked otherwise.
    Boolean isFollowersSelected = savedStateHandle.get("isFollowersSelected");
    __result.arguments.put("isFollowersSelected", isFollowersSelected == null ? true : isFollowersSelected);
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FollowersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HashMap map = new HashMap();
    if (!bundle.containsKey("userId") || !bundle.containsKey("userName")) {
      throw new IllegalArgumentException("Required argument \"userId\" or \"userName\" is missing");
    }
    map.put("userId", bundle.getInt("userId"));
    map.put("userName", bundle.getString("userName"));
    // The default of true matches the saved-state path and the Builder, so all entry points agree
    // when the flag is left out.
    map.put("isFollowersSelected", bundle.getBoolean("isFollowersSelected", true));
    return new FollowersFragmentArgs(map);
  }

  public int getUserId() {
    // This unboxing cast throws if the map holds null or a non-Integer under "userId".
    return (int) arguments.get("userId");
  }

  @NonNull
  public String getUserName() {
    return (String) arguments.get("userName");
  }

  public boolean getIsFollowersSelected() {
    return (boolean) arguments.get("isFollowersSelected");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putInt("userId", getUserId());
    __result.putString("userName", getUserName());
    __result.putBoolean("isFollowersSelected", getIsFollowersSelected());
    return __result;
  }

  /**
   * Starts from the two required values with isFollowersSelected at true. setIsFollowersSelected
   * is the only optional step before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int userId, @NonNull String userName) {
      this.arguments.put("userId", userId);
      if (userName == null) {
        throw new IllegalArgumentException("Argument \"userName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userName", userName);
      this.arguments.put("isFollowersSelected", true);
    }

    @NonNull
    public FollowersFragmentArgs build() {
      // The private constructor copies this map with putAll, so setter calls made on the builder
      // after build do not change an object already built.
      return new FollowersFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFollowersSelected(boolean isFollowersSelected) {
      this.arguments.put("isFollowersSelected", isFollowersSelected);
      return this;
    }
  }
}
