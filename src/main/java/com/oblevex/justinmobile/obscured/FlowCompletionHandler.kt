package com.oblevex.justinmobile.obscured

/**
 * Completion handler for machines that need no action when they complete.
 */
open class FlowCompletionHandler : ProcessCompleted {
    override fun on(state: ProcessState?) {
        // Nothing to do
    }
}
