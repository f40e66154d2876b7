/*
 * One null-or-empty test for strings, collections, maps and arrays of any element type.
 */
package com.telmevia.qipei.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public class ObjectUtils {

    /**
     * True for null, an empty string, collection or map, and an array of length 0.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            // Whitespace counts as content: " " is not empty.
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            // Reflection covers primitive arrays too, such as int[], which an Object[] cast would
            // not.
            return Array.getLength(obj) == 0;
        }
        // Any other object counts as non-empty.
        return false;
    }
}
