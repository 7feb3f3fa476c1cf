// Stand-in for AndroidUtilCode's EmptyUtils (com.blankj.utilcode.util): null or empty text.
package com.blankj.utilcode.util;

public final class EmptyUtils {
    public static boolean isEmpty(Object obj) {
        // Only null and empty text count as empty here. The library also counts empty collections,
        // maps and arrays.
        return obj == null || obj instanceof CharSequence && ((CharSequence) obj).length() == 0;
    }
}
