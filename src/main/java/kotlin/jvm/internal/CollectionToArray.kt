package kotlin.jvm.internal

/**
 * Copies a collection into an array while trusting only the iterator. The element count may differ
 * from size if the collection changes during the copy.
 */
object CollectionToArray {

    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }

        val iterator = collection.iterator()
        // The size read above can be stale, so an empty iterator still yields the empty array.
        if (!iterator.hasNext()) {
            return EMPTY_ARRAY
        }

        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            val index = i + 1
            result[i] = iterator.next()
            if (index >= result.size) { // reached current capacity -- need more space
                if (!iterator.hasNext()) break // we are done if nothing more to add!
                // estimate new size as 1.5x current size + 1, but watch out for int overflow
                var newSize = (1 + 3 * index) ushr 1
                // ushr treats the sum as unsigned, so index 10 grows to (1 + 30) ushr 1 = 15. The
                // estimate falls to index or below only once 1 + 3 * index no longer fits in 32
                // bits.
                if (newSize <= index) {
                    // on overflow fall back to the largest allowed size
                    newSize = Int.MAX_VALUE - 2
                    // The array is already at the capped length, so it cannot grow further.
                    if (index >= newSize) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) { // we had enough capacity -- done if nothing more to add!
                // Trims to the number of elements actually read, which can be fewer than size.
                result = result.copyOf(index)
                break
            }
            i = index // keep filling in
        }
        return result
    }

    fun toArrayInto(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
        val size: Int = collection.size
        if (size == 0) {
            // Following the Collection.toArray(T[]) contract, a null in slot 0 marks that no
            // elements were written.
            if (os.isNotEmpty()) os[0] = null
            return os
        }

        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (os.isNotEmpty()) os[0] = null
            return os
        }

        // Reuse given array if possible
        var result: Array<Any?>
        if (size <= os.size) {
            result = os
        } else {
            // The new array keeps the runtime component type of os, so the caller's cast to a
            // typed array still holds.
            val componentType = os.javaClass.componentType
            @Suppress("UNCHECKED_CAST")
            result = java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
        }

        var i = 0
        while (true) {
            val index = i + 1
            result[i] = iterator.next()
            if (index >= result.size) { // reached current capacity -- need more space
                if (!iterator.hasNext()) break // we are done if nothing more to add!
                // estimate new size as 1.5x current size + 1, but watch out for int overflow
                var newSize = (1 + 3 * index) ushr 1
                if (newSize <= index) {
                    // on overflow fall back to the largest allowed size
                    newSize = Int.MAX_VALUE - 2
                    if (index >= newSize) throw OutOfMemoryError()
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) { // we had enough capacity -- done if nothing more to add!
                // index is below result.size here, so the end marker always has a slot.
                if (result === os) {
                    // use original with `null` as marker of the end
                    result[index] = null
                } else {
                    result = result.copyOf(index)
                }
                break
            }
            i = index // keep filling in
        }
        return result
    }
}
