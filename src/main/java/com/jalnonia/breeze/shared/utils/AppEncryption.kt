/*
 * Stores each biometric user's login model as JSON in an encrypted file named after the username
 * under filesDir, using the shared MasterKeys alias. writeBiometricUser keeps the username list in
 * AppPreferences in step with these files. readBiometricUser decrypts a file back into a model,
 * and updatePassword chains a read into a write.
 */
package com.jalnonia.breeze.shared.utils

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.jalnonia.breeze.login.network.models.LoginBodyModel
import com.jalnonia.breeze.storage.AppPreferences
import timber.log.Timber

object AppEncryption {

    private var encryption: AppEncryption? = null

    fun initialize() {
        encryption = this
    }

    fun clearBiometricUsers(context: Context, biometricUsers: List<String>) {
        biometricUsers.forEach {
            val file = java.io.File(context.filesDir, "$it.txt")
            // Only the files are deleted; the username list in AppPreferences stays as it is.
            file.delete()
        }
    }

    fun writeBiometricUser(appPreferences: AppPreferences, context: Context, loginBodyModel: LoginBodyModel, isLogin: Boolean = false) {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        val file = java.io.File(context.filesDir, "${loginBodyModel.username}.txt")

        val encryptedFile = EncryptedFile.Builder(
            file, context, masterKeyAlias, EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()

        val biometricUsers = appPreferences.biometricUsers

        // EncryptedFile will not open output on a file that already exists, so an existing file is
        // deleted first and its user moved to the end of the list. For example, rewriting a in the
        // list [a, b] gives [b, a].
        if (biometricUserExist(context, loginBodyModel)) {
            // Replace the stored file and move the user to the end of the list
            file.delete()
            biometricUsers.remove(loginBodyModel.username)
            biometricUsers.add(loginBodyModel.username)
        } else {
            // Without isLogin, a new user is not added, so nothing is written unless the name is
            // already listed.
            if (isLogin) {
                biometricUsers.add(loginBodyModel.username)
            }
        }
        appPreferences.biometricUsers = biometricUsers

        if (appPreferences.biometricUsers.contains(loginBodyModel.username)) {
            encryptedFile.openFileOutput().bufferedWriter().use { it.write(Gson().toJson(loginBodyModel)) }
        }
    }

    fun biometricUserExist(context: Context, biometricUser: LoginBodyModel): Boolean {
        val file = java.io.File(context.filesDir, "${biometricUser.username}.txt")
        return file.exists()
    }

    // Accepts either a serialized LoginBodyModel or a plain username
    fun getUserName(username: String?): String? {
        return try {
            // A JSON object yields its username field. A plain name fails to parse as an object
            // and is returned unchanged.
            Gson().fromJson(username, LoginBodyModel::class.java)?.username
        } catch (e: JsonSyntaxException) {
            username
        }
    }

    fun readBiometricUser(context: Context, biometricUser: String?): LoginBodyModel? {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        try {
            val encryptedFile = EncryptedFile.Builder(
                java.io.File(context.filesDir, "${getUserName(biometricUser)}.txt"),
                context,
                masterKeyAlias,
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()

            val inputStream = encryptedFile.openFileInput()
            val fileContent = inputStream.bufferedReader().use { reader ->
                var content = ""
                // Every line is prefixed with a newline, which leaves a leading newline that Gson
                // skips as whitespace.
                reader.lineSequence().forEach { line -> content = content + "\n" + line }
                content
            }

            return Gson().fromJson(fileContent, LoginBodyModel::class.java)
        } catch (e: Exception) {
            Timber.e(e.message)
        }
        return null
    }

    fun updatePassword(context: Context, appPreferences: AppPreferences, newPassword: String) {
        val user = readBiometricUser(context, appPreferences.currentUser)
        if (user != null) {
            user.password = newPassword
            // isLogin is false here, so the file is rewritten only for a user who already has a
            // file or is already listed.
            writeBiometricUser(appPreferences, context, user)
        }
    }
}
