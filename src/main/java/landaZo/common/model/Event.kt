/*
 * Holds one event record whose properties map to snake_case JSON keys through Gson's
 * SerializedName, for example engineStatus to engine_status and adsId to aaid. Every property is
 * nullable and defaults to null, so an event can be built with only the fields it needs.
 */
package landaZo.common.model

import com.google.gson.annotations.SerializedName

/**
 * Properties declared var, such as messageId, count and inView, can be filled in after
 * construction, while val ones like type, source and userId stay fixed once built. With Gson's
 * default settings, null properties are left out of the written JSON.
 */
data class Event(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("engine_status")
    var engineStatus: String? = null,
    @SerializedName("item_type")
    var itemType: String? = null,
    @SerializedName("target_type")
    var targetType: String? = null,
    @SerializedName("target_id")
    var targetId: String? = null,
    @SerializedName("target_url")
    var targetUrl: String? = null,
    @SerializedName("segment")
    var segment: String? = null,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("message_id")
    var messageId: String? = null,
    @SerializedName("related_message_id")
    var relatedMessageId: String? = null,
    @SerializedName("item_id")
    var itemId: String? = null,
    @SerializedName("count")
    var count: Long? = null,
    @SerializedName("is_registered")
    val isRegistered: Boolean? = null,
    @SerializedName("total_comments")
    var totalComments: Int? = null,
    @SerializedName("split_name")
    val splitName: String? = null,
    @SerializedName("aaid")
    val adsId: String? = null,
    @SerializedName("in_view")
    var inView: String? = null,
    @SerializedName("engine_vendor_name")
    var engineVendorName: String? = null,
    @SerializedName("publisher_custom_data")
    val publisherCustomData: Map<String, String>? = null
)
