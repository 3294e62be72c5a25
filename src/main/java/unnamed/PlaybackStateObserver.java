/*
 * Observes playback state for the music screen and updates its controls, with the mode choosing
 * the reaction. Mode 0 shows the loading bar and resets the start time label. Mode 1 cancels
 * pending progress updates and shows the play icon. Mode 2 hides the loading bar, shows the pause
 * icon and schedules progress and seek bar updates on the main looper. The play image's tag is
 * written with each icon change as a String of the drawable id, and the observed value itself is
 * never read.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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

public final class PlaybackStateObserver<T>
    implements Observer<Object> {
    /**
     * 0 shows loading, 1 shows the play icon, and 2 shows the pause icon and starts updates; any
     * other value throws a NullPointerException.
     */
    public final int mode;
    /**
     * The MusicScreenFragment whose binding, handler and context are touched; it is cast again on
     * each call.
     */
    public final Object host;

    @Override
    public final void onChanged(Object value) {
        // Stays null when the fragment has no context, so the start time label is then cleared
        // through setText(null).
        String startText = null;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    throw null;
                }
                // Each view access reads the fragment's binding again and skips quietly if the
                // binding or the view is null.
                PlayerControlsBinding binding = ((MusicScreenFragment) host).binding;
                if (binding != null) {
                    ProgressBar progressBar = binding.songLoadingBar;
                    if (progressBar != null) {
                        // Loading has ended once playback starts.
                        progressBar.setVisibility(View.GONE);
                    }
                }
                PlayerControlsBinding binding1 = ((MusicScreenFragment) host).binding;
                if (binding1 != null) {
                    ImageView playImage = binding1.musicPlayImg;
                    if (playImage != null) {
                        playImage.setImageResource(R.drawable.ic_pause);
                    }
                }
                PlayerControlsBinding binding2 = ((MusicScreenFragment) host).binding;
                if (binding2 != null) {
                    ImageView playImage = binding2.musicPlayImg;
                    if (playImage != null) {
                        playImage.setTag(String.valueOf(R.drawable.ic_pause));
                    }
                }
                MusicScreenFragment fragment = (MusicScreenFragment) host;
                Context context = fragment.getContext();
                // Progress scheduling needs a MainActivity with a bound service that holds a
                // player; without any of these, only the UI changes happen.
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
                            // The seek bar maximum is set 400 ms after start on a separate
                            // Handler, so removing callbacks on fragment.handler does not cancel
                            // it.
                            new Handler(Looper.getMainLooper()).postDelayed(new SeekBarMaxUpdater(exoPlayer, fragment), 400L);
                        }
                    }
                }
                return;
            }
            // Stopping cancels every pending message on the fragment's handler, including the
            // first progress update posted 1000 ms after a start.
            Handler handler = ((MusicScreenFragment) host).handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            PlayerControlsBinding binding = ((MusicScreenFragment) host).binding;
            if (binding != null) {
                ProgressBar progressBar = binding.songLoadingBar;
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
            PlayerControlsBinding binding1 = ((MusicScreenFragment) host).binding;
            if (binding1 != null) {
                ImageView playImage = binding1.musicPlayImg;
                if (playImage != null) {
                    playImage.setImageResource(R.drawable.ic_play);
                }
            }
            PlayerControlsBinding binding2 = ((MusicScreenFragment) host).binding;
            if (binding2 != null) {
                ImageView playImage = binding2.musicPlayImg;
                if (playImage != null) {
                    playImage.setTag(String.valueOf(R.drawable.ic_play));
                }
            }
            return;
        }
        // Mode 0 shows the loading bar and resets the start time label to the start_song_time
        // string.
        PlayerControlsBinding binding = ((MusicScreenFragment) host).binding;
        if (binding != null) {
            ProgressBar progressBar = binding.songLoadingBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        MusicScreenFragment fragment = (MusicScreenFragment) host;
        PlayerControlsBinding binding1 = fragment.binding;
        if (binding1 != null) {
            TextView songStartTime = binding1.songStartTime;
            if (songStartTime != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    startText = context.getString(R.string.start_song_time);
                }
                songStartTime.setText(startText);
            }
        }
    }

    public PlaybackStateObserver(int mode, Object host) {
        super();
        this.mode = mode;
        this.host = host;
    }
}
