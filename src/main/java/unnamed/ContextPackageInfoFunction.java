package unnamed;

import android.content.Context;

import l.a.a.o0.a0;

/**
 * Returns one package string from the context held by the receiver. The constants fix which one.
 */
public final class ContextPackageInfoFunction
    extends s.q.c.k
    implements s.q.b.l<l.a.a.o0.j<? extends Context>, String> {
    /**
     * Each constant's $id picks the branch in d: 0 is the code path, 1 is the package name, and 2
     * is the resource path.
     */
    public static final ContextPackageInfoFunction CODE_PATH = new ContextPackageInfoFunction(0);
    public static final ContextPackageInfoFunction PACKAGE_NAME = new ContextPackageInfoFunction(1);
    public static final ContextPackageInfoFunction RESOURCE_PATH = new ContextPackageInfoFunction(2);
    public final int $id;

    @Override
    public final String d(l.a.a.o0.j<? extends Context> receiver) {
        int i = $id;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any other id throws a NullPointerException.
                    throw null;
                } else {
                    a0 a = receiver;
                    return ((Context) a.getContext()).getPackageResourcePath();
                }
            } else {
                a0 a = receiver;
                return ((Context) a.getContext()).getPackageName();
            }
        } else {
            a0 a = receiver;
            return ((Context) a.getContext()).getPackageCodePath();
        }
    }

    public ContextPackageInfoFunction(int i) {
        super(1);
        $id = i;
    }
}
