package by.valrerex.legacy.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import by.valrerex.legacy.app.R;

/** CoinsView's merge layout, view_coins: the balance text. Written from CoinsView's calls. */
public final class ViewCoinsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balance;

  private ViewCoinsBinding(@NonNull View rootView, @NonNull TextView balance) {
    this.rootView = rootView;
    this.balance = balance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are added to the parent, which is the root. */
  @NonNull
  public static ViewCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.view_coins, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCoinsBinding bind(@NonNull View rootView) {
    int id = R.id.balance;
    TextView balance = ViewBindings.findChildViewById(rootView, id);
    if (balance == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewCoinsBinding(rootView, balance);
  }
}
