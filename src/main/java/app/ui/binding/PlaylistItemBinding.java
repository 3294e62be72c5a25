/*
 * Inflates one swipeable playlist row and checks each child view by hand, throwing a
 * NullPointerException that names the missing id if a lookup fails. The row is inflated unattached
 * and only then added to parent, so root is always the row's own SwipeRevealLayout. rootView and
 * swipeLayout both hold that root, while the other eight fields are its children.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.prisatra.healingfrequencies.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlaylistItemBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView editText;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  public PlaylistItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull ImageView deleteImage,
      @NonNull TextView dateText, @NonNull ImageView editImage, @NonNull TextView deleteText,
      @NonNull TextView editText, @NonNull CircleImageView itemImage,
      @NonNull FrameLayout itemLayout, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.dateText = dateText;
    this.editImage = editImage;
    this.deleteText = deleteText;
    this.editText = editText;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
  }

  /**
   * parent is required here because addView may be called on it; even when not attaching, it gives
   * the root its layout params during inflate.
   */
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the row itself rather than
    // parent, which the SwipeRevealLayout casts below depend on.
    final View root = inflater.inflate(R.layout.playlist_item_list, parent, false);
    if (attachToParent) {
      // Adding after inflate ends with the row inside parent as attaching would, while root still
      // points at the row.
      parent.addView(root);
    }
    // Lookups run in constructor order and the first missing view stops the method, so a later
    // missing id is not reported in the same run.
    final ImageView deleteImage = root.findViewById(R.id.delete_playlist_img);
    if (deleteImage == null) {
      // The message carries the full resource name, of the form package:id/delete_playlist_img, so
      // a log points to the exact view.
      final String missingId = root.getResources().getResourceName(R.id.delete_playlist_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView dateText = root.findViewById(R.id.playlist_date_tv);
    if (dateText == null) {
      final String missingId = root.getResources().getResourceName(R.id.playlist_date_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ImageView editImage = root.findViewById(R.id.playlist_edit_img);
    if (editImage == null) {
      final String missingId = root.getResources().getResourceName(R.id.playlist_edit_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView deleteText = root.findViewById(R.id.playlist_item_delete);
    if (deleteText == null) {
      final String missingId = root.getResources().getResourceName(R.id.playlist_item_delete);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final TextView editText = root.findViewById(R.id.playlist_item_edit);
    if (editText == null) {
      final String missingId = root.getResources().getResourceName(R.id.playlist_item_edit);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The target type is CircleImageView, so the view with playlist_item_img must be that class or
    // a subclass.
    final CircleImageView itemImage = root.findViewById(R.id.playlist_item_img);
    if (itemImage == null) {
      final String missingId = root.getResources().getResourceName(R.id.playlist_item_img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final FrameLayout itemLayout = root.findViewById(R.id.playlist_item_layout);
    if (itemLayout == null) {
      final String missingId = root.getResources().getResourceName(R.id.playlist_item_layout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // No lookup is needed here because the row root is itself the swipe layout.
    final SwipeRevealLayout swipeLayout = (SwipeRevealLayout) root;
    final TextView titleText = root.findViewById(R.id.playlist_item_tv);
    if (titleText == null) {
      final String missingId = root.getResources().getResourceName(R.id.playlist_item_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PlaylistItemBinding((SwipeRevealLayout) root, deleteImage, dateText, editImage,
        deleteText, editText, itemImage, itemLayout, swipeLayout, titleText);
  }
}
