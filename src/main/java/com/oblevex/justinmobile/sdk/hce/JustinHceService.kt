/*
 * Answers NFC card-emulation commands by routing them to one protocol stack at a time, held in
 * coordinator. A SELECT command replaces any running stack with a new one. That stack is built for
 * the version detected in the command and uses the key retriever from JustinHceBase. Every other
 * command goes to the current stack, whose answer is returned unchanged. Before either path, a
 * status word is returned instead when the HCE backend is not running, or when unlocking is
 * required and the device is locked. Deactivation drops the stack, so the next session has to
 * begin with a SELECT.
 */
package com.oblevex.justinmobile.sdk.hce

import android.app.KeyguardManager
import android.content.Context
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import com.oblevex.justinmobile.obscured.BackendState
import com.oblevex.justinmobile.obscured.BackendType
import com.oblevex.justinmobile.obscured.HceStackCoordinator
import com.oblevex.justinmobile.obscured.StackVersion
import com.oblevex.justinmobile.obscured.StackVersionDetector
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

/**
 * Card emulation service: a SELECT of the JustIN AID starts a protocol stack for the announced
 * version, and every later APDU goes through it. Refused while HCE is disabled, and while the
 * device is locked when unlocking is required.
 */
open class JustinHceService : HostApduService() {

    private val logger = LoggerFactory.getLogger(JustinHceService::class.java)
    private var coordinator: HceStackCoordinator? = null

    override fun processCommandApdu(commandApdu: ByteArray, extras: Bundle?): ByteArray {
        if (!BackendState.isRunning(BackendType.HCE)) {
            return STATUS_CONDITIONS_NOT_SATISFIED
        }
        val keyguard = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
        if (JustinHceBase.isUnlockRequired && keyguard?.isDeviceLocked == true) {
            return STATUS_SECURITY_NOT_SATISFIED
        }
        // The size check stops a zero- or one-byte command from being indexed past its end; such
        // commands take the non-SELECT path. Any SELECT, whatever it names, ends the current stack
        // first.
        if (commandApdu.size > 1 && commandApdu[1] == INS_SELECT) {
            coordinator?.releaseStack()
            coordinator = null
            val version = StackVersionDetector().detectStackVersion(commandApdu)
            val retriever = JustinHceBase.getKeyRetriever()
            // On this return coordinator stays null, so the commands that follow get
            // conditions-not-satisfied until a later SELECT succeeds.
            if (version == StackVersion.STACK_UNKNOWN || retriever == null) {
                return STATUS_NOT_FOUND
            }
            coordinator = HceStackCoordinator(version, retriever)
            return STATUS_OK
        }
        val active = coordinator ?: return STATUS_CONDITIONS_NOT_SATISFIED
        return try {
            active.processInput(commandApdu)
        } catch (e: Exception) {
            logger.error("HCE command failed: ${e.message}")
            STATUS_ERROR
        }
    }

    override fun onDeactivated(reason: Int) {
        coordinator?.releaseStack()
        coordinator = null
    }

    companion object {
        /**
         * These are ISO 7816-4 values: INS A4 is SELECT, 9000 is success, 6A82 is not found, 6985
         * is conditions of use not satisfied and 6982 is security status not satisfied.
         */
        private const val INS_SELECT = 0xA4.toByte()
        private val STATUS_OK = byteArrayOf(0x90.toByte(), 0x00)
        private val STATUS_NOT_FOUND = byteArrayOf(0x6A, 0x82.toByte())
        private val STATUS_CONDITIONS_NOT_SATISFIED = byteArrayOf(0x69, 0x85.toByte())
        private val STATUS_SECURITY_NOT_SATISFIED = byteArrayOf(0x69, 0x82.toByte())
        private val STATUS_ERROR = byteArrayOf(0x6F, 0x00)
    }
}
