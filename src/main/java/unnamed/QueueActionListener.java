/*
 * Handles delete and edit taps on a playlist row. Each tap forwards the row's Playlist to the
 * PlaylistClickListener and then closes the row's layout through the view holder's binderHelper,
 * keyed by the playlist id as a string.
 */
package unnamed;

import android.view.View;

import app.adapters.PlaylistAdapter;
import app.adapters.PlaylistClickListener;
import app.model.Playlist;

/**
 * Click handler for a playlist row. Modes 0 and 1 report a delete click and modes 2 and 3 report an
 * edit click.
 */
public final class QueueActionListener
    implements View.OnClickListener {
    public final int mode;
    public final Object item;
    public final Object adapter;
    public final Object handler;

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 behave the same, as do modes 2 and 3; only the callback differs between
        // the two pairs.
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    ((PlaylistClickListener) handler).onPlaylistEditClick((Playlist) item);
                    ((PlaylistAdapter.PlaylistItemViewHolder) adapter).binderHelper.closeLayout(String.valueOf(((Playlist) item).id));
                    return;
                }
                ((PlaylistClickListener) handler).onPlaylistEditClick((Playlist) item);
                ((PlaylistAdapter.PlaylistItemViewHolder) adapter).binderHelper.closeLayout(String.valueOf(((Playlist) item).id));
                return;
            }
            ((PlaylistClickListener) handler).onPlaylistDeleteClick((Playlist) item);
            ((PlaylistAdapter.PlaylistItemViewHolder) adapter).binderHelper.closeLayout(String.valueOf(((Playlist) item).id));
            return;
        }
        ((PlaylistClickListener) handler).onPlaylistDeleteClick((Playlist) item);
        ((PlaylistAdapter.PlaylistItemViewHolder) adapter).binderHelper.closeLayout(String.valueOf(((Playlist) item).id));
    }

    /**
     * Arguments are stored as mode, Playlist item, view holder and click listener; the Object
     * fields are cast on each click.
     */
    public QueueActionListener(int i, Object objectArr, Object objectArr2, Object objectArr3) {
        super();
        mode = i;
        item = objectArr;
        adapter = objectArr2;
        handler = objectArr3;
    }
}
