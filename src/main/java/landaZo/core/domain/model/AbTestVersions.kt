/*
 * Holds the set of A/B test version entries read from the JSON key tests.
 */
package landaZo.core.domain.model

import com.google.gson.annotations.SerializedName

data class AbTestVersions(
  @SerializedName("tests")
  val abTestVersionsData: Set<AbTestVersionData>
)
