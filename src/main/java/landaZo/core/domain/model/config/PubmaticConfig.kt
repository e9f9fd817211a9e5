/*
 * PubMatic ad settings: publisher, ad unit and profile ids, each nullable.
 */
package landaZo.core.domain.model.config

data class PubmaticConfig(
    val pubId: String?,
    val adUnitId: String?,
    val profileId: Int?
)
