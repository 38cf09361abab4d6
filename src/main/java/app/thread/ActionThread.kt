package app.thread

/**
 Executes the action when the thread runs.
 */
class ActionThread(private val action: () -> Unit) : Thread() {

    /**
     * The action runs on this thread only after start(); calling run() directly runs it on the
     * caller's thread.
     */
    override fun run() {
        action()
    }
}
