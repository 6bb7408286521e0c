/*
 * Keeps a flat float buffer sized to the product of the shape's dimensions; reshape swaps the
 * shape and reallocates the buffer, carrying over the leading values that still fit.
 */
package tensor

class Tensor(shape: IntArray) {
    private var shape = shape

    val shapeSize get() = shape.size

    fun getShape(index: Int) = shape[index]

    private var capacity: Int = shape.capacityOf()

    fun reshape(newShape: IntArray) {
        shape = newShape
        val newCapacity = newShape.capacityOf()
        val new = FloatArray(newCapacity)
        // From [2,3] to [4,3] this copies 6 values and leaves 6 zeros; shrinking copies only up to
        // the new capacity.
        data.copyInto(new, endIndex = capacity.coerceAtMost(newCapacity))
        data = new
        capacity = newCapacity
    }

    var data: FloatArray = kotlin.run { FloatArray(capacity) }
        private set

    companion object {
        // Number of elements: the product of all dimensions.
        private fun IntArray.capacityOf(): Int {
            if (this.isEmpty())
                throw UnsupportedOperationException("Empty array can't be reduced.")

            var out = this[0]
            for (index in 1..this.lastIndex)
                out *= this[index]


            return out
        }
    }
}
