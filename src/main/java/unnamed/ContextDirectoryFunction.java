/*
 * Supplies one of four Android directory lookups as a single-argument Kotlin function over a
 * Kodein binding receiver. Each lookup has one shared instance exposed as a constant, and invoke
 * picks the Context getter from the stored id. Each call reads the Context carried by the receiver
 * and returns the File that getter yields.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;
import org.kodein.di.bindings.WithContext;

public final class ContextDirectoryFunction
    extends kotlin.jvm.internal.Lambda<File>
    implements kotlin.jvm.functions.Function1<NoArgSimpleBindingKodein<? extends Context>, File> {
    /**
     * Ids 0 to 3 map, in order, to the cache, external cache, files and OBB directories in invoke.
     */
    public static final ContextDirectoryFunction CACHE_DIR = new ContextDirectoryFunction(0);
    public static final ContextDirectoryFunction EXTERNAL_CACHE_DIR = new ContextDirectoryFunction(1);
    public static final ContextDirectoryFunction FILES_DIR = new ContextDirectoryFunction(2);
    public static final ContextDirectoryFunction OBB_DIR = new ContextDirectoryFunction(3);
    public final int $id;

    @Override
    public final File invoke(NoArgSimpleBindingKodein<? extends Context> receiver) {
        int i = $id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // An id outside 0 to 3 reaches throw null, which raises a
                        // NullPointerException.
                        throw null;
                    } else {
                        WithContext<? extends Context> a = receiver;
                        return ((Context) a.getContext()).getObbDir();
                    }
                } else {
                    WithContext<? extends Context> a = receiver;
                    return ((Context) a.getContext()).getFilesDir();
                }
            } else {
                WithContext<? extends Context> a = receiver;
                return ((Context) a.getContext()).getExternalCacheDir();
            }
        } else {
            WithContext<? extends Context> a = receiver;
            return ((Context) a.getContext()).getCacheDir();
        }
    }

    public ContextDirectoryFunction(int i) {
        // The arity passed to Lambda is 1, matching the single receiver argument of invoke.
        super(1);
        $id = i;
    }
}
