/*
 * Two-argument function whose behaviour is fixed at construction by kind, its only field. The
 * branches do unrelated jobs: copying OpenAPI model objects with a replacement map, emitting fixed
 * Compose content, querying intrinsic sizes, reading animation or state values, saving state,
 * counting elements, and flushing a saveable registry. Each branch casts both arguments to the
 * types it expects, so kind must be paired with matching arguments or the call fails with
 * ClassCastException.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.ResponseUtils;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction22 implements Function2 {
    public final byte kind;

    public SwitchFunction22(byte b) {
        this.kind = b;
    }

    /**
     * The int argument is ignored; only the byte selects behaviour.
     */
    public SwitchFunction22(int i, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            // Rebuilds an ApiLink with every field copied from the first argument and the second
            // argument's map as the last constructor argument; getClass throws
            // NullPointerException on a null link.
            case 0: {
                ApiLink link = (ApiLink) obj;
                Map trCopy = (Map) obj2;
                link.getClass();
                String operationRef = link.operationRef;
                String operationId = link.operationId;
                Map parameters = link.parameters;
                SchemaType requestBody = link.requestBody;
                String description = link.description;
                ApiServer server = link.server;
                return new ApiLink(operationRef, operationId, parameters, requestBody, description, server, trCopy);
            }
            case 2: {
                Measurer measurer = (Measurer) obj;
                ((Integer) obj2).intValue();
                // The Integer is only unboxed; each call returns a new pair holding the same enter
                // and exit transitions, built from fixed arguments.
                return new PairHolder(Transitions.enter(ActionRunner.spring(1.0f, 1600.0f, null, 4), 2), Transitions.exit(5));
            }
            case 3: {
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                // Visible only when the sheet animation's progress equals exactly 1.0; any partial
                // progress yields Hidden.
                return ((Number) ((BottomSheetModel) obj2).animation.progress.getValue()).floatValue() == 1.0f
                        ? SheetVisibility.Visible
                        : SheetVisibility.Hidden;
            }
            case 4: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // The Integer is unboxed but not used; the content is emitted with flags from
                // BitUtils.updateChangedFlags(1), the same pattern as branches 17, 19, 20, 21 and
                // 23.
                SectionContent.Content(BitUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 8: {
                OpenApiDoc openApiDoc = (OpenApiDoc) obj;
                Map trCopy2 = (Map) obj2;
                openApiDoc.getClass();
                String openapi = openApiDoc.openapi;
                ApiInfo info = openApiDoc.info;
                List servers = openApiDoc.servers;
                Map paths = openApiDoc.paths;
                Map webhooks = openApiDoc.webhooks;
                OpenApiComponents openApiComponents = openApiDoc.components;
                List security = openApiDoc.security;
                List tags = openApiDoc.tags;
                ExternalDocs externalDocs = openApiDoc.externalDocs;
                // openapi, info and paths are null-checked before the copy, so a document missing
                // any of them fails here with NullPointerException; the other fields pass through
                // unchecked.
                openapi.getClass();
                info.getClass();
                paths.getClass();
                return new OpenApiDoc(openapi, info, servers, paths, webhooks, openApiComponents, security, tags, externalDocs, trCopy2);
            }
            case 15:
                // Branches 12 to 15 forward the Integer to one intrinsic query each: 12 max
                // height, 13 min height, 14 max width and 15 min width.
                return ((IntrinsicMeasurer) obj).minIntrinsicWidth((Integer) obj2);
            case 6: {
                // Copies an OAuthFlow, keeping its URLs and scopes and taking the second argument
                // as the replacement map.
                OAuthFlow flow = (OAuthFlow) obj;
                Map trCopy = (Map) obj2;
                flow.getClass();
                String authorizationUrl = flow.authorizationUrl;
                String tokenUrl = flow.tokenUrl;
                String refreshUrl = flow.refreshUrl;
                Map scopes = flow.scopes;
                return new OAuthFlow(authorizationUrl, tokenUrl, refreshUrl, scopes, trCopy);
            }
            case 7: {
                // Copies the four flow slots of an OAuthFlows as they are, with only the map
                // replaced.
                OAuthFlows flows = (OAuthFlows) obj;
                Map trCopy = (Map) obj2;
                flows.getClass();
                OAuthFlow implicit = flows.implicit;
                OAuthFlow password = flows.password;
                OAuthFlow clientCredentials = flows.clientCredentials;
                OAuthFlow authorizationCode = flows.authorizationCode;
                return new OAuthFlows(implicit, password, clientCredentials, authorizationCode, trCopy);
            }
            case 9: {
                ApiInfo apiInfo = (ApiInfo) obj;
                Map trCopy3 = (Map) obj2;
                apiInfo.getClass();
                String title = apiInfo.title;
                String version = apiInfo.version;
                String description = apiInfo.description;
                String termsOfService = apiInfo.termsOfService;
                ApiContact contact = apiInfo.contact;
                ApiLicense license = apiInfo.license;
                // title and version are null-checked before the copy; description, terms, contact
                // and license pass through unchecked.
                title.getClass();
                version.getClass();
                return new ApiInfo(title, version, description, termsOfService, contact, license, trCopy3);
            }
            case 10: {
                OpenIdConnectSecurityScheme openIdConnectSecurityScheme = (OpenIdConnectSecurityScheme) obj;
                Map trCopy4 = (Map) obj2;
                // Copies an OpenID Connect scheme's URL and description with the new map.
                openIdConnectSecurityScheme.getClass();
                String openIdConnectUrl = openIdConnectSecurityScheme.openIdConnectUrl;
                String description = openIdConnectSecurityScheme.description;
                return new OpenIdConnectSecurityScheme(openIdConnectUrl, description, trCopy4);
            }
            case 5: {
                OAuth2SecurityScheme scheme = (OAuth2SecurityScheme) obj;
                Map trCopy5 = (Map) obj2;
                scheme.getClass();
                // Copies the OAuth2 scheme's flows and description, with the new map as the last
                // argument.
                return new OAuth2SecurityScheme(scheme.flows, scheme.description, trCopy5);
            }
            case 11: {
                // Copies an operation field by field with only the map replaced; only the
                // operation itself is null-checked.
                ApiOperation operation = (ApiOperation) obj;
                Map trCopy6 = (Map) obj2;
                operation.getClass();
                String operationId = operation.operationId;
                List tags = operation.tags;
                String summary = operation.summary;
                String description = operation.description;
                ExternalDocs externalDocs = operation.externalDocs;
                List parameters = operation.parameters;
                EnumValue requestBody = operation.requestBody;
                Map responses = operation.responses;
                ApiCallbacks callbacks = operation.callbacks;
                Boolean deprecated = operation.deprecated;
                List security = operation.security;
                List servers = operation.servers;
                return new ApiOperation(operationId, tags, summary, description, externalDocs, parameters, requestBody, responses, callbacks, deprecated, security, servers, trCopy6);
            }
            case 17: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // Same pattern as branch 4, emitting the banner content.
                BannerContent.Content(BitUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 19: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // Same pattern, emitting the dialog title.
                DialogContent.Title(BitUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 20: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // Same pattern, emitting the dialog body.
                DialogContent.Body(BitUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 16: {
                ApiParameter parameter = (ApiParameter) obj;
                Map trCopy7 = (Map) obj2;
                parameter.getClass();
                String name = parameter.name;
                ParameterLocation location = parameter.location;
                String description = parameter.description;
                boolean required = parameter.required;
                boolean deprecated = parameter.deprecated;
                EnumValue schema = parameter.schema;
                Map examples = parameter.examples;
                String style = parameter.style;
                Boolean explode = parameter.explode;
                Boolean allowReserved = parameter.allowReserved;
                Boolean allowEmptyValue = parameter.allowEmptyValue;
                SchemaType example = parameter.example;
                Map content = parameter.content;
                // Only name is null-checked; location and every other field are copied as they
                // are.
                name.getClass();
                return new ApiParameter(name, location, description, required, deprecated, schema, examples, style, explode, allowReserved, allowEmptyValue, example, content, trCopy7);
            }
            case 21: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // Same pattern, emitting the icon content.
                IconContent.Content(BitUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13:
                return ((IntrinsicMeasurer) obj).minIntrinsicHeight((Integer) obj2);
            case 26: {
                ApiResponse response = (ApiResponse) obj;
                Map trCopy8 = (Map) obj2;
                response.getClass();
                String description = response.description;
                Map headers = response.headers;
                Map content = response.content;
                Map links = response.links;
                // description is null-checked; headers, content and links are copied unchecked.
                description.getClass();
                return new ApiResponse(description, headers, content, links, trCopy8);
            }
            case 22: {
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                // Returns the float state's current value; the ScopeHolder argument is only cast.
                return (Float) ((FloatStateHolder) obj2).state.currentValue();
            }
            case 12:
                return ((IntrinsicMeasurer) obj).maxIntrinsicHeight((Integer) obj2);
            case 1: {
                // Copies a media type, keeping schema, examples and encoding, with the new map.
                ApiMediaType mediaType = (ApiMediaType) obj;
                Map trCopy9 = (Map) obj2;
                mediaType.getClass();
                EnumValue schema = mediaType.schema;
                Map examples = mediaType.examples;
                Map encoding = mediaType.encoding;
                return new ApiMediaType(schema, examples, encoding, trCopy9);
            }
            case 25: {
                ApiRequestBody requestBody = (ApiRequestBody) obj;
                Map trCopy10 = (Map) obj2;
                // Copies a request body's description, content and required flag, with the new
                // map.
                requestBody.getClass();
                String description = requestBody.description;
                Map content = requestBody.content;
                boolean required = requestBody.required;
                return new ApiRequestBody(description, content, required, trCopy10);
            }
            case 18: {
                ApiPathItem pathItem = (ApiPathItem) obj;
                Map trCopy11 = (Map) obj2;
                // Copies a path item with all eight operations, servers and parameters unchanged,
                // with only the map replaced.
                pathItem.getClass();
                String summary = pathItem.summary;
                String description = pathItem.description;
                ApiOperation get = pathItem.get;
                ApiOperation put = pathItem.put;
                ApiOperation post = pathItem.post;
                ApiOperation delete = pathItem.delete;
                ApiOperation options = pathItem.options;
                ApiOperation head = pathItem.head;
                ApiOperation patch = pathItem.patch;
                ApiOperation trace = pathItem.trace;
                List servers = pathItem.servers;
                List parameters = pathItem.parameters;
                return new ApiPathItem(summary, description, get, put, post, delete, options, head, patch, trace, servers, parameters, trCopy11);
            }
            case 14:
                return ((IntrinsicMeasurer) obj).maxIntrinsicWidth((Integer) obj2);
            case 24: {
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                ValueState valueState = (ValueState) obj2;
                // For snapshot-backed state, the current value goes through
                // EditorState.valueSaver; a non-null saved value is wrapped with the original
                // mutation policy in a new MutableStateSlot, while a null one leaves the result
                // null.
                if (valueState instanceof SnapshotValueState) {
                    SnapshotValueState snapshotState = (SnapshotValueState) valueState;
                    Object value = snapshotState.getValue();
                    Object saved = ((Function2) EditorState.valueSaver.save).invoke(scopeHolder, value);
                    if (saved != null) {
                        MutationPolicy policy = snapshotState.getPolicy();
                        policy.getClass();
                        result = new MutableStateSlot(saved, policy);
                    }
                } else {
                    // Any other state implementation is reported as unsupported, and result stays
                    // null.
                    ErrorReporter.fail("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return result;
            }
            case 23: {
                ComposerScope composer = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                // Same pattern, emitting the footer content.
                FooterContent.Content(BitUtils.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 28: {
                // Fold step that counts elements: the element is ignored and the count grows by
                // one, so folding three elements from 0 gives 3.
                int count = ((Integer) obj).intValue();
                ContextElement element = (ContextElement) obj2;
                return Integer.valueOf(count + 1);
            }
            case 27:
                return ((ResponseUtils.Companion) null)
                        .$r8$lambda$4xDG5tuFzF9vPvJ3Fz0XD1ZPNoc((CancellationSignal) obj, (Function0) obj2);
            default: {
                // Flushes a SaveableRegistry: each live holder's saveValues result is stored in
                // savedValues under the holder's key, and a key whose holder now saves nothing is
                // removed.
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                SaveableRegistry registry = (SaveableRegistry) obj2;
                Map savedValues = registry.savedValues;
                OpenHashMap holders = registry.holders;
                // holders stores entries by slot in parallel keys and values arrays, with one long
                // of metadata per group of eight slots.
                Object[] keys = holders.keys;
                Object[] values = holders.values;
                long[] metadata = holders.metadata;
                // Groups 0 through lastGroup are scanned, so the final metadata word is never
                // read; an array shorter than 2 gives a negative value and skips the scan.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // Only look at groups that contain at least one occupied slot
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives 8 for every group before lastGroup and 7 for lastGroup: with
                            // group equal to lastGroup the difference is 0, ~0 is -1, and -1 >>>
                            // 31 is 1.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // The low byte of slots belongs to the current slot, and the code
                                // treats a value below 128 as a live entry; the shift below brings
                                // the next slot's byte down.
                                if ((255 & slots) < 128) {
                                    // Slot index is group times 8 plus slot, so group 2, slot 3
                                    // reads index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    RegistryHolder holder = (RegistryHolder) values[index];
                                    Map saved = holder.saveValues();
                                    // Removing empty results keeps savedValues free of keys with
                                    // nothing to save.
                                    if (saved.isEmpty()) {
                                        savedValues.remove(key);
                                    } else {
                                        savedValues.put(key, saved);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only lastGroup has fewer than 8 slots, so the scan ends after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // result is still null in this branch, so an empty savedValues map yields null
                // rather than an empty map.
                return !savedValues.isEmpty() ? savedValues : result;
            }
        }
    }
}
