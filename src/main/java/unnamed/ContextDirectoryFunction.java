package unnamed;

import android.content.Context;

import java.io.File;

import l.a.a.o0.a0;

/**
 * Returns one app directory from the context held by the receiver. The constants fix which one.
 */
public final class ContextDirectoryFunction
    extends s.q.c.k
    implements s.q.b.l<l.a.a.o0.j<? extends Context>, File> {
    /**
     * $id 0 is the cache dir, 1 the external cache dir, 2 the files dir and 3 the OBB dir. Any
     * other id throws.
     */
    public static final ContextDirectoryFunction CACHE_DIR = new ContextDirectoryFunction(0);
    public static final ContextDirectoryFunction EXTERNAL_CACHE_DIR = new ContextDirectoryFunction(1);
    public static final ContextDirectoryFunction FILES_DIR = new ContextDirectoryFunction(2);
    public static final ContextDirectoryFunction OBB_DIR = new ContextDirectoryFunction(3);
    public final int $id;

    @Override
    public final File d(l.a.a.o0.j<? extends Context> receiver) {
        int i = $id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    } else {
                        a0 a = receiver;
                        return ((Context) a.getContext()).getObbDir();
                    }
                } else {
                    a0 a = receiver;
                    return ((Context) a.getContext()).getFilesDir();
                }
            } else {
                a0 a = receiver;
                // Can return null when shared external storage is not available, so callers must
                // handle null.
                return ((Context) a.getContext()).getExternalCacheDir();
            }
        } else {
            a0 a = receiver;
            return ((Context) a.getContext()).getCacheDir();
        }
    }

    public ContextDirectoryFunction(int i) {
        super(1);
        $id = i;
    }
}
