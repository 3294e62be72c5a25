package com.prisatra.healingfrequencies.data.db;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.data.dao.LocalDataSource;
import o.u.g;
import o.u.i;
import o.u.j;

/**
 * Database holding nine tables in one file. f() creates, drops and checks them, and e() lists
 * them. All four places must name the same tables and columns.
 */
public final class HealingFrequenciesDB_Impl extends HealingFrequenciesDB {
    /**
     * Declared volatile so a value written by one thread is seen by other threads without locking.
     */
    public volatile LocalDataSource _healingDao;

    @Override
    public o.w.a.c f(o.u.a configuration) {
        // The first string after the callback must stay identical to the hash a() writes into
        // room_master_table. Both literals change together with any schema change.
        j _openCallback = new j(configuration, new j.a(2) {
            @Override
            public void a(o.w.a.b _db) {
                // Every statement uses IF NOT EXISTS, so a file that already holds some of these
                // tables skips them instead of failing. INSERT OR REPLACE keeps exactly one master
                // row, id 42.
                o.w.a.f.a database = (o.w.a.f.a) _db;
                database.i.execSQL("CREATE TABLE IF NOT EXISTS `app_details` (`detailsId` INTEGER NOT NULL, `publishedId` TEXT NOT NULL, `showInter` INTEGER NOT NULL, `interstitialAdId` TEXT NOT NULL, `interstitialAdTime` INTEGER NOT NULL, `showBanner` INTEGER NOT NULL, `bannerAdId` TEXT NOT NULL, PRIMARY KEY(`detailsId`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `song` (`id` INTEGER NOT NULL, `cat_id` INTEGER, `mp3_title` TEXT NOT NULL, `mp3_url` TEXT NOT NULL, `mp3_thumbnail` TEXT NOT NULL, `mp3_duration` TEXT NOT NULL, `mp3_views` INTEGER, PRIMARY KEY(`id`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`categoryId` INTEGER, `categoryName` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `category_songs` (`categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `categorySongs` TEXT NOT NULL, PRIMARY KEY(`categoryId`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `frequencies` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `app_details_time` (`appDetailsTimeId` INTEGER NOT NULL, `appDetailsDataFetch` INTEGER NOT NULL, PRIMARY KEY(`appDetailsTimeId`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `categories_time` (`categoriesTimeId` INTEGER NOT NULL, `categoriesDataFetch` INTEGER NOT NULL, PRIMARY KEY(`categoriesTimeId`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `songs_time` (`songsTimeId` INTEGER NOT NULL, `songsDataFetch` INTEGER NOT NULL, PRIMARY KEY(`songsTimeId`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS `frequencies_time` (`frequenciesTimeId` INTEGER NOT NULL, `frequenciesDataFetch` INTEGER NOT NULL, PRIMARY KEY(`frequenciesTimeId`))");
                ((o.w.a.f.a) _db).i.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                ((o.w.a.f.a) _db).i.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '772c2d3ca55a405d1a49d80304ac3789')");
            }

            // Drops all nine tables. IF EXISTS lets this run on a file where some tables were
            // never created.
            @Override
            public void b(o.w.a.b _db) {
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `app_details`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `song`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `categories`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `category_songs`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `frequencies`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `app_details_time`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `categories_time`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `songs_time`");
                ((o.w.a.f.a) _db).i.execSQL("DROP TABLE IF EXISTS `frequencies_time`");
                // A null h_2 is skipped. A null entry ends the loop with a NullPointerException
                // from throw null. Non-null entries are only checked; nothing is called on them.
                if (HealingFrequenciesDB_Impl.this.h_2 != null) {
                    int _size = HealingFrequenciesDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        i.b callback = (i.b) HealingFrequenciesDB_Impl.this.h_2.get(_i);
                        if (callback == null) {
                            throw null;
                        }
                    }
                }
            }

            // Same null check over h_2 as b(), with no SQL run.
            @Override
            public void c(o.w.a.b _db) {
                if (HealingFrequenciesDB_Impl.this.h_2 != null) {
                    int _size = HealingFrequenciesDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        i.b callback = (i.b) HealingFrequenciesDB_Impl.this.h_2.get(_i);
                        if (callback == null) {
                            throw null;
                        }
                    }
                }
            }

            @Override
            public void d(o.w.a.b _db) {
                // a_5 is assigned first, so i(_db) and every listener below run after the field
                // already holds this handle.
                HealingFrequenciesDB_Impl.this.a_5 = _db;
                HealingFrequenciesDB_Impl.this.i(_db);
                if (HealingFrequenciesDB_Impl.this.h_2 != null) {
                    int _size = HealingFrequenciesDB_Impl.this.h_2.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Listeners run in list order and each gets the same handle. A null entry
                        // fails here with a NullPointerException.
                        HealingFrequenciesDB_Impl.this.h_2.get(_i).a(_db);
                    }
                }
            }

            // Intentionally empty: nothing runs at this point.
            @Override
            public void e(o.w.a.b _db) {
            }

            @Override
            public void f(o.w.a.b _db) {
                o.u.q.b.a(_db);
            }

            // Checks the tables in the same order a() creates them and stops at the first
            // mismatch. The message names the table and model class and prints expected against
            // found. Success with a null message comes only after all nine match.
            @Override
            public j.b g(o.w.a.b _db) {
                // Capacity equals the column count, here 7.
                HashMap<String, o.u.q.c.a> _columnsAppDetails = new HashMap<>(7);
                // The third argument mirrors NOT NULL in the CREATE statement. The fourth is 1
                // only for the primary-key column and 0 otherwise. For example, detailsId is
                // "INTEGER NOT NULL" with PRIMARY KEY, so it gets true, 1.
                _columnsAppDetails.put("detailsId", new o.u.q.c.a("detailsId", "INTEGER", true, 1, null, 1));
                _columnsAppDetails.put("publishedId", new o.u.q.c.a("publishedId", "TEXT", true, 0, null, 1));
                _columnsAppDetails.put("showInter", new o.u.q.c.a("showInter", "INTEGER", true, 0, null, 1));
                _columnsAppDetails.put("interstitialAdId", new o.u.q.c.a("interstitialAdId", "TEXT", true, 0, null, 1));
                _columnsAppDetails.put("interstitialAdTime", new o.u.q.c.a("interstitialAdTime", "INTEGER", true, 0, null, 1));
                _columnsAppDetails.put("showBanner", new o.u.q.c.a("showBanner", "INTEGER", true, 0, null, 1));
                _columnsAppDetails.put("bannerAdId", new o.u.q.c.a("bannerAdId", "TEXT", true, 0, null, 1));
                // Empty sets: the CREATE statement declares no foreign keys and no indices for
                // this table.
                HashSet<o.u.q.c.b> _foreignKeysAppDetails = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesAppDetails = new HashSet<>(0);
                o.u.q.c _infoAppDetails = new o.u.q.c("app_details", _columnsAppDetails, _foreignKeysAppDetails, _indicesAppDetails);
                o.u.q.c _existingAppDetails = o.u.q.c.a(_db, "app_details");
                if (!_infoAppDetails.equals(_existingAppDetails)) {
                    return new j.b(false, "app_details(com.prisatra.healingfrequencies.models.AppDetails).\n Expected:\n" + _infoAppDetails + "\n Found:\n" + _existingAppDetails);
                }
                HashMap<String, o.u.q.c.a> _columnsSong = new HashMap<>(7);
                _columnsSong.put("id", new o.u.q.c.a("id", "INTEGER", true, 1, null, 1));
                // cat_id and mp3_views carry false because their CREATE columns lack NOT NULL.
                // Adding NOT NULL in a() alone would make this check fail.
                _columnsSong.put("cat_id", new o.u.q.c.a("cat_id", "INTEGER", false, 0, null, 1));
                _columnsSong.put("mp3_title", new o.u.q.c.a("mp3_title", "TEXT", true, 0, null, 1));
                _columnsSong.put("mp3_url", new o.u.q.c.a("mp3_url", "TEXT", true, 0, null, 1));
                _columnsSong.put("mp3_thumbnail", new o.u.q.c.a("mp3_thumbnail", "TEXT", true, 0, null, 1));
                _columnsSong.put("mp3_duration", new o.u.q.c.a("mp3_duration", "TEXT", true, 0, null, 1));
                _columnsSong.put("mp3_views", new o.u.q.c.a("mp3_views", "INTEGER", false, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysSong = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesSong = new HashSet<>(0);
                o.u.q.c _infoSong = new o.u.q.c("song", _columnsSong, _foreignKeysSong, _indicesSong);
                o.u.q.c _existingSong = o.u.q.c.a(_db, "song");
                if (!_infoSong.equals(_existingSong)) {
                    return new j.b(false, "song(com.prisatra.healingfrequencies.models.Song).\n Expected:\n" + _infoSong + "\n Found:\n" + _existingSong);
                }
                HashMap<String, o.u.q.c.a> _columnsCategories = new HashMap<>(2);
                // categoryId is the primary key yet carries false, since its CREATE column has no
                // NOT NULL. It gets false, 1, unlike detailsId's true, 1.
                _columnsCategories.put("categoryId", new o.u.q.c.a("categoryId", "INTEGER", false, 1, null, 1));
                _columnsCategories.put("categoryName", new o.u.q.c.a("categoryName", "TEXT", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysCategories = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesCategories = new HashSet<>(0);
                o.u.q.c _infoCategories = new o.u.q.c("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories);
                o.u.q.c _existingCategories = o.u.q.c.a(_db, "categories");
                if (!_infoCategories.equals(_existingCategories)) {
                    return new j.b(false, "categories(com.prisatra.healingfrequencies.models.Category).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories);
                }
                HashMap<String, o.u.q.c.a> _columnsCategorySongs = new HashMap<>(3);
                _columnsCategorySongs.put("categoryId", new o.u.q.c.a("categoryId", "INTEGER", true, 1, null, 1));
                _columnsCategorySongs.put("categoryName", new o.u.q.c.a("categoryName", "TEXT", true, 0, null, 1));
                _columnsCategorySongs.put("categorySongs", new o.u.q.c.a("categorySongs", "TEXT", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysCategorySongs = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesCategorySongs = new HashSet<>(0);
                o.u.q.c _infoCategorySongs = new o.u.q.c("category_songs", _columnsCategorySongs, _foreignKeysCategorySongs, _indicesCategorySongs);
                o.u.q.c _existingCategorySongs = o.u.q.c.a(_db, "category_songs");
                if (!_infoCategorySongs.equals(_existingCategorySongs)) {
                    return new j.b(false, "category_songs(com.prisatra.healingfrequencies.models.CategorySongs).\n Expected:\n" + _infoCategorySongs + "\n Found:\n" + _existingCategorySongs);
                }
                HashMap<String, o.u.q.c.a> _columnsFrequencies = new HashMap<>(3);
                _columnsFrequencies.put("id", new o.u.q.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsFrequencies.put("title", new o.u.q.c.a("title", "TEXT", true, 0, null, 1));
                _columnsFrequencies.put("url", new o.u.q.c.a("url", "TEXT", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysFrequencies = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesFrequencies = new HashSet<>(0);
                o.u.q.c _infoFrequencies = new o.u.q.c("frequencies", _columnsFrequencies, _foreignKeysFrequencies, _indicesFrequencies);
                o.u.q.c _existingFrequencies = o.u.q.c.a(_db, "frequencies");
                if (!_infoFrequencies.equals(_existingFrequencies)) {
                    return new j.b(false, "frequencies(com.prisatra.healingfrequencies.models.Frequency).\n Expected:\n" + _infoFrequencies + "\n Found:\n" + _existingFrequencies);
                }
                HashMap<String, o.u.q.c.a> _columnsAppDetailsTime = new HashMap<>(2);
                _columnsAppDetailsTime.put("appDetailsTimeId", new o.u.q.c.a("appDetailsTimeId", "INTEGER", true, 1, null, 1));
                _columnsAppDetailsTime.put("appDetailsDataFetch", new o.u.q.c.a("appDetailsDataFetch", "INTEGER", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysAppDetailsTime = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesAppDetailsTime = new HashSet<>(0);
                o.u.q.c _infoAppDetailsTime = new o.u.q.c("app_details_time", _columnsAppDetailsTime, _foreignKeysAppDetailsTime, _indicesAppDetailsTime);
                o.u.q.c _existingAppDetailsTime = o.u.q.c.a(_db, "app_details_time");
                if (!_infoAppDetailsTime.equals(_existingAppDetailsTime)) {
                    return new j.b(false, "app_details_time(com.prisatra.healingfrequencies.models.AppDetailsTime).\n Expected:\n" + _infoAppDetailsTime + "\n Found:\n" + _existingAppDetailsTime);
                }
                HashMap<String, o.u.q.c.a> _columnsCategoriesTime = new HashMap<>(2);
                _columnsCategoriesTime.put("categoriesTimeId", new o.u.q.c.a("categoriesTimeId", "INTEGER", true, 1, null, 1));
                _columnsCategoriesTime.put("categoriesDataFetch", new o.u.q.c.a("categoriesDataFetch", "INTEGER", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysCategoriesTime = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesCategoriesTime = new HashSet<>(0);
                o.u.q.c _infoCategoriesTime = new o.u.q.c("categories_time", _columnsCategoriesTime, _foreignKeysCategoriesTime, _indicesCategoriesTime);
                o.u.q.c _existingCategoriesTime = o.u.q.c.a(_db, "categories_time");
                if (!_infoCategoriesTime.equals(_existingCategoriesTime)) {
                    return new j.b(false, "categories_time(com.prisatra.healingfrequencies.models.CategoriesTime).\n Expected:\n" + _infoCategoriesTime + "\n Found:\n" + _existingCategoriesTime);
                }
                HashMap<String, o.u.q.c.a> _columnsSongsTime = new HashMap<>(2);
                _columnsSongsTime.put("songsTimeId", new o.u.q.c.a("songsTimeId", "INTEGER", true, 1, null, 1));
                _columnsSongsTime.put("songsDataFetch", new o.u.q.c.a("songsDataFetch", "INTEGER", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysSongsTime = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesSongsTime = new HashSet<>(0);
                o.u.q.c _infoSongsTime = new o.u.q.c("songs_time", _columnsSongsTime, _foreignKeysSongsTime, _indicesSongsTime);
                o.u.q.c _existingSongsTime = o.u.q.c.a(_db, "songs_time");
                if (!_infoSongsTime.equals(_existingSongsTime)) {
                    return new j.b(false, "songs_time(com.prisatra.healingfrequencies.models.SongsTime).\n Expected:\n" + _infoSongsTime + "\n Found:\n" + _existingSongsTime);
                }
                HashMap<String, o.u.q.c.a> _columnsFrequenciesTime = new HashMap<>(2);
                _columnsFrequenciesTime.put("frequenciesTimeId", new o.u.q.c.a("frequenciesTimeId", "INTEGER", true, 1, null, 1));
                _columnsFrequenciesTime.put("frequenciesDataFetch", new o.u.q.c.a("frequenciesDataFetch", "INTEGER", true, 0, null, 1));
                HashSet<o.u.q.c.b> _foreignKeysFrequenciesTime = new HashSet<>(0);
                HashSet<o.u.q.c.d_2> _indicesFrequenciesTime = new HashSet<>(0);
                o.u.q.c _infoFrequenciesTime = new o.u.q.c("frequencies_time", _columnsFrequenciesTime, _foreignKeysFrequenciesTime, _indicesFrequenciesTime);
                o.u.q.c _existingFrequenciesTime = o.u.q.c.a(_db, "frequencies_time");
                // The test is inverted for the last table: a match here is the only path that
                // returns success.
                if (_infoFrequenciesTime.equals(_existingFrequenciesTime)) {
                    return new j.b(true, null);
                }
                return new j.b(false, "frequencies_time(com.prisatra.healingfrequencies.models.FrequenciesTime).\n Expected:\n" + _infoFrequenciesTime + "\n Found:\n" + _existingFrequenciesTime);
            }
        }, "772c2d3ca55a405d1a49d80304ac3789", "4bf1ca33916f1530f3db50fdeecc8f06");
        // The open callback is built before this check. A null context throws
        // IllegalArgumentException and nothing is opened.
        Context context = configuration.b;
        String name = configuration.c;
        if (context != null) {
            return configuration.a.a(new o.w.a.c.b(context, name, _openCallback));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public g e() {
        // No shadow tables or views. The names passed below are the nine tables from a(), in the
        // same order.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new g(this, shadowTablesMap, viewTables, "app_details", "song", "categories", "category_songs", "frequencies", "app_details_time", "categories_time", "songs_time", "frequencies_time");
    }
}
