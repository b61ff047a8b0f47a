// Stand-in for the XUtil library's CollectionUtils (com.xuexiang.xutil.common), written from this project's calls; not the maker's code.
package com.xuexiang.xutil.common;

import java.util.Collection;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
