/*
 * Keeps A/B test groups and version data in memory and stores them as JSON through the shared
 * preferences provider. Each getter returns the in-memory collection when it is non-empty, and
 * otherwise decodes the stored JSON without keeping the result. saveVersions and replaceAbTests
 * replace the memory copy and write the new data to storage. saveAbTest changes only the in-memory
 * list, but first loads the stored groups so that existing entries are kept.
 */
package landaZo.core.data.cache.datasource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import landaZo.core.data.source.ads.AbTestGroupContract
import landaZo.core.data.source.preferences.SharedPreferencesProvider
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AbTestVersionData

class AbTestGroupLocalDataSourceImpl(
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AbTestGroupContract.Local {

    private var abTestGroups: MutableList<AbTestData> = mutableListOf()
    private var abTestVersions: MutableSet<AbTestVersionData> =
        LinkedHashSet() // Preserve insertion order

    private fun abTestGroupsFromJson(value: String?): List<AbTestData> {
        return if (value == null) {
            ArrayList()
        } else {
            // Generic types are erased at runtime, so Gson needs this anonymous TypeToken subclass
            // to know the element type of the list.
            val type = object : TypeToken<List<AbTestData>>() {}.type
            Gson().fromJson(value, type)
        }
    }

    private fun abTestGroupsToJson(abTestGroups: List<AbTestData>): String {
        return Gson().toJson(abTestGroups)
    }

    private fun abTestVersionsFromJson(value: String?): Set<AbTestVersionData> {
        return if (value == null) {
            LinkedHashSet()
        } else {
            val type = object : TypeToken<Set<AbTestVersionData>>() {}.type
            Gson().fromJson(value, type)
        }
    }

    private fun abTestVersionsToJson(abTestVersions: Set<AbTestVersionData>): String {
        return Gson().toJson(abTestVersions)
    }

    override suspend fun saveVersions(versions: Set<AbTestVersionData>) {
        abTestVersions.clear()
        abTestVersions.addAll(versions)
        sharedPreferencesProvider.saveAbTestVersions(abTestVersionsToJson(versions))
    }

    /**
     * An empty memory list falls back to storage on every call. For example, after
     * replaceAbTests(emptyList()) the stored "[]" is decoded again each time.
     */
    override suspend fun getAbTests(): List<AbTestData> = abTestGroups.ifEmpty {
        abTestGroupsFromJson(sharedPreferencesProvider.getAbTestGroups())
    }

    override suspend fun saveAbTest(abTestData: AbTestData) {
        // Stored groups are loaded first so that the replace-by-name below keeps the other stored
        // tests instead of starting from an empty list.
        if (abTestGroups.isEmpty()) {
            abTestGroups.addAll(abTestGroupsFromJson(sharedPreferencesProvider.getAbTestGroups()))
        }
        // This removes every entry with the same testName, so the new entry moves to the end. For
        // example, [a, b] plus a changed a gives [b, a'].
        abTestGroups.removeAll { it.testName == abTestData.testName }
        abTestGroups.add(abTestData)
    }

    override suspend fun getAbTestVersions(): Set<AbTestVersionData> = abTestVersions.ifEmpty {
        abTestVersionsFromJson(sharedPreferencesProvider.getAbTestVersions())
    }

    override suspend fun replaceAbTests(list: List<AbTestData>) {
        abTestGroups.clear()
        abTestGroups.addAll(list)
        sharedPreferencesProvider.saveAbTestGroups(abTestGroupsToJson(list))
    }
}
