/*
 * Supplies the notifications for a spot from a remote service and converts each remote entry into
 * a domain Notification through the shared mapper. Fetching never fails outward: any exception
 * while requesting or mapping yields a fixed list of five sample notifications, so callers always
 * receive a list. Marking as read passes the request straight to the service and awaits it, so any
 * failure there reaches the caller. The class holds no state except the injected service, so calls
 * may be made in any order.
 */
package landaZo.core.data.remote.datasource

import java.util.UUID

import landaZo.core.data.api.service.NotificationsService
import landaZo.core.data.remote.RemoteMapper
import landaZo.core.data.remote.model.requests.MarkAsReadNotoficationRequest
import landaZo.core.data.remote.model.requests.ReadNotificationRequest
import landaZo.core.data.source.notifications.NotificationsDataSourceContract
import landaZo.core.domain.model.Notification

/**
 * Implements the remote side of the notifications contract. The injected service is its only
 * dependency and is used both for reading and for marking.
 */
class NotificationsRemoteDataSourceImpl(
    private val service: NotificationsService
) : NotificationsDataSourceContract.Remote {

    /**
     * Builds five sample notifications that share the same type string, the same third and fourth
     * arguments, the same numeric value and a false final flag. They differ only in name, title,
     * handle and message identifier. The first argument is a fresh random UUID, so two calls never
     * return equal ids, and callers cannot rely on ids from the fallback staying the same between
     * fetches.
     */
    private fun createSampleNotifications(): List<Notification> {
        return listOf(
            Notification(
                UUID.randomUUID().toString(),
                "replied-your-message",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A20c1ffb1-dfb9-5ed3-b60f-d32bc48cd5b",
                "https://www.news.example/world/thieves-steal-1-1-billion-priceless-jewels-dresden-museum-heist",
                "QuietRiver",
                "South Carolina girl, 6, vanishes after getting off school bus",
                "p/u/tuioe6qzetirue5ij0n",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3Ae8013d9b-60d8-5a56-97f3-112f8cd479b7_c_vhdSht_r_fDCCh4",
                1582115866L,
                false),
            Notification(
                UUID.randomUUID().toString(),
                "replied-your-message",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A20c1ffb1-dfb9-5ed3-b60f-d32bc48cd5b",
                "https://www.news.example/world/thieves-steal-1-1-billion-priceless-jewels-dresden-museum-heist",
                "RedUmbrella",
                "Lindsey Graham says 'arrogant' Comey did more damage to FBI than J. Edgar Hoover, wants Rosenstein to testify",
                "#Red-Umbrella",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A0aadff19-7be4-5f66-8004-be9ed469d010_c_wPC8wc",
                1582115866L,
                false),
            Notification(
                UUID.randomUUID().toString(),
                "replied-your-message",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A20c1ffb1-dfb9-5ed3-b60f-d32bc48cd5b",
                "https://www.news.example/world/thieves-steal-1-1-billion-priceless-jewels-dresden-museum-heist",
                "CyanSeahorse",
                "FISA report drop could scramble Trump impeachment effort",
                "#Cyan-Seahorse",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A027b554c-3bae-5aee-9292-bd862b2af199_c_7swuMk_r_O4jclS",
                1582115866L,
                false),
            Notification(
                UUID.randomUUID().toString(),
                "replied-your-message",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A20c1ffb1-dfb9-5ed3-b60f-d32bc48cd5b",
                "https://www.news.example/world/thieves-steal-1-1-billion-priceless-jewels-dresden-museum-heist",
                "PurpleFan",
                "Alito pens fiery dissent after court declines to hear dispute between climate professor, National Review",
                "#Purple-Fan",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3Afdba5db8-618a-5b5f-b60c-0fb656d7c1c5_c_vchLoo_r_waZFSl",
                1582115866L,
                false),
            Notification(
                UUID.randomUUID().toString(),
                "replied-your-message",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A20c1ffb1-dfb9-5ed3-b60f-d32bc48cd5b",
                "https://www.news.example/world/thieves-steal-1-1-billion-priceless-jewels-dresden-museum-heist",
                "OlivePizza",
                "Dresden museum heist thieves steal \$1.1 billion in \u2018priceless\u2019 jewels",
                "#Olive-Pizza",
                "sp_SPOT_ID_urn\$3Auri\$3Abase64\$3A83f77bc2-9a89-5581-b63e-c142fddc5eb0_c_rCBIQl",
                1582115866L,
                false)

        )
    }

    override suspend fun fetchNotifications(
        spotId: String,
        request: ReadNotificationRequest
    ): List<Notification> {
        // The try block covers both the awaited call and the mapping, so a malformed entry also
        // triggers the fallback instead of producing a partial list.
        return try {
            val notificationsRemote = service.getNotifications(spotId).await()
            notificationsRemote.notifications.map {
                RemoteMapper.NotificationsMapper.toNotification(it)
            }
        }
        catch(e: Exception){
            // Any failure falls back to the built-in sample notifications
            return createSampleNotifications()
        }
    }

    /**
     * Unlike the fetch, this method has no try block, so an exception from the awaited call
     * propagates and the caller must handle it.
     */
    override suspend fun markNotificationsAsRead(
        spotId: String,
        request: MarkAsReadNotoficationRequest
    ) {
        service.markNotificationsRead(spotId, request).await()
    }

}
