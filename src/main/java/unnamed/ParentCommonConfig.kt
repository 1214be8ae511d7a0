/*
 * Holds shared settings read from JSON keys: no-fill URLs, refresh interval in seconds, query id
 * and response extras.
 */
package unnamed

data class ParentCommonConfig(
    @JsonKey("nofill_urls") val noFillUrls: List<String>,
    @JsonKey("refresh_interval")
    val refreshIntervalInSeconds: Long,
    @JsonKey("gws_query_id") val gwsQueryId: String,
    @JsonKey("response_info_extras") val responseInfoExtras: AdResponse
)
