/*
 * Builds a RequestOptions that copies the timeout, endpoint, API version and auto function-calling
 * turn limit from a base and substitutes the given custom client header.
 */
package com.google.firebase.ai.type

@PublicPreviewAPI
internal object RequestOptionsFactory {
  @PublicPreviewAPI
  fun createWithCustomHeader(
    baseOptions: RequestOptions,
    customApiClientHeader: String,
  ): RequestOptions {
    // The base is not modified; a new instance is returned.
    return RequestOptions(
      timeout = baseOptions.timeout,
      endpoint = baseOptions.endpoint,
      apiVersion = baseOptions.apiVersion,
      autoFunctionCallingTurnLimit = baseOptions.autoFunctionCallingTurnLimit,
      customApiClientHeader = customApiClientHeader,
    )
  }
}
