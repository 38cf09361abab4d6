/*
 * Builds a two-layer protocol stack where each transform call goes to an SspLayer, which wraps a
 * JustinProtocolLayer holding the coordinator and the output channel.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * JustIN Mobile protocol stack, used for the 0100 and 0200 stack versions.
 */
open class JustinStack0100Layer(coordinator: StateCoordinator, output: OutputChannel) : ByteTransform {

    private val logger = LoggerFactory.getLogger(JustinStack0100Layer::class.java)

    private val transportLayer: SspLayer
    private val sessionLayer: JustinProtocolLayer

    init {
        logger.debug("Initializing JustinStack0100 layer")

        sessionLayer = JustinProtocolLayer(coordinator, output)
        // The session layer must exist first, because the transport layer takes it in its
        // constructor.
        transportLayer = SspLayer(sessionLayer)

        logger.debug("JustinStack0100 layer initialized")
    }

    override fun transform(input: ByteArray) = transportLayer.process(input)
}
