package com.branefen.rarfile.dl.contactus_pri.config_pri

import android.content.Context
import android.util.Base64

import com.branefen.rarfile.dl.BuildConfig

import java.net.URLEncoder
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/CBC/PKCS5Padding with key BuildConfig.KII and IV BuildConfig.V, ciphertext in Base64.
 * Any failure (a blank key or IV, text that is not a ciphertext) gives "".
 */
object RythmPri {

  fun Java_Aes_encrypt_Pri(textPri: String, contextPri: Context): String = try {
    Base64.encodeToString(cipherPri(Cipher.ENCRYPT_MODE).doFinal(textPri.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
  } catch (e: Exception) {
    ""
  }

  fun Java_Aes_decrypt_Pri(textPri: String, contextPri: Context): String = try {
    String(cipherPri(Cipher.DECRYPT_MODE).doFinal(Base64.decode(textPri, Base64.DEFAULT)), Charsets.UTF_8)
  } catch (e: Exception) {
    ""
  }

  fun urlEncoderPri(textPri: String): String = URLEncoder.encode(textPri, "UTF-8")

  private fun cipherPri(modePri: Int): Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
    init(modePri, SecretKeySpec(BuildConfig.KII.toByteArray(Charsets.UTF_8), "AES"),
      IvParameterSpec(BuildConfig.V.toByteArray(Charsets.UTF_8)))
  }
}
