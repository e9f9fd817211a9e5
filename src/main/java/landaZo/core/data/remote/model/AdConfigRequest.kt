package landaZo.core.data.remote.model

internal data class AdConfigRequest(
    val day: String,
    val hour: Int
)
