/*
 * Supplies one of three Android package facts as a string-valued single-argument Kotlin function
 * over a Kodein binding receiver. invoke selects the Context getter by the stored id and returns
 * its result.
 */
package unnamed;

import android.content.Context;

import org.kodein.di.bindings.NoArgSimpleBindingKodein;
import org.kodein.di.bindings.WithContext;

public final class ContextPackageInfoFunction
    extends kotlin.jvm.internal.Lambda<String>
    implements kotlin.jvm.functions.Function1<NoArgSimpleBindingKodein<? extends Context>, String> {
    /**
     * Ids 0, 1 and 2 select the package code path, the package name and the package resource path
     * in invoke.
     */
    public static final ContextPackageInfoFunction CODE_PATH = new ContextPackageInfoFunction(0);
    public static final ContextPackageInfoFunction PACKAGE_NAME = new ContextPackageInfoFunction(1);
    public static final ContextPackageInfoFunction RESOURCE_PATH = new ContextPackageInfoFunction(2);
    public final int $id;

    @Override
    public final String invoke(NoArgSimpleBindingKodein<? extends Context> receiver) {
        int i = $id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any other id raises a NullPointerException through throw null.
                    throw null;
                } else {
                    WithContext<? extends Context> a = receiver;
                    return ((Context) a.getContext()).getPackageResourcePath();
                }
            } else {
                WithContext<? extends Context> a = receiver;
                return ((Context) a.getContext()).getPackageName();
            }
        } else {
            WithContext<? extends Context> a = receiver;
            return ((Context) a.getContext()).getPackageCodePath();
        }
    }

    public ContextPackageInfoFunction(int i) {
        super(1);
        $id = i;
    }
}
