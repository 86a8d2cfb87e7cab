/*
 * Holds two independent string ciphers. Encrypt and Decrypt use AES/CBC/PKCS5Padding with key
 * material from a caller-given seed and carry ciphertext as Base64 text, so a string decrypts only
 * with the seed used to encrypt it. ANOencrypt and ANOdecrypt use PBEWithMD5AndDES keyed by the
 * SEKRIT characters and salted per device, and they return "Fail" instead of throwing. A value
 * written with a device's Android ID therefore does not decrypt under a different one.
 */
package com.welvodor.learningkoreanbasiclite;

import android.content.Context;
import android.provider.Settings;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class EncryptDecrypt {

		protected static final String UTF8 = "utf-8";

	    private static final char[] SEKRIT = "SECRET_PLACEHOLDER".toCharArray();

		EncryptDecrypt(){
			
		}

		String Decrypt(String data, String seed) throws Exception {
			
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
			
			// Seed bytes past 16 are ignored, and shorter seeds leave trailing zeros. For example,
			// a 5-byte seed gives 5 seed bytes followed by 11 zero bytes, and two seeds sharing
			// their first 16 UTF-8 bytes act as one key.
			int size = seed.getBytes("UTF-8").length;
			
			if (size > 16) size = 16;
			
			// key is the seed's first 16 bytes, zero-padded; it is also used as the IV
			byte[] keyBytes = new byte[16];
			System.arraycopy(seed.getBytes("UTF-8"), 0, keyBytes, 0, size);
			
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

			cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(keyBytes));

			// Input must be Base64 of Encrypt output made with the same seed. When doFinal throws,
			// for example on bad padding, the exception reaches the caller.
			byte[] plainTextBytes =cipher.doFinal(Base64.decodeBase64(new String(data).getBytes("UTF-8")));
			
			return new String(plainTextBytes, "UTF-8");
		}

		String Encrypt(String data, String seed) throws Exception {
			
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

			int size = seed.getBytes("UTF-8").length;
			
			if (size > 16) size = 16;
			
			// key is the seed's first 16 bytes, zero-padded; it is also used as the IV
			byte[] keyBytes = new byte[16];
			System.arraycopy(seed.getBytes("UTF-8"), 0, keyBytes, 0, size);
			
			SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(keyBytes));

			// The result is Base64 of the bare ciphertext with no IV prepended, since Decrypt
			// rebuilds the IV from the seed.
			byte[] plainTextBytes = cipher.doFinal((data).getBytes("UTF-8"));
			
			return new String(Base64.encodeBase64(plainTextBytes), "UTF-8");
		}
		
		protected String ANOencrypt(String value, Context context) {
	    	
	    	try {
	            // A null value is encrypted as zero bytes rather than rejected.
	            final byte[] bytes = value != null ? value.getBytes(UTF8)
	                    : new byte[0];
	            SecretKeyFactory keyFactory = SecretKeyFactory
	                    .getInstance("PBEWithMD5AndDES");
	            SecretKey key = keyFactory.generateSecret(new PBEKeySpec(SEKRIT));
	            // The key factory and the cipher both name PBEWithMD5AndDES. The salt and the
	            // iteration count of 20 given at init must match between ANOencrypt and
	            // ANOdecrypt.
	            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
	            
	            // the device's Android ID serves as the salt
	            pbeCipher.init(Cipher.ENCRYPT_MODE, key, new PBEParameterSpec(Settings.Secure.getString(
						context.getContentResolver(),
						Settings.Secure.ANDROID_ID).getBytes(UTF8),20));
	            // NO_WRAP keeps the output on one line, and ANOdecrypt decodes it with DEFAULT.
	            return new String(android.util.Base64.encode(
	                    pbeCipher.doFinal(bytes), android.util.Base64.NO_WRAP), UTF8);
	        } catch (Exception e) {
	            // Any exception, including a null Android ID, comes back as the literal "Fail", so
	            // callers must compare against that string rather than catch.
	            return "Fail";
	        }
	    }


	    protected String ANOdecrypt(String value, Context context) {
	    	
	    	try {
	            // A null value is treated as zero bytes of input.
	            final byte[] bytes = value != null ? android.util.Base64.decode(value,
	                    android.util.Base64.DEFAULT) : new byte[0];
	            SecretKeyFactory keyFactory = SecretKeyFactory
	                    .getInstance("PBEWithMD5AndDES");
	            SecretKey key = keyFactory.generateSecret(new PBEKeySpec(SEKRIT));
	            Cipher pbeCipher = Cipher.getInstance("PBEWithMD5AndDES");
	            
	            // the device's Android ID serves as the salt
	            pbeCipher.init(Cipher.DECRYPT_MODE, key, new PBEParameterSpec(Settings.Secure.getString(
						context.getContentResolver(),
						Settings.Secure.ANDROID_ID).getBytes(UTF8),20));
	            // A different salt or corrupted input makes doFinal or the Base64 decode throw,
	            // and the method then returns "Fail".
	            return new String(pbeCipher.doFinal(bytes), UTF8);
	        } catch (Exception e) {
	            return "Fail";
	        }
	    }

	    
}
