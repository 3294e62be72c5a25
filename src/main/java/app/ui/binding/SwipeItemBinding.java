/*
 * Inflates the playlist_song_item layout, whose root is a SwipeRevealLayout, and collects a card,
 * two frame layouts, two texts and two images from it. The root fills both rootView and
 * swipeLayout, so the two fields hold the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.prisatra.healingfrequencies.R;

public final class SwipeItemBinding {
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  public SwipeItemBinding(@NonNull SwipeRevealLayout rootView, @NonNull ImageView iconImage,
      @NonNull FrameLayout contentLayout, @NonNull CardView cardView,
      @NonNull FrameLayout frameLayout, @NonNull TextView titleText, @NonNull ImageView actionImage,
      @NonNull TextView subtitleText, @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.actionImage = actionImage;
    this.subtitleText = subtitleText;
    this.swipeLayout = swipeLayout;
  }

    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, lends layout params to the inflated root, and attachToParent is
        // passed through unchanged.
        final View root = inflater.inflate(R.layout.playlist_song_item, parent, attachToParent);
        // Ids pair with fields by position: iconImage gets delete_img, contentLayout
        // delete_layout, cardView playlist_card, frameLayout playlist_primary_layout, titleText
        // playlist_song_duration_tv, actionImage playlist_song_item_cv and subtitleText
        // playlist_song_item_tv.
        return new SwipeItemBinding((SwipeRevealLayout) root, RequiredViews.find(root, R.id.delete_img),
            RequiredViews.find(root, R.id.delete_layout), RequiredViews.find(root, R.id.playlist_card),
            RequiredViews.find(root, R.id.playlist_primary_layout), RequiredViews.find(root, R.id.playlist_song_duration_tv),
            RequiredViews.find(root, R.id.playlist_song_item_cv), RequiredViews.find(root, R.id.playlist_song_item_tv),
            (SwipeRevealLayout) root);
    }
}
