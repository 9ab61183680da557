// Stand-in for Google Play services Tasks (part of the sign-in and review services): a task that is
// already complete, whose listeners run at once.
package com.google.android.gms.tasks

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isSuccessful: Boolean get() = exception == null

    @Suppress("UNCHECKED_CAST")
    val result: T
        get() = exception?.let { throw RuntimeExecutionException(it) } ?: value as T

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> = apply { listener.onComplete(this) }

    fun addOnSuccessListener(listener: OnSuccessListener<T>): Task<T> =
        apply { if (isSuccessful) listener.onSuccess(result) }

    companion object {
        fun <T> success(value: T?): Task<T> = Task(value, null)

        fun <T> failure(exception: Exception): Task<T> = Task(null, exception)
    }
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)

object Tasks {
    @JvmStatic
    fun <T> await(task: Task<T>): T = if (task.isSuccessful) task.result else throw java.util.concurrent.ExecutionException(task.exception)
}
