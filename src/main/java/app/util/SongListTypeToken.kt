/*
 * Subclassing TypeToken keeps ArrayList<Song> available at runtime for Gson deserialization.
 */
package app.util

import app.model.Song
import com.google.gson.reflect.TypeToken

class SongListTypeToken : TypeToken<ArrayList<Song>>() {}
