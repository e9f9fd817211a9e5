package landaZo.core.data.ads

import com.google.android.gms.ads.AdSize
import landaZo.core.domain.appenum.AdProviderType

data class ShowBannerModel(
    val adProviderType: AdProviderType,
    val adSizes: Array<AdSize>,
    val onLoaded: () -> Unit,
) {
    // Override equals to compare the content of adSizes
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShowBannerModel

        // Compare the content of adSizes arrays
        if (adProviderType != other.adProviderType) return false
        // Arrays are compared by content, where the generated data class equals would compare them
        // by reference.
        if (!adSizes.contentEquals(other.adSizes)) return false
        // Lambdas normally equal only themselves, so models with separate onLoaded instances are
        // not equal.
        return onLoaded == other.onLoaded
    }

    // Override hashCode to produce a consistent hashcode for the contents of adSizes
    override fun hashCode(): Int {
        var result = adProviderType.hashCode()
        // contentHashCode keeps the hash consistent with the contentEquals check above.
        result = 31 * result + adSizes.contentHashCode()
        result = 31 * result + onLoaded.hashCode()
        return result
    }

}
