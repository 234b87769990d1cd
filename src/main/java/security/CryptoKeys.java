package security;

/**
 * The AES key that decrypts AppConfig's token (16 bytes, AES-128).
 */
public final class CryptoKeys {
    /**
     * Tests assign their own key here and put back a fresh 16-byte array afterwards.
     */
    public static byte[] aesKey = new byte[16];
}
