package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prisatra.healingfrequencies.R;
import com.prisatra.healingfrequencies.activities.MainActivity;
import com.prisatra.healingfrequencies.service.PlayerService;

import app.ui.binding.PlayerControlsBinding;
import app.ui.music.MusicScreenFragment;
import app.ui.music.ProgressUpdater;
import app.ui.music.SeekBarMaxUpdater;
import com.google.android.exoplayer2.SimpleExoPlayer;

import androidx.lifecycle.Observer;

/**
 * Mode 0 marks loading, mode 1 marks paused and mode 2 marks playing. Other modes throw.
 */
public final class PlaybackStateObserver<T>
    implements Observer<Object> {
    public final int player;
    public final Object state;

    @Override
    public final void onChanged(Object var1) {
        int var2 = player;
        String startText = null;
        if (var2 != 0) {
            if (var2 != 1) {
                if (var2 != 2) {
                    throw null;
                }
                PlayerControlsBinding binding = ((MusicScreenFragment) state).binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.songLoadingBar;
                    if (progressBar != null) {
                        // 8 is View.GONE. Loading has ended once playback starts.
                        progressBar.setVisibility(8);
                    }
                }
                PlayerControlsBinding binding1 = ((MusicScreenFragment) state).binding;
                if (binding1 != null) {
                    ImageView likeImage = binding1.musicPlayImg;
                    if (likeImage != null) {
                        likeImage.setImageResource(R.drawable.ic_pause);
                    }
                }
                PlayerControlsBinding binding2 = ((MusicScreenFragment) state).binding;
                if (binding2 != null) {
                    ImageView likeImage = binding2.musicPlayImg;
                    if (likeImage != null) {
                        // This tag is a String, while the shuffle and repeat tags are Integers.
                        // Both print the same decimal text.
                        likeImage.setTag(String.valueOf(R.drawable.ic_pause));
                    }
                }
                MusicScreenFragment fragment = (MusicScreenFragment) state;
                Context context = fragment.getContext();
                MainActivity activity = (MainActivity) (context instanceof MainActivity ? context : null);
                if (activity != null) {
                    PlayerService service = activity.playerService;
                    if (service != null) {
                        SimpleExoPlayer exoPlayer = service.player;
                        if (exoPlayer != null) {
                            // Updates still pending from an earlier start are dropped first.
                            // Start periodic progress updates and set the seek bar range shortly after
                            if (fragment.handler != null) fragment.handler.removeCallbacksAndMessages(null);
                            (fragment.handler = new Handler(Looper.getMainLooper())).postDelayed(new ProgressUpdater(exoPlayer, fragment), 1000L);
                            // This handler is not stored, so removeCallbacksAndMessages on
                            // fragment.handler does not cancel it. It fires after 400 ms, before
                            // the first progress update at 1000 ms.
                            new Handler(Looper.getMainLooper()).postDelayed(new SeekBarMaxUpdater(exoPlayer, fragment), 400L);
                        }
                    }
                }
                return;
            }
            Handler handler = ((MusicScreenFragment) state).handler;
            if (handler != null) {
                // Passing null removes every pending callback and message on this handler.
                handler.removeCallbacksAndMessages(null);
            }
            PlayerControlsBinding binding = ((MusicScreenFragment) state).binding;
            if (binding != null) {
                ProgressBar progressBar = binding.songLoadingBar;
                if (progressBar != null) {
                    progressBar.setVisibility(8);
                }
            }
            PlayerControlsBinding binding1 = ((MusicScreenFragment) state).binding;
            if (binding1 != null) {
                ImageView likeImage = binding1.musicPlayImg;
                if (likeImage != null) {
                    likeImage.setImageResource(R.drawable.ic_play);
                }
            }
            PlayerControlsBinding binding2 = ((MusicScreenFragment) state).binding;
            if (binding2 != null) {
                ImageView likeImage = binding2.musicPlayImg;
                if (likeImage != null) {
                    // The tag text tracks the shown drawable, as in the playing branch.
                    likeImage.setTag(String.valueOf(R.drawable.ic_play));
                }
            }
            return;
        }
        PlayerControlsBinding binding = ((MusicScreenFragment) state).binding;
        if (binding != null) {
            ProgressBar progressBar = binding.songLoadingBar;
            if (progressBar != null) {
                // 0 is View.VISIBLE.
                progressBar.setVisibility(0);
            }
        }
        MusicScreenFragment fragment = (MusicScreenFragment) state;
        PlayerControlsBinding binding1 = fragment.binding;
        if (binding1 != null) {
            TextView subtitleText = binding1.songStartTime;
            if (subtitleText != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    // When the fragment is detached, startText stays null and the text is set to
                    // null.
                    startText = context.getString(R.string.start_song_time);
                }
                subtitleText.setText(startText);
            }
        }
    }

    public PlaybackStateObserver(int var1, Object var2) {
        super();
        this.player = var1;
        this.state = var2;
    }
}
