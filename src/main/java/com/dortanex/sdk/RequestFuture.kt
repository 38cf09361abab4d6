package com.dortanex.sdk

import java.util.concurrent.CancellationException
import java.util.concurrent.FutureTask

/**
 * A FutureTask that forwards its result (or error) to a CallbackManager once it completes.
 */
internal class RequestFuture<E>(private val callbackManager: CallbackManager<E>, callable: () -> E) : FutureTask<E>({ callable() }) {

    private var cause: Throwable? = null
    private var result: E? = null

    @Synchronized
    fun addErrorListener(listener: (Throwable) -> Boolean) {
        // After a successful completion, error listeners are dropped. Before completion, or after
        // a failure, they are passed on.
        if (!this.isDone || this.cause != null) {
            callbackManager.addErrorListener(this.isDone, this.cause, listener)
        }
    }

    @Synchronized
    fun addSuccessListener(listener: (E) -> Boolean) {
        if (!this.isDone || this.cause == null) {
            callbackManager.addSuccessListener(this.isDone, this.result as E, listener)
        }
    }

    //Callback hook to listen when set or setException have finished.
    @Synchronized
    public override fun done() {
        // FutureTask calls done() from inside set or setException, so cause and result must
        // already be stored by then.
        if (isCancelled && cause == null) {
            cause = CancellationException()
        }
        if (cause != null) {        //This will trigger delivering this error to listeners.
            callbackManager.onError(cause!!)
        } else {
            callbackManager.onSuccess(this.result as E)
        }
    }

    public override fun set(result: E) {
        // Stored before super.set, because super.set triggers done(), which reads this field.
        this.result = result
        super.set(result)
    }

    public override fun setException(cause: Throwable) {
        // Stored before super.setException for the same reason: done() reads cause.
        this.cause = cause
        super.setException(cause)
    }
}
