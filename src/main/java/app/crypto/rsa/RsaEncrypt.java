/*
 * Encrypts a byte array with an RSA public key given as Base64 X.509 text, splitting it into
 * blocks small enough for PKCS#1 v1.5 padding and joining each block's ciphertext before
 * Base64-encoding the whole. The static sizes are computed once at class initialization, so
 * assigning keySize afterwards leaves bufferSize and byteSize unchanged.
 */
package app.crypto.rsa;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaEncrypt {
	
	/**证书秘钥字长*/
	public static int keySize = 2048;
	
	/**每个密文块的字节数*/
	public static int bufferSize = (keySize / 8);
	
	/**PKCS1填充所需的保留字节数*/
	public static int reserveSize = 11;
	
	/**待加密的信息允许的字节数*/
	public static int byteSize = bufferSize - reserveSize;//245
	
	/**
	 * 使用公钥分块加密
	 * @param publicKey 公钥
	 * @param origin 待加密的信息
	 * @return 密文的Base64编码，失败时为null
	 * */
	public static String encrypt(String publicKey, byte[] origin){
		Cipher cipher = null;
		// Capacity is the exact output length: for 500 input bytes, 500/245 = 2 full blocks give
		// 512, and the 10-byte remainder adds one more 256-byte block, 768 in all. origin is read
		// before the try, so a null origin throws to the caller instead of returning null.
		ByteArrayOutputStream baos = new ByteArrayOutputStream(origin.length / byteSize * bufferSize + (origin.length % byteSize != 0 ? bufferSize : 0));

		try {
			cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			
			//读取公钥秘钥
			PublicKey pukey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
				
			//针对Rsa秘钥字长2048，每次加密的字节数，不能超过256 - 11
			int byteCount;
			byte[] obuf;
			cipher.init(Cipher.ENCRYPT_MODE, pukey);
			// Each pass encrypts at most byteSize bytes; for 500 bytes the counts are 245, 245,
			// 10. An empty origin skips the loop and encodes an empty array.
			for(int i = 0; i < origin.length; i += byteSize){
				byteCount = origin.length - i > byteSize ? byteSize : origin.length - i;
				obuf = cipher.doFinal(origin, i, byteCount);
				baos.write(obuf);
			}
			
			return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
		} catch (Exception e) {
			// Any failure, such as a malformed key, is printed and ends in the null return below.
			e.printStackTrace();
		}finally{
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
