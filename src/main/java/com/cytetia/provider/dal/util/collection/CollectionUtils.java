package com.cytetia.provider.dal.util.collection;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * The first element the matcher accepts for key, or null (also for a null list).
     */
    public static <K, E> E find(K key, List<E> list, Matcher<K, E> matcher) {
        if (list != null) {
            for (E element : list) {
                if (matcher.matches(key, element)) {
                    return element;
                }
            }
        }
        return null;
    }

    public interface Matcher<K, E> {
        boolean matches(K key, E element);
    }
}
