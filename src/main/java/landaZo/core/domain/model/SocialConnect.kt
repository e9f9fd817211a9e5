package landaZo.core.domain.model

/**
 * A login through a social network's web page.
 */
interface SocialConnect : LandaZoConnect
