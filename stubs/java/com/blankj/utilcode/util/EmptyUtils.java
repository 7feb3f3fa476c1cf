// Stand-in for AndroidUtilCode's EmptyUtils (com.blankj.utilcode.util): null or empty text/collection/map.
package com.blankj.utilcode.util;

import java.util.Collection;
import java.util.Map;

public final class EmptyUtils {
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;
        if (obj instanceof Collection) return ((Collection<?>) obj).isEmpty();
        if (obj instanceof Map) return ((Map<?, ?>) obj).isEmpty();
        return false;
    }
}
