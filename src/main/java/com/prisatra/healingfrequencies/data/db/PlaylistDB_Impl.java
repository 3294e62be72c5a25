package com.prisatra.healingfrequencies.data.db;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.data.dao.FavoritesDao;
import o.u.g;
import o.u.i;
import o.u.j;

/**
 * Database for playlists and their songs, two tables. It has the same create, drop and check
 * structure as the other database, with its own master hash.
 */
public final class PlaylistDB_Impl extends PlaylistDB {
    public volatile FavoritesDao _playlistDao;

    @Override
    public o.w.a.c f(o.u.a configuration) {
        // The first string after the callback must match the hash a() writes into
        // room_master_table.
        j _openCallback = new j(configuration, new j.a(2) {
            @Override
            public void a(o.w.a.b _db) {
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `playlist_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `day` INTEGER NOT NULL, `month` INTEGER NOT NULL, `year` INTEGER NOT NULL)");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `playlist_songs_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistId` INTEGER NOT NULL, `songId` INTEGER NOT NULL, `songTitle` TEXT NOT NULL, `songUrl` TEXT NOT NULL, `songThumbnail` TEXT NOT NULL, `songDuration` TEXT NOT NULL)");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((o.w.a.f.a) _db).i.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cdc2273354db6e66d457ffccdb44baa')");
            }

            // Drops both tables, then runs the same null check over h_2 as c(). A null entry
            // throws a NullPointerException.
            @Override
            public void b(o.w.a.b _db) {
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `playlist_table`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `playlist_songs_table`");
                if (PlaylistDB_Impl.this.h_2 != null) {
                    int _size = PlaylistDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        i.b callback = (i.b) PlaylistDB_Impl.this.h_2.get(_i);
                        if (callback == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void c(o.w.a.b _db) {
                if (PlaylistDB_Impl.this.h_2 != null) {
                    int _size = PlaylistDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        i.b callback = (i.b) PlaylistDB_Impl.this.h_2.get(_i);
                        if (callback == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void d(o.w.a.b _db) {
                // a_5 is set before i(_db) and the listeners run, so they all see this handle.
                PlaylistDB_Impl.this.a_5 = _db;
                PlaylistDB_Impl.this.i(_db);
                if (PlaylistDB_Impl.this.h_2 != null) {
                    int _size = PlaylistDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Listeners are called in list order. A null entry throws a
                        // NullPointerException.
                        PlaylistDB_Impl.this.h_2.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(o.w.a.b _db) {
            }

            @Override
            public void f(o.w.a.b _db) {
                o.u.q.b.a(_db);
            }

            // Returns false with a message at the first table that differs. It returns true only
            // when both match.
            @Override
            public j.b g(o.w.a.b _db) {
                HashMap<String, o.u.q.c.a> _columnsPlaylistTable = new HashMap<>(5);
                // id is declared with AUTOINCREMENT and NOT NULL, so it gets true, 1. Both tables
                // follow this rule.
                _columnsPlaylistTable.put("id", new o.u.q.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsPlaylistTable.put("name", new o.u.q.c.a("name", "TEXT", true, 0, null, 1));
                _columnsPlaylistTable.put("day", new o.u.q.c.a("day", "INTEGER", true, 0, null, 1));
                _columnsPlaylistTable.put("month", new o.u.q.c.a("month", "INTEGER", true, 0, null, 1));
                _columnsPlaylistTable.put("year", new o.u.q.c.a("year", "INTEGER", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysPlaylistTable = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesPlaylistTable = new HashSet<>(0);
                o.u.q.c _infoPlaylistTable = new o.u.q.c("playlist_table", _columnsPlaylistTable, _foreignKeysPlaylistTable, _indicesPlaylistTable);
                o.u.q.c _existingPlaylistTable = o.u.q.c.a(_db, "playlist_table");
                if (!_infoPlaylistTable.equals(_existingPlaylistTable)) {
                    return new j.b(false, "playlist_table(com.prisatra.healingfrequencies.models.Playlist).\n Expected:\n" + _infoPlaylistTable + "\n Found:\n" + _existingPlaylistTable);
                }
                HashMap<String, o.u.q.c.a> _columnsPlaylistSongsTable = new HashMap<>(7);
                // playlistId and songId have no REFERENCES clause, and the foreign-key set is
                // empty. Rows here are not tied to playlist_table by the schema, so deleting a
                // playlist leaves its rows in place.
                _columnsPlaylistSongsTable.put("id", new o.u.q.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsPlaylistSongsTable.put("playlistId", new o.u.q.c.a("playlistId", "INTEGER", true, 0, null, 1));
                _columnsPlaylistSongsTable.put("songId", new o.u.q.c.a("songId", "INTEGER", true, 0, null, 1));
                _columnsPlaylistSongsTable.put("songTitle", new o.u.q.c.a("songTitle", "TEXT", true, 0, null, 1));
                _columnsPlaylistSongsTable.put("songUrl", new o.u.q.c.a("songUrl", "TEXT", true, 0, null, 1));
                _columnsPlaylistSongsTable.put("songThumbnail", new o.u.q.c.a("songThumbnail", "TEXT", true, 0, null, 1));
                _columnsPlaylistSongsTable.put("songDuration", new o.u.q.c.a("songDuration", "TEXT", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysPlaylistSongsTable = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesPlaylistSongsTable = new HashSet<>(0);
                o.u.q.c _infoPlaylistSongsTable = new o.u.q.c("playlist_songs_table", _columnsPlaylistSongsTable, _foreignKeysPlaylistSongsTable, _indicesPlaylistSongsTable);
                o.u.q.c _existingPlaylistSongsTable = o.u.q.c.a(_db, "playlist_songs_table");
                // Inverted test: a match on the last table is the only success path.
                if (_infoPlaylistSongsTable.equals(_existingPlaylistSongsTable)) {
                    return new j.b(true, null);
                }
                return new j.b(false, "playlist_songs_table(com.prisatra.healingfrequencies.models.PlaylistSong).\n Expected:\n" + _infoPlaylistSongsTable + "\n Found:\n" + _existingPlaylistSongsTable);
            }
        }, "7cdc2273354db6e66d457ffccdb44baa", "6a34e9cf0b91d32a51878e25fbfe9e80");
        Context context = configuration.b;
        String name = configuration.c;
        // A null context throws IllegalArgumentException after the callback is built, so no file
        // is opened.
        if (context != null) {
            return configuration.a.a(new o.w.a.c.b(context, name, _openCallback));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public g e() {
        // No shadow tables or views. Both table names must match those created in a().
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new g(this, shadowTablesMap, viewTables, "playlist_table", "playlist_songs_table");
    }
}
