/*
 * Binds a header whose root is a ConstraintLayout holding an image and a message text. bind checks
 * each lookup and throws a NullPointerException naming the missing id, so a layout that drops one
 * of these views fails at bind time.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prisatra.healingfrequencies.R;

public final class ItemHeaderBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  public ItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    // The root doubles as contentLayout; rootView below is the same view cast again, so both
    // fields hold one object.
    final ConstraintLayout contentLayout = (ConstraintLayout) view;
    final ImageView iconImage = view.findViewById(R.id.imageView2);
    if (iconImage == null) {
      // getResourceName gives the full package:type/entry name, so the message points at the exact
      // id that was not found.
      final String missingId = view.getResources().getResourceName(R.id.imageView2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView messageText = view.findViewById(R.id.textView10);
    if (messageText == null) {
      final String missingId = view.getResources().getResourceName(R.id.textView10);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemHeaderBinding((ConstraintLayout) view, contentLayout, iconImage, messageText);
  }
}
