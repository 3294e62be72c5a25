// Stand-in for ExoPlayer's MediaSessionConnector extension (not served by any registry): forwards session transport controls to the player and mirrors its state.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.google.android.exoplayer2.Player;

public final class MediaSessionConnector {
    /** Accepted by setPlayer for call compatibility; this stand-in never uses it. */
    public interface PlaybackPreparer {
    }

    /**
     * Advertises a fixed set of actions that always includes skipping, unlike ExoPlayer, which
     * derives the enabled actions from the player and offers skipping only through a queue
     * navigator.
     */
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY
            | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE
            | PlaybackStateCompat.ACTION_STOP
            | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            | PlaybackStateCompat.ACTION_SEEK_TO;

    public final MediaSessionCompat mediaSession;
    private Player player;

    private final Player.Listener playerListener = new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            updatePlaybackState();
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            updatePlaybackState();
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition,
                Player.PositionInfo newPosition, int reason) {
            updatePlaybackState();
        }
    };

    private final MediaSessionCompat.Callback sessionCallback = new MediaSessionCompat.Callback() {
        @Override
        public void onPlay() {
            if (player != null) {
                player.play();
            }
        }

        @Override
        public void onPause() {
            if (player != null) {
                player.pause();
            }
        }

        @Override
        public void onStop() {
            if (player != null) {
                player.stop();
            }
        }

        @Override
        public void onSkipToNext() {
            if (player != null) {
                player.next();
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (player != null) {
                player.previous();
            }
        }

        @Override
        public void onSeekTo(long positionMs) {
            if (player != null) {
                player.seekTo(positionMs);
            }
        }
    };

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }

    /** Connects the player to the session, or disconnects when player is null. */
    public void setPlayer(Player player, PlaybackPreparer playbackPreparer) {
        // The playbackPreparer argument is ignored in this stub, unlike ExoPlayer, which uses it
        // to answer prepare requests from the session.
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player == null) {
            mediaSession.setCallback(null);
            return;
        }
        mediaSession.setCallback(sessionCallback);
        player.addListener(playerListener);
        updatePlaybackState();
    }

    private void updatePlaybackState() {
        if (player == null) {
            return;
        }
        int state;
        // An idle player is reported as stopped in this stub, unlike ExoPlayer, which reports it
        // as having no state.
        switch (player.getPlaybackState()) {
            case Player.STATE_BUFFERING:
                state = PlaybackStateCompat.STATE_BUFFERING;
                break;
            case Player.STATE_READY:
                state = player.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
                break;
            default:
                state = PlaybackStateCompat.STATE_STOPPED;
                break;
        }
        float speed = state == PlaybackStateCompat.STATE_PLAYING ? player.getPlaybackParameters().speed : 0f;
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(state, player.getCurrentPosition(), speed)
                .build());
    }
}
