/*
 * Builds LoadRequest objects from mutable public fields. One constructor copies an existing
 * request, including its overrides. The other starts from RequestDefaults.DEFAULT with every
 * override null. Callers set fields and then call build, which fills each null override from
 * defaults or a fixed constant. build also records the raw overrides separately from the resolved
 * values.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ConfigBuilder {

  public final Context context;

  public TaskDispatcher fallbackDispatcher;

  public TaskDispatcher cacheKey;

  public DefaultResolver sizeSpec;

  public ScaleMode fitMode;

  public SizePrecision exactness;

  public final RequestScope scope;

  public RequestDefaults defaults;

  public TaskDispatcher dispatcher;

  public Object value;

  public RequestLogger logger;

  public final Map extras;

  /**
   * Copies the request's data, logger, extras, scope and each overridable field, so an untouched
   * builder carries the same overrides into build.
   */
  public ConfigBuilder(LoadRequest request, Context context) {
    this.context = context;
    defaults = request.defaults;
    value = request.data;
    logger = request.logger;
    extras = (Map) request.extras;
    RequestOverrides overrides = request.overrides;
    dispatcher = overrides.dispatcher;
    cacheKey = overrides.cacheKey;
    fallbackDispatcher = overrides.fallbackDispatcher;
    sizeSpec = overrides.sizeSpec;
    fitMode = overrides.fitMode;
    exactness = overrides.exactness;
    scope = request.scope;
  }

  public final LoadRequest build() {
    // Null data is replaced by EmptyData.VALUE.
    Object data = value == null ? EmptyData.VALUE : value;
    RequestLogger requestLogger = logger;
    Boolean falseValue = Boolean.FALSE;
    Map parameters = extras;
    if (ContinuationUtils.areEqual(parameters, falseValue)) {
      parameters.getClass();
      parameters = Exceptions.toMap(MapCopies.copy(parameters));
    } else if (!(parameters instanceof Map)) {
      // Reached only when extras is null, since a non-null Map always passes the instanceof test.
      throw new AssertionError();
    }
    parameters.getClass();
    RequestDefaults requestDefaults = this.defaults;
    // A null defaults throws NullPointerException here; the getClass calls that follow are further
    // null checks with no other effect.
    DefaultSource parameter = requestDefaults.source;
    requestDefaults.getClass();
    this.defaults.getClass();
    this.defaults.getClass();
    TaskDispatcher decoderDispatcher = dispatcher;
    // An unset dispatcher falls back to DirectDispatcher.INSTANCE, not to a value from defaults,
    // unlike cacheKey, fallbackDispatcher and sizeSpec below.
    if (decoderDispatcher == null) {
      this.defaults.getClass();
      decoderDispatcher = DirectDispatcher.INSTANCE;
    }
    TaskDispatcher resolvedCacheKey = cacheKey;
    if (resolvedCacheKey == null) {
      resolvedCacheKey = this.defaults.cacheKey;
    }
    TaskDispatcher resolvedFallback = fallbackDispatcher;
    if (resolvedFallback == null) {
      resolvedFallback = defaults.fallbackDispatcher;
    }
    DefaultResolver resolvedSizeSpec = sizeSpec;
    resolvedSizeSpec = resolvedSizeSpec == null ? defaults.sizeSpec : resolvedSizeSpec;
    ScaleMode resolvedFitMode = fitMode;
    // fitMode and exactness also fall back to fixed constants, FIT and EXACT, when unset.
    if (resolvedFitMode == null) {
      defaults.getClass();
      resolvedFitMode = ScaleMode.FIT;
    }
    SizePrecision resolvedExactness = exactness;
    if (resolvedExactness == null) {
      defaults.getClass();
      resolvedExactness = SizePrecision.EXACT;
    }
    RequestScope resolvedScope = scope;
    // Scope has no fallback: a null scope from the copied request makes build fail.
    if (resolvedScope == null) {
      throw new AssertionError();
    }
    // The overrides record is built from the raw fields, not the resolved ones, so a null here
    // still marks a value that came from defaults or a constant.
    TaskDispatcher overrideDispatcher = dispatcher;
    TaskDispatcher overrideCacheKey = cacheKey;
    TaskDispatcher overrideFallback = fallbackDispatcher;
    DefaultResolver overrideSizeSpec = sizeSpec;
    ScaleMode overrideFitMode = fitMode;
    SizePrecision overrideExactness = exactness;
    RequestOverrides overrides =
        new RequestOverrides(overrideDispatcher, overrideCacheKey, overrideFallback, overrideSizeSpec, overrideFitMode, overrideExactness);
    RequestDefaults currentDefaults = defaults;
    // All three cache-mode arguments are ENABLED regardless of builder state.
    CacheMode enabled = CacheMode.ENABLED;
    return new LoadRequest(context,
        data,
        requestLogger,
        parameters,
        parameter,
        decoderDispatcher,
        resolvedCacheKey,
        resolvedFallback,
        enabled,
        enabled,
        enabled,
        resolvedSizeSpec,
        resolvedFitMode,
        resolvedExactness,
        resolvedScope,
        overrides,
        currentDefaults);
  }

  public ConfigBuilder(Context context) {
    this.context = context;
    defaults = RequestDefaults.DEFAULT;
    value = null;
    logger = null;
    extras = EmptyMaps.INSTANCE;
    dispatcher = null;
    cacheKey = null;
    fallbackDispatcher = null;
    sizeSpec = null;
    fitMode = null;
    exactness = null;
    scope = RequestScope.EMPTY;
  }
}
