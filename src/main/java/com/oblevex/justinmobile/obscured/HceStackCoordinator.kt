package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.common.DigitalKeyRetrieveParams
import com.oblevex.justinmobile.sdk.common.OpResult
import com.oblevex.justinmobile.sdk.hce.JustinHceBase
import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * HCE stack coordinator, it assembles the protocol stack to allow for different stack versions
 *
 */
class HceStackCoordinator(private val stackVersion: StackVersion, private val keyRetriever: DigitalKeyRetriever) : OutputChannel,
    StateCoordinator {
    /**
     * This is set by retrieveKey, and notifyResult reports nothing while it is null.
     */
    private var keyRetrieveParams: DigitalKeyRetrieveParams? = null

    private val logger = LoggerFactory.getLogger(HceStackCoordinator::class.java)

    /**
     * This stays null for an unknown stack version or after releaseStack, and processInput then
     * throws.
     */
    private var activeStack: JustinStack0100Layer? = null

    private var digitalKey: DigitalKey? = null
    /**
     * This holds the key's hex at retrieval time; notifyResult compares it with the final hex to
     * detect changes made in the session.
     */
    private var digitalKeyHex: String? = null

    // Error code reported when no result data is available
    private var errorCode: Int = 400

    init {
        logger.debug("Initializing HceStackCoordinator layer")
        when (stackVersion) {
            StackVersion.STACK_0100, StackVersion.STACK_0200 -> {
                // The 0100 and 0200 versions share one layer, and this coordinator acts as both
                // its state coordinator and its output channel.
                activeStack = JustinStack0100Layer(this, this)
                logger.debug("HceStackCoordinator booting JustIN Mobile Protocol v1")
            }
            StackVersion.STACK_UNKNOWN -> logger.error("HceStackCoordinator error: Unknown stack version")
            else -> {}
        }

        logger.debug("HceStackCoordinator layer initialized")
    }

    /**
     * Notify the final result
     */
    private fun notifyResult() {
        // Each failed check below only logs and returns, so the user callback is never invoked in
        // those cases.
        val key = digitalKey
        if (key == null) {
            logger.debug("HceStackCoordinator error: Process completed prior to obtaining a key")
            return
        }
        // Check that the key contains the audit trail tag
        if (!key.containsKeyTag(ByteSequence(OpCodes.eleven))) {
            logger.error("HceStackCoordinator error: Key doesn't contain no result nor audit data!")
            return
        }

        // Check for callback
        val callback = JustinHceBase.getResultCallback()
        if (callback == null) {
            logger.error("HceStackCoordinator error: No user callback defined!")
            return
        }

        // Check for key retrieve params
        if (this.keyRetrieveParams == null) {
            logger.error("HceStackCoordinator error: Unlocking failed prior to selecting a key!")
            return
        }

        val auditTag = key.getKeyTag(ByteSequence(OpCodes.eleven))

        // Notify the updated key when its data changed during the session
        if (!digitalKeyHex!!.equals(key.buildHexData(), ignoreCase = true) && callback is DigitalKeyListener2) {
            // digitalKeyHex is set together with digitalKey in retrieveKey. Case is ignored in the
            // comparison, and only a DigitalKeyListener2 is told of the update.
            callback.onDigitalKeyUpdated(key, keyRetrieveParams!!)
        }

        if (auditTag != null) {
            val auditData = auditTag.rawData
            if (auditData != null && auditData.isNotEmpty()) {
                val opResultReport = OpResultReport(auditData)
                // Process the result and call the corresponding user callback
                val resultCode = opResultReport.toJustinResult().opResult
                val group = OpResult.getGroup(resultCode)

                // Only results outside the ACCEPTED and REJECTED groups go to onFailure, so a
                // rejected operation still reaches onSuccess.
                if (group != OpResult.Group.ACCEPTED && group != OpResult.Group.REJECTED) {
                    callback.onFailure(FirmwareErrorMapper.toJustinException(opResultReport.toJustinResult().opResult))
                    return
                }
                callback.onSuccess(opResultReport.toJustinResult())
                return
            }
        }

        // No result data to process
        callback.onFailure(FirmwareErrorMapper.toJustinException(errorCode))
    }

    /**
     * Stores error codes for later usage inside of notifyResult()
     *
     * @param errorCode
     *        Error code
     */
    override fun setErrorCode(errorCode: Int) {
        // This overrides the default of 400 that is reported when the key holds no audit data.
        this.errorCode = errorCode
    }

    /**
     * Delete the reference to the protocol stack, allowing later the GC to claim its memory
     * resources
     */
    fun releaseStack() { activeStack = null }

    /**
     * Wrapper call to the underlying protocol stack used to transform data exchanged with the
     * remote end.
     *
     * @param input
     * a byte array representing the data to transform.
     * @return A byte array containing the transformed contents of the supplied array.
     * @throws SspException
     * in the case that no protocol stack is initialized.
     */
    @Throws(SspException::class)
    fun processInput(input: ByteArray): ByteArray {
        // A released or never-built stack makes every call throw here.
        return activeStack?.transform(input)
            ?: throw SspException("HceStackCoordinator error: NO stack initialized")
    }

    /**
     * Method called by the underlying protocol stack when the authentication process finishes,
     * to signal the HCE application that it can notify the result.
     */
    override fun onAuthFinished() {
        notifyResult()
    }

    /**
     * Obtains the access to the [DigitalKey].
     *
     * @return A DigitalKey object.
     * @throws UnsupportedOperationException
     * always, as this version only supports rw keys.
     */
    @Throws(UnsupportedOperationException::class)
    override fun getDigitalKey(): DigitalKey? {
        throw UnsupportedOperationException("This version only supports rw keys")
    }

    /**
     * Obtains the key to be used for the process session, it is obtained by the key retriever
     * implementation supplied by the developer using the HCE SDK.
     *
     * @param data
     * a byte array representing the raw process data with which the key is to be
     * obtained.
     * @return A [DigitalKey] object obtained via the key retriever and the flag
     * indicating whether the user has selected to unlock in RW (true) or RO
     * (false) mode.
     * @throws UnsupportedOperationException
     * in the case that the supplied payload is malformed or unsupported.
     */
    @Throws(UnsupportedOperationException::class)
    override fun retrieveKey(data: ByteArray): Pair<DigitalKey, Boolean> {
        try {
            // A 0200 key reference supplies both primary and secondary hex, while a 0100 one
            // supplies only the primary.
            when(stackVersion){
                StackVersion.STACK_0200-> {
                    val keyReference = KeyReference(data.asList().toByteArray(), KeyVersion.VERSION_NFC_2)
                    this.keyRetrieveParams = DigitalKeyRetrieveParams(
                        keyReference.primaryHex, keyReference.getSecondaryHex())
                }
                StackVersion.STACK_0100->{
                    val keyReference = KeyReference(data.asList().toByteArray(), KeyVersion.VERSION_NFC_1)
                    this.keyRetrieveParams = DigitalKeyRetrieveParams(keyReference.primaryHex)
                }
                else->{
                    // With null params the !! below throws, and its catch turns that into an
                    // SspException.
                    this.keyRetrieveParams = null
                }
            }
        } catch (e: Throwable) {
            // Any failure while parsing the key reference is reported as this exception.
            throw UnsupportedOperationException("This version only supports rw keys")
        }

        try {
            // Any exception from the retriever, or a null from the !!, becomes an SspException.
            this.digitalKey = keyRetriever.retrieve(keyRetrieveParams!!)!!
        } catch (e: Throwable) {
            throw SspException("Cannot retrieve Key: KeyRetriever returned null")
        }
        // This snapshot must be taken before the session can modify the key.
        this.digitalKeyHex = this.digitalKey!!.buildHexData()

        // The RW flag is read from JustinHceBase at the moment of retrieval.
        return Pair(this.digitalKey!!, JustinHceBase.isDigitalKeyInRWMode)
    }
}
