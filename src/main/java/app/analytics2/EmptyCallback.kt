package app.analytics2

// Default callback
object EmptyCallback : () -> Unit { override fun invoke() {} }
