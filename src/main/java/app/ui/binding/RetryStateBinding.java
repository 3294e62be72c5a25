/*
 * Binds an already inflated retry block, a ConstraintLayout root with an icon, two texts and a
 * retry TextView, checking each child by id. ShimmerScreenBinding builds one from its error_layout
 * view. Any missing child makes bind throw a NullPointerException naming the id, so the layout and
 * this method must keep the same ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisatra.healingfrequencies.R;

public final class RetryStateBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView retryButton;

  public RetryStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView messageText,
      @NonNull TextView titleText, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
    this.titleText = titleText;
    this.retryButton = retryButton;
  }

  /**
   * view must be the block's ConstraintLayout root; it is cast twice, so rootView and
   * contentLayout end up as the same object.
   */
  public static RetryStateBinding bind(@NonNull View view) {
    final ImageView iconImage = view.findViewById(R.id.imageView3);
    if (iconImage == null) {
      final String missingId = view.getResources().getResourceName(R.id.imageView3);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast does no lookup, so its place between the checks changes nothing, except that a
    // non-ConstraintLayout view fails here only after the icon check passes.
    final ConstraintLayout contentLayout = (ConstraintLayout) view;
    final TextView messageText = view.findViewById(R.id.textView5);
    if (messageText == null) {
      final String missingId = view.getResources().getResourceName(R.id.textView5);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView titleText = view.findViewById(R.id.textView7);
    if (titleText == null) {
      final String missingId = view.getResources().getResourceName(R.id.textView7);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The retry control is typed as TextView, so a Button, which extends TextView, fits, while any
    // other view class does not.
    final TextView retryButton = view.findViewById(R.id.try_again_btn);
    if (retryButton == null) {
      final String missingId = view.getResources().getResourceName(R.id.try_again_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RetryStateBinding((ConstraintLayout) view, iconImage, contentLayout, messageText,
        titleText, retryButton);
  }
}
