/*
 * Holds an A/B test name and its group, both of which may be null.
 */
package landaZo.core.domain.model

data class AbTestData(
    val testName: String?,
    val group: String?
)
