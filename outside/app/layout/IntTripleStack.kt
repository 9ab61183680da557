package app.layout

/**
 * Stores ints in one flat array. sort() reads that array as groups of three: two keys followed by
 * an extra value.
 */
internal class IntTripleStack(capacity: Int) {
    private var elements: IntArray
    private var size = 0

    init {
        // Capacity must be positive, because doubling an empty array gives another empty array.
        elements = IntArray(capacity)
    }

    /**
     * Retrieves the element at the specified index without removing it.
     *
     * @param index The index of the element to retrieve.
     * @return The element at the specified index.
     */
    fun elementAt(index: Int): Int = elements[index]

    /** @return The current size of the stack. */
    fun getSize(): Int = size

    /** @return `true` if the stack is not empty, `false` otherwise. */
    fun isNotEmpty(): Boolean = size != 0

    /** @return The element removed from the top of the stack. */
    fun pop(): Int = elements[--size]

    /**
     * Pushes a pair of values shifted by an offset, followed by the offset itself. Automatically
     * resizes if needed.
     *
     * @param x The first value of the pair.
     * @param y The second value of the pair.
     * @param offset An offset added to both values and stored after them.
     */
    fun pushPair(x: Int, y: Int, offset: Int) {
        // The check uses >=, so the array also grows when the three values would exactly fill it.
        if (size + 3 >= elements.size) {
            elements = elements.copyOf(elements.size * 2)
        }
        // Example: x=2, y=5, offset=10 stores 12, 15, 10.
        elements[size] = x + offset
        elements[size + 1] = y + offset
        elements[size + 2] = offset
        size += 3
    }

    /**
     * Pushes three values onto the stack. Automatically resizes if needed.
     *
     * @param value1 The first value.
     * @param value2 The second value.
     * @param value3 The third value.
     */
    fun pushTriple(value1: Int, value2: Int, value3: Int) {
        // Writes one group of three, as sort() reads them. Each call adds 3 to size.
        if (size + 3 >= elements.size) {
            elements = elements.copyOf(elements.size * 2)
        }
        elements[size] = value1
        elements[size + 1] = value2
        elements[size + 2] = value3
        size += 3
    }

    /**
     * Sorts the stack in triples. Ensures the stack size is a multiple of 3.
     *
     * @throws IllegalStateException If the stack size is not a multiple of 3.
     */
    fun sort() {
        if (size % 3 != 0) {
            error("Array size not a multiple of 3")
        }
        if (size > 3) {
            // end is the start index of the last triple. For example, size 9 gives triples at 0, 3
            // and 6, so end is 6.
            quickSort(0, size - 3, 3)
        }
    }

    /**
     * Compares the triples at the given indices by their first value, then by their second value.
     *
     * @param first The index of the first triple.
     * @param second The index of the second triple.
     * @return `true` if the first triple orders before or equal to the second triple, `false`
     *   otherwise.
     */
    private fun isLess(first: Int, second: Int): Boolean {
        // The third value of a triple is ignored. Equal keys count as "less", so the pivot's
        // equals move left of it.
        return elements[first] < elements[second] ||
            (elements[first] == elements[second] && elements[first + 1] <= elements[second + 1])
    }

    /**
     * Partitions the stack between the given indices and returns the partition index.
     *
     * @param start The starting index of the partition.
     * @param end The ending index of the partition.
     * @param size The size of the groups to sort.
     * @return The partition index.
     */
    private fun partition(start: Int, end: Int, size: Int): Int {
        // Lomuto scheme. i marks the last group known to be ≤ the pivot, which is the triple at
        // end. It starts one group before start.
        var i = start - size

        for (j in start until end step size) {
            if (isLess(j, end)) {
                i += size
                swapTriples(i, j)
            }
        }

        i += size
        swapTriples(i, end)
        return i
    }

    /**
     * Implements a quicksort algorithm to sort the stack in groups.
     *
     * @param start The starting index of the sort.
     * @param end The ending index of the sort.
     * @param size The size of the groups to sort.
     */
    private fun quickSort(start: Int, end: Int, size: Int) {
        if (start < end) {
            val pivot = partition(start, end, size)

            // On already sorted input the recursion depth grows with the number of triples.
            quickSort(start, pivot - size, size)
            quickSort(pivot + size, end, size)
        }
    }

    /**
     * Swaps two triples in the stack.
     *
     * @param i1 The starting index of the first triple.
     * @param i2 The starting index of the second triple.
     */
    private fun swapTriples(i1: Int, i2: Int) {
        IntArrays.swap(elements, i1, i2)
        IntArrays.swap(elements, i1 + 1, i2 + 1)
        IntArrays.swap(elements, i1 + 2, i2 + 2)
    }
}
