/*
 * Answers a byte command protocol. The first byte of each packet picks OPEN, CLOSE, READ TAG or
 * WRITE TAG, and the command is checked against a two-state machine (READY, CONNECTED) and
 * validated for size. The reply is a status byte, followed by tag data only after a successful
 * read. OPEN selects a DigitalKey through the OutputChannel and moves to CONNECTED; reads and
 * writes then act on that key's tags under per-tag flags, the secureSession argument and the
 * read/write permission. CLOSE stores an operation result in the audit tag, returns to READY and
 * notifies the StateCoordinator.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey
import com.oblevex.justinmobile.sdk.util.commons.util.logger.ILogger
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Constructing the layer already starts the state machine. With any coordinator other than
 * HceStackCoordinator it also opens at once, so such instances begin CONNECTED, holding the key
 * from output.getDigitalKey().
 */
class JustinProtocolLayer(private val stateCoordinator: StateCoordinator, private val output: OutputChannel) {

    private val logger: ILogger = LoggerFactory.getLogger(JustinProtocolLayer::class.java)

    /**
     * Key chosen by OPEN, or at construction in the non-HCE path. While it is null, reads, writes,
     * CLOSE and getKeyNumber throw SspException. A failed OPEN resets it to null.
     */
    private var selectedKey: DigitalKey? = null
    /**
     * Gates writes: when false, writeTagData accepts only the OpCodes.ten and OpCodes.eleven tags.
     * It is set true in the non-HCE constructor path or taken from the second value of
     * retrieveKey; a failed OPEN leaves it unchanged.
     */
    private var readWriteEnabled: Boolean = false

    /**
     * Both are assigned in initStateMachine, which runs from init, so they exist before any
     * processCommand call.
     */
    private lateinit var stateMachine: StateMachine<ProtocolContext>
    private lateinit var context: ProtocolContext

    init {
        logger.debug("Initializing JustIN Mobile Protocol layer")
        this.initStateMachine()
        logger.debug("JustIN Mobile Protocol layer initialized")
    }

    // STATE MACHINE

    enum class NfsState: StateId{
        /**
         * Starting state; here only OPEN is acted on.
         */
        READY,
        /**
         * Entered on OnOpen; CLOSE, READ TAG and WRITE TAG are handled only in this state.
         */
        CONNECTED;

        /**
         * Both states report the same label.
         */
        override val label: String
            get() {
                return "nfs_state"
            }

    }

    /**
     * Holds the machine's current state, which processCommand reads and casts to NfsState to
     * choose a branch.
     */
    inner class ProtocolContext : DisconnectContext()

    enum class NfcEvent: EventLabel {
        OnOpen,
        OnClose;

        /**
         * Both events report the same label.
         */
        override val label: String
            get() {
                return "nfc_event"
            }
    }

    /**
     * Requires at least 9 bytes with the OPEN tag first. The bytes after the tag are not checked
     * here, and the whole packet, tag included, is passed on to retrieveKey. Failures map to
     * GENERIC_ERROR.
     */
    private fun validateOpen(input: ByteArray): StatusCode {

        if (input.size < 9) {
            logger.debug("Invalid OPEN size")
            return StatusCode.GENERIC_ERROR
        }

        if (input[0] != OPEN_COMMAND) {
            logger.debug("Invalid OPEN Command value")
            return StatusCode.GENERIC_ERROR
        }

        return StatusCode.SUCCESS
    }

    /**
     * READ TAG must be exactly the tag byte plus the tag number, e.g. 02 05 reads tag 05, while 02
     * alone or 02 05 00 fails with GENERIC_ERROR.
     */
    private fun validateReadTag(input: ByteArray): StatusCode {

        if (input.size != 2) {
            logger.debug("Invalid READ TAG size")
            return StatusCode.GENERIC_ERROR
        }

        if (input[0] != READ_TAG_COMMAND) {
            logger.debug("Invalid READ TAG Command value")
            return StatusCode.GENERIC_ERROR
        }

        return StatusCode.SUCCESS
    }

    /**
     * WRITE TAG needs at least the tag byte and the tag number, and anything after them is the
     * payload, so 03 05 is a zero-byte write.
     */
    private fun validateWriteTag(input: ByteArray): StatusCode {

        if (input.size < 2) {
            logger.debug("Invalid WRITE TAG size")
            return StatusCode.GENERIC_ERROR
        }

        if (input[0] != WRITE_TAG_COMMAND) {
            logger.debug("Invalid WRITE TAG Command value")
            return StatusCode.GENERIC_ERROR
        }

        return StatusCode.SUCCESS

    }

    /**
     * CLOSE must be exactly two bytes; the second is the operation result that processClose
     * stores.
     */
    private fun validateClose(input: ByteArray): StatusCode {

        if (input.size != 2) {
            logger.debug("Invalid CLOSE size")
            return StatusCode.GENERIC_ERROR
        }

        if (input[0] != CLOSE_COMMAND) {
            logger.debug("Invalid CLOSE Command value")
            return StatusCode.GENERIC_ERROR
        }

        return StatusCode.SUCCESS
    }

    private fun initStateMachine() {

        // Builds READY, then OnOpen to CONNECTED, then OnClose back to READY.
        stateMachine = StateBuilder.from(NfsState.READY)
            .withChildren(
                StateBuilder.on(NfcEvent.OnOpen).to(NfsState.CONNECTED).withChildren(
                        *arrayOf(StateBuilder.on(NfcEvent.OnClose).to(NfsState.READY).withChildren(*emptyArray())))
            )
            .build(FlowCompletionHandler())

        context = ProtocolContext()

        // The context must exist before start, and start must come before any dispatch.
        stateMachine.start(context)

        // Under an HceStackCoordinator the machine stays READY until an OPEN packet arrives.
        // Otherwise it opens now; if fetching the key fails, the key stays null and
        // readWriteEnabled stays false, but the state is still CONNECTED.
        if (stateCoordinator is HceStackCoordinator) {} else {
            stateMachine.dispatch(NfcEvent.OnOpen, context)
            try {
                selectedKey = output.getDigitalKey()
                readWriteEnabled = true
            } catch (e: Exception) {
                logger.debug("Failed retrieving Key: ${e.localizedMessage}")
                selectedKey = null
            }
        }
    }

    /**
     * Returns the reply bytes for one packet. An empty packet or unknown first byte makes
     * identifyCommand throw SspException before the state is read. A FlowException from the state
     * machine is rethrown as SspException, while other exceptions, such as SspException for a
     * missing key, pass through unchanged.
     */
    fun processCommand(input: ByteArray, secureSession: Boolean): ByteArray {

        logger.debug("JustIN Mobile Protocol layer, identifying command for packet: " + input.toHexString())

        val type = this.identifyCommand(input)

        return try {
            when (this.context.currentState as NfsState) {
                NfsState.READY -> {
                    when (type) {
                        CommandType.Open -> {
                            logger.debug("JustIN Mobile Protocol layer, treating OPEN command: ${input.toHexString()}")

                            val validated = this.validateOpen(input)
                            // A rejected OPEN goes through frameReadResult, which, as the status
                            // is not SUCCESS, returns just that status byte.
                            val opcodeResult =
                                if (validated == StatusCode.SUCCESS) {
                                    this.statusResponse(
                                        this.processOpen(input)
                                    )
                                } else {
                                    this.frameReadResult(
                                        Pair(validated, ByteArray(0))
                                    )
                                }

                            logger.debug(
                                "JustIN Mobile Protocol layer, responding to OPEN command: ${opcodeResult.toHexString()}"
                            )
                            // OnOpen is dispatched whatever the validation or key lookup gave, so
                            // a rejected or failed OPEN still moves to CONNECTED; later reads and
                            // writes then throw if no key is selected.
                            this.stateMachine.dispatch(NfcEvent.OnOpen, this.context)

                            opcodeResult
                        }
                        else -> {
                            // Any command other than OPEN in READY gets 01 and leaves the state
                            // unchanged.
                            val subResult = this.statusResponse(StatusCode.GENERIC_ERROR)

                            logger.debug("JustIN Mobile Protocol layer, received something aside from OPEN when READY")

                            subResult
                        }

                    }
                }
                NfsState.CONNECTED -> {
                    when (type) {
                        // A second OPEN while CONNECTED is refused with 01 and keeps the current
                        // key.
                        CommandType.Open -> this.statusResponse(StatusCode.GENERIC_ERROR)
                        CommandType.Close -> {
                            logger.debug("JustIN Mobile Protocol layer, treating CLOSE command: ${input.toHexString()}")

                            val validated = this.validateClose(input)

                            val opcodeResult =
                                if (validated == StatusCode.SUCCESS) {
                                    // processClose throws SspException when no key is selected;
                                    // that exception leaves processCommand before OnClose is
                                    // dispatched, so the machine stays CONNECTED.
                                    this.statusResponseFrame(
                                        this.processClose(
                                            input
                                        )
                                    )
                                } else {
                                    this.statusResponseFrame(validated)
                                }
                            logger.debug(
                                "JustIN Mobile Protocol layer, responding to CLOSE command: ${opcodeResult.toHexString()}"
                            )
                            // OnClose and onAuthFinished run for valid and malformed CLOSE packets
                            // alike, so a malformed CLOSE still ends the session, with a 01 reply.
                            this.stateMachine.dispatch(NfcEvent.OnClose, context)
                            // The session is over: the coordinator reports its result.
                            this.stateCoordinator.onAuthFinished()

                            opcodeResult
                        }
                        CommandType.ReadTag -> {
                            logger.debug("JustIN Mobile Protocol layer, treating READ TAG command: ${input.toHexString()}")

                            val validated = this.validateReadTag(input)
                            val opcodeResult =
                                if (validated == StatusCode.SUCCESS) {
                                    // On success frameReadResult puts 00 before the tag data, e.g.
                                    // tag data AA BB gives 00 AA BB.
                                    this.frameReadResult(
                                        this.readTag(
                                            input,
                                            secureSession
                                        )
                                    )
                                } else {
                                    // The one-byte placeholder is dropped, since a failure is
                                    // framed as the status byte alone.
                                    this.frameReadResult(
                                        Pair(validated, ByteArray(1))
                                    )
                                }
                            logger.debug(
                                "JustIN Mobile Protocol layer, responding to READ TAG command: ${opcodeResult.toHexString()}"
                            )
                            opcodeResult
                        }
                        CommandType.WriteTag -> {
                            logger.debug("JustIN Mobile Protocol layer, treating WRITE TAG command: ${input.toHexString()}")

                            val validated = this.validateWriteTag(input)
                            val opcodeResult =
                                if (validated == StatusCode.SUCCESS) {
                                    // Writes reply with one status byte and never carry data.
                                    this.singleStatusReply(
                                        this.writeTag(
                                            input,
                                            secureSession
                                        )
                                    )
                                } else {
                                    this.singleStatusReply(validated)
                                }

                            logger.debug(
                                "JustIN Mobile Protocol layer, responding to WRITE TAG command: ${opcodeResult.toHexString()}"
                            )
                            opcodeResult
                        }
                    }
                }
            }
        } catch (e: FlowException) {
            logger.error("Invalid event, logic violation: ${e.localizedMessage}")
            throw SspException(e.localizedMessage ?: "null")
        }
    }

    /**
     * Returns the raw data of the OpCodes.two tag of the selected key, throwing SspException if no
     * key is selected or that tag is absent.
     */
    fun getKeyNumber(): ByteArray {
        return selectedKey.let {
            if (it == null) {
                throw SspException("No key selected, cannot provide kN")
            } else {
                return this.readKeyTag()
            }
        }
    }

    /**
     * Classifies by the first byte only; length checks are left to the validate functions.
     */
    private fun identifyCommand(input: ByteArray) =
        if (input.isEmpty()) {
            throw SspException("Invalid JustIN Mobile Protocol Command size")
        } else when (input[0]) {
            OPEN_COMMAND -> {
                logger.debug("JustIN Mobile Protocol layer, identified command OPEN for packet: " + input.toHexString())
                CommandType.Open
            }
            CLOSE_COMMAND -> {
                logger.debug("JustIN Mobile Protocol layer, identified command CLOSE for packet: " + input.toHexString())
                CommandType.Close
            }
            READ_TAG_COMMAND -> {
                logger.debug("JustIN Mobile Protocol layer, identified command READ TAG for packet: " + input.toHexString())
                CommandType.ReadTag
            }
            WRITE_TAG_COMMAND -> {
                logger.debug("JustIN Mobile Protocol layer, identified command WRITE TAG for packet: " + input.toHexString())
                CommandType.WriteTag
            }
            else -> throw SspException("Invalid JustIN Mobile Protocol Command Tag")
        }

    enum class CommandType {
        Open,
        Close,
        ReadTag,
        WriteTag
    }

    /**
     * The return inside let leaves the function directly, so the outer elvis is reached only when
     * selectedKey is null.
     */
    private fun readKeyTag(): ByteArray {

        val tagId: ByteSequence = ByteSequence(OpCodes.two)

        return selectedKey?.let { key ->
            return key.getKeyTag(tagId)
                ?.rawData
                ?: throw SspException("Key wasn't initialized")

        } ?: throw SspException("Key wasn't initialized")
    }

    /**
     * validateReadTag has already guaranteed two bytes, so input[1] is in range.
     */
    private fun readTag(input: ByteArray, secureSession: Boolean): Pair<StatusCode, ByteArray> {

        // The tag number is input as the second byte from the command

        selectedKey?.let {
            return this.getTagData(
                ByteSequence(byteArrayOf(input[1])),
                secureSession
            )
        } ?: throw SspException("No key is present or requested tag is not valid")
    }

    /**
     * Success gives the status byte followed by the data, one byte longer than the data; any other
     * status gives the status byte alone and ignores the data.
     */
    private fun frameReadResult(readResult: Pair<StatusCode, ByteArray>): ByteArray {

        val statusResult = byteArrayOf(readResult.first.code)
        if (readResult.first != StatusCode.SUCCESS) {
            return statusResult
        }

        val response = ByteArray(readResult.second.size + 1)
        System.arraycopy(statusResult, 0, response, 0, 1)
        System.arraycopy(readResult.second, 0, response, 1, readResult.second.size)

        return response
    }

    private fun writeTag(input: ByteArray, secureSession: Boolean): StatusCode {
        // The tag number is the second byte, the payload follows it

        selectedKey?.let {
            // Example: 03 05 11 22 gives tag 05 and payload 11 22. The payload length input.size -
            // 2 is never negative, because validateWriteTag required two bytes.
            val tagNum = ByteSequence(byteArrayOf(input[1]))
            val payload = ByteArray(input.size - 2)
            System.arraycopy(input, 2, payload, 0, input.size - 2)

            return this.writeTagData(tagNum, payload, secureSession)
        } ?: throw SspException("No key is present or requested tag is not valid")
    }

    /**
     * retrieveKey returns the key paired with its read/write permission. Any exception becomes
     * NOT_FOUND (02) and clears the key, while readWriteEnabled keeps its earlier value.
     */
    private fun processOpen(payload: ByteArray): StatusCode {
        try {
            val output = this.output.retrieveKey(payload)
            this.selectedKey = output.first
            this.readWriteEnabled = output.second

            return StatusCode.SUCCESS
        } catch (e: Exception) {
            logger.debug("Failed processing OPEN Command: ${e.localizedMessage}")
            this.selectedKey = null

            return StatusCode.NOT_FOUND
        }
    }

    /**
     * After validateClose the size check always holds, and byte 1 is written as the operation
     * result. updateOpResult logs and swallows its own failures, so a CLOSE with a key still
     * reports SUCCESS.
     */
    private fun processClose(payload: ByteArray): StatusCode {

        this.selectedKey.let {
            if (it == null) {
                throw SspException("No key is present")
            } else {
                if (payload.size > 1) {
                    this.updateOpResult(payload[1])
                }

                return StatusCode.SUCCESS
            }
        }
    }

    /**
     * statusResponseFrame, statusResponse and singleStatusReply each return the same one-byte
     * array holding the status code.
     */
    private fun statusResponseFrame(status: StatusCode): ByteArray {
        return byteArrayOf(status.code)
    }

    private fun statusResponse(status: StatusCode): ByteArray {
        return byteArrayOf(status.code)
    }

    private fun singleStatusReply(output: StatusCode): ByteArray {
        return ByteArray(1) {
            output.code
        }
    }

    /**
     * Checks run in order. A missing tag gives NOT_FOUND, and a legacy tag is returned as is,
     * ignoring flags and secureSession. A non-legacy tag without READABLE gives NOT_FOUND, and
     * outside a secure session it also needs READ_WITHOUT_SECURITY or the result is GENERIC_ERROR.
     * Non-legacy tags must carry flags, or flags!! throws.
     */
    private fun getTagData(tagId: ByteSequence, secureSession: Boolean) : Pair<StatusCode, ByteArray> {

        val key = this.selectedKey ?: throw SspException("Key wasn't initialized")

        logger.debug("JustIN Mobile Protocol layer (getTagData)")

        val tag = key.getKeyTag(tagId)
        if (tag == null) {
            logger.debug("JustIN Mobile Protocol layer (getTagData): Tag doesn't exist in key")
            return Pair(StatusCode.NOT_FOUND, ByteArray(1))
        }

        if (tag.isLegacyTag) {
            logger.debug("JustIN Mobile Protocol layer (getTagData - ${tag.identifier.bytes.toHexString()}): Sending ${tag.rawDataHex}")
            return Pair(StatusCode.SUCCESS, tag.rawData)
        }

        if (!tag.flags!!.contains(KeyTag.TagFlag.READABLE)) {
            logger.debug("JustIN Mobile Protocol layer (getTagData - ${tag.identifier.bytes.toHexString()}): Tag not readable")
            return Pair(StatusCode.NOT_FOUND, ByteArray(1))
        }

        if (!secureSession && !tag.flags!!.contains(KeyTag.TagFlag.READ_WITHOUT_SECURITY)) {
            logger.debug("JustIN Mobile Protocol layer (getTagData - ${tag.identifier.bytes.toHexString()}): READ_WITHOUT_SECURITY flag missing while not in a session")
            return Pair(StatusCode.GENERIC_ERROR, ByteArray(1))
        }

        logger.debug("JustIN Mobile Protocol layer (getTagData - ${tag.identifier.bytes.toHexString()}): Sending ${tag.rawDataHex}")
        return Pair(StatusCode.SUCCESS, tag.rawData)
    }

    /**
     * Checks run in order: a missing tag gives NOT_FOUND, a legacy tag GENERIC_ERROR, a tag
     * without WRITABLE NOT_FOUND, and an unsecured write without WRITE_WITHOUT_SECURITY
     * GENERIC_ERROR. Only after these do the audit tag and readWriteEnabled matter.
     */
    private fun writeTagData(tagId: ByteSequence, data: ByteArray, secureSession: Boolean): StatusCode {

        val key = this.selectedKey ?: throw SspException("Key wasn't retrieved on initialization")

        logger.debug("JustIN Mobile Protocol layer (writeTagData)")

        val tag = key.getKeyTag(tagId)
        if (tag == null) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData): Invalid tagNum code")
            return StatusCode.NOT_FOUND
        }

        if (tag.isLegacyTag) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${tag.identifier.bytes.toHexString()}): Forbidden")
            return StatusCode.GENERIC_ERROR
        }

        if (!tag.flags!!.contains(KeyTag.TagFlag.WRITABLE)) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${tag.identifier.bytes.toHexString()}): Tag not writable")
            return StatusCode.NOT_FOUND
        }

        if (!secureSession && !tag.flags!!.contains(KeyTag.TagFlag.WRITE_WITHOUT_SECURITY)) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${tag.identifier.bytes.toHexString()}): WRITE_WITHOUT_SECURITY flag missing while not in a session")
            return StatusCode.GENERIC_ERROR
        }

        // The OpCodes.eleven audit tag is handled before the readWriteEnabled check, so it stays
        // writable even when read/write is disabled.
        if (tag.identifier == ByteSequence(OpCodes.eleven)){
            this.updateAudit(data)

            return StatusCode.SUCCESS
        }

        // With read/write disabled only the OpCodes.ten tag gets past this point; every other tag
        // is refused with NOT_FOUND.
        if (!this.readWriteEnabled && tagId != ByteSequence(OpCodes.ten)) {
            logger.debug("JustIN Mobile Protocol layer (writeTagData - ${tag.identifier.bytes.toHexString()}): R/W operation not enabled")
            return StatusCode.NOT_FOUND
        }

        logger.debug("JustIN Mobile Protocol layer (writeTagData - ${tag.identifier.bytes.toHexString()}): Got ${data.toHexString()}")

        when (tag.identifier) {
            // A write to the OpCodes.ten tag is not stored in that tag; updateLegacyAudit converts
            // it into the OpCodes.eleven audit tag.
            ByteSequence(OpCodes.ten) -> {
                this.updateLegacyAudit(data)
            }
            ByteSequence(OpCodes.eleven) -> {
                this.updateAudit(data)
            }
            else -> {
                // Any other tag takes the payload as its raw data and is saved back to the key.
                tag.rawData = data
                key.updateKeyTag(tag)
            }
        }
        return StatusCode.SUCCESS
    }

    /**
     * Stores the operation result as the first byte of the audit tag. An empty audit becomes that
     * single byte; otherwise byte 0 is overwritten and the rest kept, e.g. 00 AA with result 07
     * becomes 07 AA. A missing audit tag or data fails inside the try and is only logged, but a
     * missing key throws.
     */
    private fun updateOpResult(opResult: Byte) {

        val key: DigitalKey = this.selectedKey ?: throw SspException("Key wasn't retrieved on initialization")

        try {
            val audit = key.getKeyTag(ByteSequence(OpCodes.eleven))
            val rawData = audit?.rawData

            if (rawData != null && rawData.isEmpty()) {
                audit!!.rawData = byteArrayOf(opResult)
            } else {
                rawData!![0] = opResult
                audit!!.rawData = rawData
            }

            key.updateKeyTag(audit)

            logger.debug("JustIN Mobile Protocol layer, updateOpResult set as ${opResult.toInt()}")
        } catch (e: Exception) {
            logger.error("JustIN Mobile Protocol layer,updateOpResult: ${e.localizedMessage}")
        }

    }

    /**
     * Converts a 29-byte legacy audit: the first 13 bytes go into a Tlv with 2L and the last 16
     * into one with 1L (13 + 16 = 29). The encoded pair is prefixed with the audit's current
     * operation result byte, or 0 if the audit is empty, and wrapped in an OpResultReport whose
     * raw data replaces the audit. Wrong size or no key throws SspException; later failures are
     * only logged.
     */
    private fun updateLegacyAudit(auditData: ByteArray?) {
        val key = this.selectedKey ?: throw SspException("Key wasn't retrieved on initialization")

        if (auditData == null || auditData.size != 29) {
            throw SspException("Invalid legacy audit size")
        }

        try {
            val audit = key.getKeyTag(ByteSequence(OpCodes.eleven))!!

            val opResult: Byte = if (audit.rawData.isNotEmpty()) audit.rawData.first() else 0
            val transactionOneValue = ByteArray(13)
            System.arraycopy(auditData, 0, transactionOneValue, 0, 13)
            val transactionOne = Tlv(2L, transactionOneValue)
            val transactionTwoValue = ByteArray(16)
            System.arraycopy(auditData, 13, transactionTwoValue, 0, 16)
            val transactionTwo = Tlv(1L, transactionTwoValue)

            val transactions = arrayListOf(
                transactionOne,
                transactionTwo
            )

            val audits = transactions.encodeTlvs()
            val opResultReport =
                OpResultReport(byteArrayOf(opResult) + audits)

            audit.rawData = opResultReport.rawData

            key.updateKeyTag(audit)
        } catch (e: Exception) {
            logger.error("JustIN Mobile Protocol layer, updateAudit: ${e.localizedMessage}")
        }
    }

    /**
     * Wraps the whole payload, operation result and report together, in an OpResultReport and
     * stores its raw data in the audit tag. Null or empty data and a missing key throw
     * SspException, while a missing audit tag fails at audit!! and is only logged.
     */
    private fun updateAudit(opResultAndReportData: ByteArray?) {
        val key = this.selectedKey ?: throw SspException("Key wasn't retrieved on initialization")

        if (opResultAndReportData == null || opResultAndReportData.isEmpty()) {
            throw SspException("Invalid audit and opResult size")
        }

        try {
            val audit = key.getKeyTag(ByteSequence(OpCodes.eleven))

            val opResultReport = OpResultReport(opResultAndReportData)
            audit!!.rawData = opResultReport.rawData

            key.updateKeyTag(audit)
        } catch (e: Exception) {
            logger.error("JustIN Mobile Protocol layer, updateAudit: ${e.localizedMessage}")
        }
    }


    /**
     * Command tags are matched against the first byte of each packet; status bytes form the first,
     * and often only, byte of each reply.
     */
    companion object {

        // Command tags
        private const val OPEN_COMMAND: Byte = 0x00
        private const val CLOSE_COMMAND: Byte = 0x01
        private const val READ_TAG_COMMAND: Byte = 0x02
        private const val WRITE_TAG_COMMAND: Byte = 0x03

        // Status codes
        private const val STATUS_SUCCESS: Byte = 0x00           // SUCCESS
        private const val STATUS_GENERIC_ERROR: Byte = 0x01     // GENERIC ERROR
        private const val STATUS_NOT_FOUND: Byte = 0x02         // NOT FOUND

    }

    /**
     * Maps each status to the byte that starts every reply.
     */
    enum class StatusCode(val code: Byte) {
        SUCCESS(STATUS_SUCCESS),            // SUCCESS
        GENERIC_ERROR(STATUS_GENERIC_ERROR), // GENERIC ERROR
        NOT_FOUND(STATUS_NOT_FOUND)         // NOT FOUND
    }

}
