/*
 * Handles taps on the shuffle and repeat buttons of the music player controls, with mode 0 serving
 * shuffle and mode 1 serving repeat. A tap is ignored while the fragment's loading bar is visible.
 * Otherwise the button plays a short zoom-out that is handed a zoom-in, its icon and tag flip
 * between the on and off drawables, the player service is updated and an info message is shown.
 * The current setting is decided only from the tag on the button's ImageView, so any other code
 * that changes the icon has to keep that tag in step. An interstitial ad check runs after every
 * tap that gets past the loading guard.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.prisatra.healingfrequencies.R;
import com.prisatra.healingfrequencies.activities.MainActivity;
import com.prisatra.healingfrequencies.service.PlayerService;

import app.ui.binding.PlayerControlsBinding;
import app.ui.music.MusicScreenFragment;
import app.util.ZoomInChainListener;
import app.ads.InterstitialAdManager;
import com.google.android.exoplayer2.SimpleExoPlayer;

public final class ControlToggleListener
    implements View.OnClickListener {
    /**
     * 0 selects the shuffle branch and 1 the repeat branch; any other value throws a
     * NullPointerException on click.
     */
    public final int mode;
    /**
     * Binding whose shuffle or repeat view is animated; the icon itself is updated through the
     * host fragment's current binding instead.
     */
    public final Object controls;
    /**
     * Context used only to load the zoom animations; when it is null the animation step is skipped
     * but the toggle still runs.
     */
    public final Object context;
    /**
     * The MusicScreenFragment whose loading state, binding, context and activity drive the toggle.
     */
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // While a song is loading, the whole tap is dropped, including the ad check.
                if (!((MusicScreenFragment) host).isLoadingBarVisible()) {
                    Context context = (Context) this.context;
                    View shuffleView = ((PlayerControlsBinding) controls).shuffle;
                    if (context != null && shuffleView != null) {
                        Animation zoomOutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
                        Animation zoomInAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
                        // The zoom-out is shortened to 70 ms; ZoomInChainListener receives the
                        // zoom-in animation, the view and the context.
                        zoomOutAnim.setDuration(70L);
                        shuffleView.startAnimation(zoomOutAnim);
                        zoomOutAnim.setAnimationListener(new ZoomInChainListener(zoomInAnim, shuffleView, context));
                    }
                    MusicScreenFragment fragment = (MusicScreenFragment) host;
                    // The icon update needs the fragment's context and binding; without either,
                    // nothing is toggled, yet the ad check below still runs.
                    Context context2 = fragment.getContext();
                    if (context2 != null) {
                        PlayerControlsBinding binding = fragment.binding;
                        if (binding != null) {
                            ImageView imageView = binding.shuffle;
                            // The tag holds the drawable id the button currently shows
                            String tagText = "";
                            Object tag = imageView.getTag();
                            if (tag != null) {
                                // A missing tag leaves tagText empty, which can never equal a
                                // drawable id string, so an untagged button counts as off and the
                                // first tap turns shuffle on.
                                String text = tag.toString();
                                if (text != null) {
                                    tagText = text;
                                }
                            }
                            // The tag is stored as an Integer, so its toString gives the decimal
                            // id. A tag set to R.drawable.ic_shuffle_on therefore equals
                            // String.valueOf of that id and sends the tap to the turn-off branch.
                            if (!tagText.equals(String.valueOf(R.drawable.ic_shuffle_on))) {
                                binding.shuffle.setImageResource(R.drawable.ic_shuffle_on);
                                imageView = binding.shuffle;
                                imageView.setTag(Integer.valueOf(R.drawable.ic_shuffle_on));
                                // The service is reached only when the fragment's context is a
                                // MainActivity; otherwise the player is left unchanged but the
                                // icon still flips.
                                MainActivity activity = (MainActivity) (!(context2 instanceof MainActivity) ? null : context2);
                                if (activity != null) {
                                    PlayerService service = activity.playerService;
                                    if (service != null) {
                                        // An unprepared service first gets playCurrentSong, and
                                        // only then is shuffle mode set on its ExoPlayer.
                                        if (!service.isPrepared) {
                                            service.playCurrentSong();
                                        }
                                        SimpleExoPlayer player = service.player;
                                        if (player != null) {
                                            player.setShuffleModeEnabled(true);
                                        }
                                    }
                                }
                                // The info message likewise needs a MainActivity host.
                                MainActivity activity2 = (MainActivity) ((context2 instanceof MainActivity) ? context2 : null);
                                if (activity2 != null) {
                                    String string = context2.getString(R.string.shuffle_on);
                                    activity2.showInfoMessage(string, R.drawable.ic_info_24);
                                }
                            } else {
                                binding.shuffle.setImageResource(R.drawable.ic_shuffle);
                                imageView = binding.shuffle;
                                imageView.setTag(Integer.valueOf(R.drawable.ic_shuffle));
                                MainActivity activity = (MainActivity) (!(context2 instanceof MainActivity) ? null : context2);
                                if (activity != null) {
                                    PlayerService service = activity.playerService;
                                    if (service != null) {
                                        // Turning shuffle off also starts the current song first
                                        // when the service is not yet prepared, the same as the on
                                        // branch.
                                        if (!service.isPrepared) {
                                            service.playCurrentSong();
                                        }
                                        SimpleExoPlayer player = service.player;
                                        if (player != null) {
                                            player.setShuffleModeEnabled(false);
                                        }
                                    }
                                }
                                MainActivity activity2 = (MainActivity) ((context2 instanceof MainActivity) ? context2 : null);
                                if (activity2 != null) {
                                    String string = context2.getString(R.string.shuffle_off);
                                    activity2.showInfoMessage(string, R.drawable.ic_info_24);
                                }
                            }
                        }
                    }
                    // Runs after every tap that passed the loading check, whether or not the icon
                    // changed.
                    InterstitialAdManager.INSTANCE.showIfDue(((MusicScreenFragment) host).getActivity());
                }
                break;
            }
            case 1: {
                // Repeat uses the same loading guard, animation and tag scheme as shuffle.
                if (!((MusicScreenFragment) host).isLoadingBarVisible()) {
                    Context context = (Context) this.context;
                    View repeatView = ((PlayerControlsBinding) controls).repeat;
                    if (context != null && repeatView != null) {
                        Animation zoomOutAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_out);
                        Animation zoomInAnim = AnimationUtils.loadAnimation(context, R.anim.zoom_in);
                        zoomOutAnim.setDuration(70L);
                        repeatView.startAnimation(zoomOutAnim);
                        zoomOutAnim.setAnimationListener(new ZoomInChainListener(zoomInAnim, repeatView, context));
                    }
                    MusicScreenFragment fragment = (MusicScreenFragment) host;
                    Context context3 = fragment.getContext();
                    if (context3 != null) {
                        PlayerControlsBinding binding = fragment.binding;
                        if (binding != null) {
                            ImageView imageView = binding.repeat;
                            // The tag holds the drawable id the button currently shows
                            String tagText = "";
                            Object tag = imageView.getTag();
                            if (tag != null) {
                                String text = tag.toString();
                                if (text != null) {
                                    tagText = text;
                                }
                            }
                            // This is the same tag comparison as for shuffle: anything but the
                            // repeat-on id, including no tag, turns repeat on.
                            if (!tagText.equals(String.valueOf(R.drawable.ic_repeat_on))) {
                                binding.repeat.setImageResource(R.drawable.ic_repeat_on);
                                imageView = binding.repeat;
                                imageView.setTag(Integer.valueOf(R.drawable.ic_repeat_on));
                                MainActivity activity = (MainActivity) (!(context3 instanceof MainActivity) ? null : context3);
                                if (activity != null) {
                                    PlayerService service = activity.playerService;
                                    if (service != null) {
                                        // Unlike shuffle, repeat goes through
                                        // PlayerService.setRepeatMode and never calls
                                        // playCurrentSong.
                                        service.setRepeatMode(true);
                                    }
                                }
                                MainActivity activity2 = (MainActivity) ((context3 instanceof MainActivity) ? context3 : null);
                                if (activity2 != null) {
                                    String string = context3.getString(R.string.repeat_on);
                                    activity2.showInfoMessage(string, R.drawable.ic_info_24);
                                }
                            } else {
                                binding.repeat.setImageResource(R.drawable.ic_repeat);
                                imageView = binding.repeat;
                                imageView.setTag(Integer.valueOf(R.drawable.ic_repeat));
                                MainActivity activity = (MainActivity) (!(context3 instanceof MainActivity) ? null : context3);
                                if (activity != null) {
                                    PlayerService service = activity.playerService;
                                    if (service != null) {
                                        service.setRepeatMode(false);
                                    }
                                }
                                MainActivity activity2 = (MainActivity) ((context3 instanceof MainActivity) ? context3 : null);
                                if (activity2 != null) {
                                    String string = context3.getString(R.string.repeat_off);
                                    activity2.showInfoMessage(string, R.drawable.ic_info_24);
                                }
                            }
                        }
                    }
                    InterstitialAdManager.INSTANCE.showIfDue(((MusicScreenFragment) host).getActivity());
                }
                break;
            }
            default:
                // Only modes 0 and 1 exist; other values raise a NullPointerException.
                throw null;
        }
    }

    /**
     * Arguments are stored as mode, controls binding, animation context and host fragment, in that
     * order. The Object fields are cast on each click, so a wrong type fails only then, with a
     * ClassCastException.
     */
    public ControlToggleListener(int i, Object obj, Object obj2, Object obj3) {
        super();
        mode = i;
        controls = obj;
        context = obj2;
        host = obj3;
    }
}
