package com.news.screens.repository.persistence.domain

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Key encoding for file-based persistence.
 */
open class DomainKeyProviderImpl : DomainKeyProvider {

    /**
     * The separator joins domain and type, as in "news-_-_-_article-<64 hex chars>".
     * getDomainFromKey splits on it as a regex, so a domain containing it yields only the part
     * before it.
     */
    open val DOMAIN_SEPARATOR: String = "-_-_-_"
    open val SHA_ALGORITHM: String = "SHA-256"

    /**
     * Get the domain name from the cache file name
     *
     * @param key Cache file name
     * @return Domain name or empty if not found
     */
    override fun getDomainFromKey(key: String): String =
        key.split(DOMAIN_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }.firstOrNull() ?: ""

    /**
     * Build a key as a SHA-256 hex string
     *
     * @param key String to hash
     * @return Key as hex string
     */
    override fun getHashedKey(key: String): String =
        try {
            with(MessageDigest.getInstance(SHA_ALGORITHM)) {
                // The platform default charset is used, so hashes of non-ASCII keys depend on it.
                update(key.toByteArray(Charset.defaultCharset()))

                with(StringBuilder()) {
                    digest().forEach {
                        // The mask turns the signed byte into 0–255, e.g. -1 becomes 255, which
                        // gives "ff". 0x0A gets a leading '0', which gives "0a". The result is
                        // always 64 hex chars.
                        it.toInt().and(0xFF).let { byte ->
                            if (byte < 0x10) {
                                append('0')
                            }
                            append(Integer.toHexString(byte))
                        }
                    }

                    toString()
                }
            }
        } catch (e: NoSuchAlgorithmException) {
            // Without SHA-256 the raw key is used unhashed, and only makeCacheKey's replacements
            // and lowercasing then apply.
            key
        }

    /**
     * Create a key composed by domain, type, and hashed key
     *
     * @param domain Domain of the resource
     * @param type Resource type
     * @param key A identifier for the resource
     * @return Local key identifier
     */
    override fun makeCacheKey(domain: String, type: String, key: String) =
        getHashedKey(key).trim { it <= ' ' }
            .replace("=", "_")
            .replace("+", "_")
            .replace("/", "_")
            .let {
                "${domain.trim { c -> c <= ' ' }}$DOMAIN_SEPARATOR${type.trim { c -> c <= ' ' }}-$it"
                    .replace(" ", "_")
                    .lowercase(Locale.getDefault())
            }
}
