/*
 * Turns the remote ad and A/B test response models into domain models. It uses stateless nested
 * objects, and each one maps a single type. Parents hand nested values down to the matching
 * mapper: AbDataMapper calls AbTestGroupMapper for every entry. AdConfigMapper calls AdTagMapper
 * for every tag, and AdTagMapper calls AdTagSizeMapper for the size. The outer class has no
 * members, so callers use the objects directly.
 */
package landaZo.core.data.remote

import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AbTestDataRemote
import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.data.remote.model.AdTagRemote
import landaZo.core.data.remote.model.AdTagSizeRemote
import landaZo.core.domain.model.AbTestData
import landaZo.core.domain.model.AdConfig
import landaZo.core.domain.model.AdTag
import landaZo.core.domain.model.AdTagSize

class AdRemoteMapper {

    object AbDataMapper {

        fun map(abDataRemote: AbDataRemote): List<AbTestData> {
            // Keeps the remote order, and an empty abData list gives an empty result.
            return abDataRemote.abData.map {
                AbTestGroupMapper.map(it)
            }
        }
    }

    object AbTestGroupMapper {

        fun map(abTestGroup: AbTestDataRemote): AbTestData {
            return AbTestData(
                abTestGroup.testName,
                abTestGroup.group
            )
        }
    }

    object AdConfigMapper {

        fun map(adConfigRemote: AdConfigRemote): AdConfig {
            return AdConfig(
                adConfigRemote.geo,
                adConfigRemote.monetizationId,
                adConfigRemote.success,
                adConfigRemote.tags?.map { AdTagMapper.map(it) },
                System.currentTimeMillis()
            )
        }
    }

    object AdTagMapper {

        fun map(adTagRemote: AdTagRemote): AdTag {
            return AdTag(
                adTagRemote.code,
                adTagRemote.component,
                adTagRemote.id,
                adTagRemote.name,
                adTagRemote.server,
                adTagRemote.size?.let { AdTagSizeMapper.map(it) },
                adTagRemote.type
            )
        }
    }

    object AdTagSizeMapper {

        fun map(adTagSize: AdTagSizeRemote): AdTagSize {
            return AdTagSize(
                adTagSize.width,
                adTagSize.height
            )
        }
    }
}
