/*
 * Groups unrelated static helpers in one object: theme token constants, accessibility semantics
 * traversal, Kotlin type-descriptor utilities for function types and type-parameter substitution,
 * coroutine helpers, two composables, HTTP request and response conversion, and small collection
 * utilities. The semantics path starts at getAllUncoveredSemanticsNodesToIntObjectMap, which runs
 * addNodeAndRecurseBounds. That method hands off to addNodeAndRecurse or addNodeWithoutClipping,
 * and each node that isImportantForAccessibility approves removes its area from a shared uncovered
 * region. createFunctionType writes a fixed argument layout, and getContextReceiverTypes,
 * getReceiverType and getValueArguments read that layout back. TitledSection builds on
 * SectionCard. The only mutable state used here is the static LinesConstrainer.last cache and one
 * shared-preferences set.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Trace
import com.torsavio.dreamcatcher.R
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object Exceptions {
    /**
     * Color-role tokens. Several names resolve to the same role, so changing one token does not
     * affect the others even when they currently match.
     */
    @JvmField
    val tintColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary
    @JvmField
    val onAccentColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnPrimary
    @JvmField
    val accentColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary

    /**
     * Plain Float with no unit attached in this file, so callers decide how to interpret it.
     */
    @JvmField
    val pageMaxHeight: Float = 568f

    @JvmField
    val secondaryTextColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField
    val hintColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField
    val textColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface
    @JvmField
    val subtleTextColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField
    val iconTint: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary
    @JvmField
    val onSurfaceColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurface

    @JvmField
    val onSurfaceVariantColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSurfaceVariant
    @JvmField
    val primaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.Primary
    @JvmField
    val onPrimaryColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnPrimary
    @JvmField
    val secondaryContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SecondaryContainer
    @JvmField
    val onSecondaryContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.OnSecondaryContainer

    @JvmField
    val defaultContainerColor: ColorSchemeKeyTokens = ColorSchemeKeyTokens.SurfaceContainerHigh

    /**
     * Two of these names point at the same full-corner token.
     */
    @JvmField
    val extraLargeShape: ShapeKeyTokens = ShapeKeyTokens.CornerExtraLarge
    @JvmField
    val pillShape: ShapeKeyTokens = ShapeKeyTokens.CornerFull
    @JvmField
    val selectedShape: ShapeKeyTokens = ShapeKeyTokens.CornerFull

    /**
     * Size constants kept as raw Floats, like pageMaxHeight.
     */
    @JvmField
    val borderWidth: Float = 1f
    @JvmField
    val dialogWidth: Float = 360f

    @JvmField
    val smallSpacing: Float = 36f
    @JvmField
    val mediumSpacing: Float = 72f
    @JvmField
    val largeSpacing: Float = 120f
    @JvmField
    val buttonHeight: Float = 40f
    @JvmField
    val minTouchSize: Float = 40f

    /**
     * Two names here resolve to BodyLarge, just as bodyLargeTypography and bodyAltTypography below
     * do.
     */
    @JvmField
    val headlineLargeTypography: TypographyKeyTokens = TypographyKeyTokens.HeadlineLarge
    @JvmField
    val bodyTypography: TypographyKeyTokens = TypographyKeyTokens.BodyLarge
    @JvmField
    val labelLargeTypography: TypographyKeyTokens = TypographyKeyTokens.LabelLarge

    @JvmField
    val bodyLargeTypography: TypographyKeyTokens = TypographyKeyTokens.BodyLarge
    @JvmField
    val bodyAltTypography: TypographyKeyTokens = TypographyKeyTokens.BodyLarge

    @JvmField
    val noOpFilter: DefaultFilter = DefaultFilter()

    @JvmField
    val sentinelKey: SentinelKey = SentinelKey(23)

    /**
     * A 10 by 10 rectangle at the origin. addNodeWithoutClipping falls back to it when a fake node
     * has no placed parent to borrow bounds from.
     */
    @JvmField
    val defaultBounds: LayoutRect = LayoutRect(0f, 0f, 10f, 10f)

    @JvmField
    val defaultFactory: InstanceFactory = InstanceFactory(6)

    /**
     * Fifteen Feature entries, each made of a name string and a Long. get_current_location is the
     * only entry carrying 2; every other entry carries 1.
     */
    @JvmField
    val locationFeatures: Array<Feature> = arrayOf(
        Feature("name_ulr_private", 1L),
        Feature("name_sleep_segment_request", 1L),
        Feature("get_last_activity_feature_id", 1L),
        Feature("support_context_feature_id", 1L),
        Feature("get_current_location", 2L),
        Feature("get_last_location_with_request", 1L),
        Feature("set_mock_mode_with_callback", 1L),
        Feature("set_mock_location_with_callback", 1L),
        Feature("inject_location_with_callback", 1L),
        Feature("location_updates_with_callback", 1L),
        Feature("use_safe_parcelable_in_intents", 1L),
        Feature("flp_debug_updates", 1L),
        Feature("google_location_accuracy_enabled", 1L),
        Feature("geofences_with_callback", 1L),
        Feature("location_enabled", 1L)
    )

    @JvmStatic
    fun isHidden(node: SemanticsNode): Boolean {
        val coordinator = node.findCoordinatorToGetBounds()
        val props = node.unmergedConfig.props
        return (coordinator?.isTransparent() ?: false) ||
                props.contains(SemanticsProperties.invisibleToUser) ||
                props.contains(SemanticsProperties.hideFromAccessibility)
    }

    @JvmStatic
    fun isImportantForAccessibility(node: SemanticsNode): Boolean {
        if (isHidden(node)) return false
        val config = node.unmergedConfig
        if (config.isMergingSemanticsOfDescendants) return true

        // Walks the occupied slots of the property map, eight control bytes per metadata word.
        val props = config.props
        val keys = props.keys
        val metadata = props.metadata
        // The walk stops at the second-to-last metadata word. For a metadata array of size 3,
        // lastIndex is 1, so words 0 and 1 are scanned. An array shorter than 2 gives a negative
        // lastIndex and returns false.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var slot = metadata[index]
                // For each byte, the masked result keeps bit 7 only when the byte has bit 7 set
                // and bit 0 clear, as 0x80 does. The group is skipped only when all eight bytes
                // match that pattern. A byte such as 0x05 has bit 7 clear, so its word is
                // examined.
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 for every word before lastIndex. When index equals lastIndex,
                    // (0).inv() is -1, and -1 ushr 31 is 1, so the last word yields 7.
                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                    for (offset in 0 until count) {
                        // A control byte below 128 marks an occupied slot. Its key is at position
                        // index*8 + offset. For example, word 2 at offset 3 reads keys[19].
                        if (slot and 0xffL < 128L) {
                            val slotIndex = (index shl 3) + offset
                            if ((keys[slotIndex] as SemanticsPropertyKey).isImportantForAccessibility) {
                                return true
                            }
                        }
                        // Shifts the next control byte into the low eight bits for the following
                        // offset.
                        slot = slot shr 8
                    }
                    // Only the final, shortened word gives a count other than 8, so the scan ends
                    // here after that word.
                    if (count != 8) return false
                }
                if (index == lastIndex) return false
                index++
            }
        }
        return false
    }

    @JvmStatic
    fun isSuspendFunctionType(type: KotlinTypeRef): Boolean {
        val descriptor = type.getConstructor().getDeclarationDescriptor()
        var kind: FunctionTypeKind? = null
        if (descriptor != null && descriptor is ClassDesc && BuiltInTypes.isUnderKotlinPackage(descriptor)) {
            kind = getFunctionTypeKind(DescriptorFqNames.getFqNameUnsafe(descriptor))
        }
        return KotlinHelpers.areEqual(kind, SuspendFunctionKind.INSTANCE)
    }

    @JvmStatic
    fun mutableStateOf(value: Any?): SnapshotStateImpl =
        SnapshotStateImpl(value, ComposeDefaults.structuralEqualityPolicy)

    @JvmStatic
    fun thenCallback(modifier: ModifierChain, callback: Function1<*, *>): ModifierChain =
        modifier.then(CallbackModifierElement(callback))

    @JvmStatic
    fun calculateScene(inputs: SceneInputs, entries: List<*>, strategies: List<*>, overlays: List<*>): Scene? {
        var scene: Scene? = null
        for (i in 0 until strategies.size) {
            // Kind 0 builds a dialog, kind 1 a bottom sheet, and any other kind always produces a
            // single-pane scene. So a strategy with another kind ends the search.
            scene = when ((strategies[i] as SceneStrategy).kind) {
                0 -> {
                    // The dialog case requires the last entry's metadata, under the dialog key's
                    // string form, to equal true. Other values, such as "true" as a string, do not
                    // count.
                    val lastEntry = CollectionUtils.lastOrNull(entries) as NavEntry?
                    if (lastEntry != null &&
                        KotlinHelpers.areEqual(lastEntry.metadata[ContextKeys.dialogKey.toString()], true)
                    ) {
                        val previousEntries = CollectionUtils.dropLast(1, entries)
                        // A dialog needs something beneath it. With entries [A, B] and B marked,
                        // the scene shows B over [A]. With only [B], this strategy gives null and
                        // the next strategy is tried.
                        if (previousEntries.isEmpty()) {
                            null
                        } else {
                            DialogScene(lastEntry.contentKey, lastEntry, previousEntries, previousEntries, inputs.onBack as BackCallback)
                        }
                    } else {
                        null
                    }
                }
                1 -> {
                    val lastEntry = CollectionUtils.lastOrNull(entries) as NavEntry?
                    val metadata = lastEntry?.metadata
                    if (lastEntry != null && metadata != null) {
                        // The sheet case is chosen whenever the last entry's metadata holds a
                        // SheetProperties under the sheet key. That object is passed on to
                        // configure the sheet.
                        val sheetProperties = metadata[NodeKeys.sheetKey.toString()] as SheetProperties?
                        if (sheetProperties != null) {
                            BottomSheetScene(
                                lastEntry.contentKey,
                                lastEntry,
                                CollectionUtils.dropLast(1, entries),
                                CollectionUtils.dropLast(1, entries),
                                sheetProperties,
                                inputs.onBack as BackCallback
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                else -> SinglePaneScene(
                    (CollectionUtils.last(entries) as NavEntry).contentKey,
                    CollectionUtils.last(entries) as NavEntry,
                    CollectionUtils.dropLast(1, entries)
                )
            }
            if (scene != null) break
        }
        if (scene == null) {
            scene = SinglePaneScene(
                (CollectionUtils.last(entries) as NavEntry).contentKey,
                CollectionUtils.last(entries) as NavEntry,
                CollectionUtils.dropLast(1, entries)
            )
        }
        for (i in 0 until overlays.size) {
            if (overlays[i] != null) {
                Checks.failUnexpected()
                return null
            }
            scene = (scene as? OverlayScene)!!
        }
        return scene
    }

    @JvmStatic
    fun readPolymorphicJson(json: JsonConfig, discriminator: String, element: JsonObjectNode, deserializer: Deserializer): Any? {
        val descriptor = deserializer.descriptor
        return TreeDecoder(json, element, descriptor, discriminator, descriptor).decodeSerializableValue(deserializer)
    }

    @JvmStatic
    fun rememberDirectionalState(enabled: Boolean, onDismiss: Function0<*>, composer: ComposerHandle, changed: Int): DirectionalState {
        val config = composer.consume(ConfigLocals.current) as LocalConfigValue
        val direction = composer.consume(CompositionLocals.localLayoutDirection) as LayoutDirectionKind
        // Each parameter has a three-bit group in changed. For enabled, a masked group of 0x20
        // counts as changed without asking the composer. A group of 0x10 or 0x30 counts as
        // unchanged. A group of 0x00 gives 0x00 xor 0x30 = 48 > 32, so the composer compares the
        // value. The callback group at bits 7 to 9 follows the same pattern.
        val invalid = ((changed and 0x380 xor 0x180) > 256 && composer.changed(onDismiss) || (changed and 0x180) == 256) or
                ((changed and 0xe xor 6) > 4 && composer.changedBoolean(false) || (changed and 6) == 4) or
                composer.changedInt(direction.ordinal) or
                composer.changed(config) or
                ((changed and 0x70 xor 0x30) > 32 && composer.changedBoolean(enabled) || (changed and 0x30) == 32)
        var state = composer.rememberedValue()
        // The EMPTY sentinel marks the first composition, when nothing has been remembered yet.
        if (invalid || state === ComposerSentinel.EMPTY) {
            state = DirectionalState(onDismiss, direction, enabled, config)
            composer.updateRememberedValue(state)
        }
        return state as DirectionalState
    }

    // rememberTagActionDialog, the tag dialog, is the app's part: moved to unnamed/app/Exceptions.kt.

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: ComposerHandle): MutableStateValue {
        var remembered = composer.rememberedValue()
        if (remembered === ComposerSentinel.EMPTY) {
            remembered = mutableStateOf(value)
            composer.updateRememberedValue(remembered)
        }
        val state = remembered as MutableStateValue
        state.value = value
        return state
    }

    @JvmStatic
    fun requiresMangling(type: KotlinTypeRef): Boolean {
        val descriptor = type.getConstructor().getDeclarationDescriptor()
        if (descriptor != null) {
            if (InlineClassChecks.isValueClass(descriptor) &&
                InlineClassChecks.isSingleFieldValueClass(descriptor) &&
                DescriptorNames.getFqNameSafe(descriptor as ClassDesc) != BuiltinNames.resultFqName
            ) {
                return true
            }
            val current = type.getConstructor().getDeclarationDescriptor()
            if (current != null && current is ClassDesc &&
                current.getValueClassRepresentation() is MultiFieldValueClassRep &&
                !TypeChecks.isNullable(type)
            ) {
                return true
            }
        }
        // Reached for any type not already matched above. Only a type-parameter classifier
        // continues, and a class descriptor that did not qualify ends here as false.
        val classifier = type.getConstructor().getDeclarationDescriptor()
        val typeParameter = classifier as? TypeParamDescriptor
        return typeParameter != null && requiresMangling(TypeParamUtils.representativeUpperBound(typeParameter))
    }

    @JvmStatic
    fun substituteTypeParameters(
        typeParameters: List<*>,
        originalSubstitution: TypeSubstitutionBase?,
        newContainingDeclaration: ContainingDeclaration?,
        result: ArrayList<Any?>?
    ): TypeSubstitutorImpl? {
        if (originalSubstitution == null) {
            reportNull(1)
            throw NullPointerException()
        }
        if (newContainingDeclaration == null) {
            reportNull(2)
            throw NullPointerException()
        }
        if (result == null) {
            reportNull(3)
            throw NullPointerException()
        }
        val substitutor = substituteTypeParameters(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
        if (substitutor != null) {
            return substitutor
        }
        Errors.failAssertion("Substitution failed")
        return null
    }

    @JvmStatic
    fun substituteTypeParameters(
        typeParameters: List<*>,
        originalSubstitution: TypeSubstitutionBase?,
        newContainingDeclaration: ContainingDeclaration?,
        result: ArrayList<Any?>?,
        wereChanges: BooleanArray?
    ): TypeSubstitutorImpl? {
        if (originalSubstitution == null) {
            reportNull(6)
            throw NullPointerException()
        }
        if (newContainingDeclaration == null) {
            reportNull(7)
            throw NullPointerException()
        }
        if (result == null) {
            reportNull(8)
            throw NullPointerException()
        }
        val mutableSubstitution = HashMap<Any?, Any?>()
        val substitutedMap = HashMap<Any?, Any?>()
        // The first pass creates every copy before any bound is rewritten. A bound can mention a
        // sibling parameter, as in T : Comparable<U>, and U's copy must already be in the mapping.
        var index = 0
        for (descriptor in typeParameters as List<TypeParamDescriptor>) {
            val annotations = descriptor.annotations
            val reified = descriptor.isReified()
            val variance = descriptor.getVariance()
            val name = descriptor.name
            val substituted = MutableTypeParameter.createForFurtherModification(
                index, annotations, newContainingDeclaration, descriptor.getSource(), name, variance, reified
            )
            // Maps each original type constructor to the copy's default type. That lets both
            // substitutors rewrite references to old parameters into references to new ones.
            mutableSubstitution[descriptor.getTypeConstructor()] = ProjectionImpl(substituted.getDefaultType())
            substitutedMap[descriptor] = substituted
            result.add(substituted)
            index++
        }
        val substitution = SubstitutionMap(mutableSubstitution, 1)
        val substitutor = TypeSubstitutorImpl.createChained(originalSubstitution, substitution)
        // For ordinary bounds, the original substitution is wrapped in BoundsSubstitution before
        // chaining with the new mapping.
        val boundsSubstitutor = TypeSubstitutorImpl.createChained(BoundsSubstitution(originalSubstitution, 1), substitution)
        for (descriptor in typeParameters as List<TypeParamDescriptor>) {
            val substituted = substitutedMap[descriptor] as MutableTypeParameter
            for (upperBound in descriptor.upperBounds as List<KotlinTypeRef>) {
                val classifier = upperBound.getConstructor().getDeclarationDescriptor()
                // Bounds that refer back to the type parameters use the full substitutor.
                val chosen = if (classifier is TypeParamDescriptor &&
                    TypeParamUtils.hasRecursiveBounds(classifier, null, 6)
                ) substitutor else boundsSubstitutor
                // Bounds are substituted in OUT variance. If a single bound cannot be substituted,
                // the whole operation returns null and result keeps the copies added so far.
                val substitutedBound = chosen.safeSubstitute(upperBound, VarianceKind.OUT_VARIANCE) ?: return null
                // wereChanges is optional. When given, element 0 is set once any bound comes back
                // as a different object, and it is never cleared.
                if (substitutedBound !== upperBound && wereChanges != null) {
                    wereChanges[0] = true
                }
                if (!substituted.initialized) {
                    // Bounds that end up as error types are left off the copy rather than added.
                    if (!MiscUtils.isErrorType(substitutedBound)) {
                        substituted.upperBounds.add(substitutedBound)
                    }
                    continue
                }
                Errors.failState("Type parameter descriptor is already initialized: " + substituted.nameForAssertions())
                return null
            }
            // A copy becomes frozen only after all of its bounds are added. If the same descriptor
            // appears twice in typeParameters, its second occurrence finds the copy already
            // initialized and fails the state check.
            if (!substituted.initialized) {
                substituted.initialized = true
                continue
            }
            Errors.failState("Type parameter descriptor is already initialized: " + substituted.nameForAssertions())
            return null
        }
        return substitutor
    }

    @JvmStatic
    suspend fun toRequestBuilder(request: RequestData): RequestBuilder {
        val builder = RequestBuilder()
        UrlBuilders.takeFrom(builder.url, request.url)
        val method = request.method
        // Known methods reuse their shared instance.
        builder.method = when (method) {
            HttpMethodRef.get.value -> HttpMethodRef.get
            HttpMethodRef.post.value -> HttpMethodRef.post
            HttpMethodRef.put.value -> HttpMethodRef.put
            HttpMethodRef.patch.value -> HttpMethodRef.patch
            HttpMethodRef.trace.value -> HttpMethodRef.trace
            HttpMethodRef.delete.value -> HttpMethodRef.delete
            HttpMethodRef.head.value -> HttpMethodRef.head
            HttpMethodRef.query.value -> HttpMethodRef.query
            HttpMethodRef.options.value -> HttpMethodRef.options
            else -> HttpMethodRef(method)
        }
        for (entry in request.headers.valuesMap.entries) {
            val key = entry.key as String
            val value = entry.value as List<*>
            // appendAll adds every value under the name, so a header with several values keeps all
            // of them.
            builder.headers.appendAll(key, value as Iterable<*>)
        }
        return builder
    }

    @JvmStatic
    fun toImmutableList(list: List<*>): List<*> {
        val size = list.size
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(ArrayList(list))
            }
            return Collections.singletonList(CollectionUtils.single(list))
        }
        return EmptyListHolder.INSTANCE
    }

    @JvmStatic
    fun toImmutableMap(map: Map<*, *>): Map<*, *> {
        val size = map.size
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(LinkedHashMap(map))
            }
            val entry = CollectionUtils.first(map.entries as Iterable<*>) as Map.Entry<*, *>
            return Collections.singletonMap(entry.key, entry.value)
        }
        return EmptyMapHolder.INSTANCE
    }

    @JvmStatic
    suspend fun snapshotResponse(response: HttpResponseRef): ResponseSnapshot {
        val statusCode = response.status().value
        val requestTime = response.requestTime().timestamp
        val responseTime = response.responseTime().timestamp
        val headers = response.headers()
        val map = LinkedHashMap<Any?, Any?>()
        for (entry in headers.entries() as Set<Map.Entry<*, *>>) {
            val key = entry.key as String
            val value = entry.value as List<*>
            // Header names are lowercased with Locale.ROOT, so the result does not depend on the
            // device language. If both "Content-Type" and "content-type" are present, the entry
            // iterated last replaces the earlier one.
            val lowerKey = key.lowercase(Locale.ROOT)
            map[lowerKey] = CollectionUtils.toList(value as Collection<*>)
        }
        val headerMap = HeaderMap(MapUtils.toImmutable(map))
        val body = BodyAndTypeHelpers.readBody(response) as BodyBytes
        val content = BodyContent(body)
        return ResponseSnapshot(statusCode, requestTime, responseTime, headerMap, content, response)
    }

    @JvmStatic
    fun limitLength(sequence: CharSequence): CharSequence {
        if (sequence.length <= 5000) {
            return sequence
        }
        // Avoid cutting a surrogate pair in half.
        if (Character.isHighSurrogate(sequence[4999]) && Character.isLowSurrogate(sequence[5000])) {
            return CharSequenceUtils.take(4999, sequence)
        }
        return CharSequenceUtils.take(5000, sequence)
    }

    @JvmStatic
    fun thenStateModifier(modifier: ModifierChain, state: ModifierStateHolder): ModifierChain =
        modifier.then(StateModifierElement(state))

    @JvmStatic
    suspend fun yieldNow(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ continuation ->
        val context = continuation.context
        KotlinHelpers.ensureActive(context)
        val dispatched = CoroutineSupport.intercepted(continuation) as? DispatchedCont ?: return@sc Unit
        val dispatcher = dispatched.dispatcher
        // When the dispatcher needs to dispatch, the continuation is queued with Unit as its
        // result and resume mode 1, and the coroutine suspends.
        if (DispatchChecks.safeIsDispatchNeeded(dispatcher, context)) {
            dispatched.pendingState = Unit
            dispatched.resumeMode = 1
            dispatcher.dispatch(context, dispatched)
            return@sc COROUTINE_SUSPENDED
        }
        // The marker in the added context lets an unconfined dispatcher report itself. If the flag
        // stays false, the dispatch above queued the continuation and the coroutine suspends.
        val yieldMarker = YieldMarker(YieldMarker.KEY)
        val yieldContext = context.plus(yieldMarker)
        dispatched.pendingState = Unit
        dispatched.resumeMode = 1
        dispatcher.dispatch(yieldContext, dispatched)
        if (!yieldMarker.dispatcherWasUnconfined) {
            return@sc COROUTINE_SUSPENDED
        }
        // The dispatcher is unconfined: run queued work on the current event loop.
        val eventLoop = EventLoops.current()
        val queue = eventLoop.unconfinedQueue
        // With no event-loop queue, or an empty one, there is nothing else to run, so the yield
        // returns Unit without suspending.
        if (!(if (queue != null) !queue.isEmpty() else false)) {
            return@sc Unit
        }
        // 4294967296 is 1L shl 32. At or above it, the continuation is queued on the event loop
        // instead of run inline.
        if (eventLoop.useCount >= 4294967296L) {
            dispatched.pendingState = Unit
            dispatched.resumeMode = 1
            eventLoop.dispatchUnconfined(dispatched)
            return@sc COROUTINE_SUSPENDED
        }
        // The use count is raised before running inline and lowered afterwards. The inner catch
        // lowers it before rethrowing, so the count stays balanced even when handleFatalException
        // itself throws.
        eventLoop.incrementUseCount(true)
        try {
            dispatched.run()
            // Drains queued unconfined work after the continuation, until processUnconfinedEvent
            // returns false.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (e: Throwable) {
            try {
                dispatched.handleFatalException(e)
            } catch (e2: Throwable) {
                eventLoop.decrementUseCount(true)
                throw e2
            }
        }
        eventLoop.decrementUseCount(true)
        Unit
    }

    @JvmStatic
    fun removePendingReports(context: Context, reports: ArrayList<PendingReport>) {
        // The lock on the class object makes the read, modify and write sequence one step among
        // callers in this process.
        synchronized(Exceptions::class.java) {
            val prefs = context.getSharedPreferences("hsdp_report_cache", Context.MODE_PRIVATE)
            // Copies the stored set, because the set that getStringSet returns must not be
            // modified in place. A missing key starts from an empty set.
            val current = HashSet<String>(prefs.getStringSet("pending_reports", HashSet<String>())!!)
            for (report in reports) {
                current.remove("${report.category}:${report.key}:${report.id}")
            }
            // apply() updates memory at once and writes the file asynchronously.
            prefs.edit().putStringSet("pending_reports", current).apply()
        }
    }

    @JvmStatic
    fun reportNull(which: Int) {
        val format: String
        val size: Int
        if (which != 4) {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            size = 3
        } else {
            format = "@NotNull method %s.%s must not return null"
            size = 2
        }
        val args = arrayOfNulls<Any>(size)
        when (which) {
            // Codes 1 to 3 come from the four-argument overload and 6 to 8 from the five-argument
            // one. Any code not listed, including 0 and 5, names typeParameters.
            1, 6 -> args[0] = "originalSubstitution"
            2, 7 -> args[0] = "newContainingDeclaration"
            3, 8 -> args[0] = "result"
            4 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            else -> args[0] = "typeParameters"
        }
        if (which != 4) {
            args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            args[2] = "substituteTypeParameters"
        } else {
            args[1] = "substituteTypeParameters"
        }
        val message = String.format(format, *args)
        throw if (which != 4) IllegalArgumentException(message) else IllegalStateException(message)
    }

    @JvmStatic
    fun cancellationException(message: String?, cause: Throwable?): CancellationException {
        val exception = CancellationException(message)
        exception.initCause(cause)
        return exception
    }

    @JvmStatic
    fun createScope(context: CoroutineContext): ContextScope =
        ContextScope(if (context.get(ContextKeys.jobKey) == null) context.plus(KotlinHelpers.newJob()) else context)

    @JvmStatic
    fun SectionCard(
        modifier: ModifierChain?,
        style: CardStyle?,
        onClick: Function0<*>?,
        onLongClick: Function0<*>?,
        contentPadding: PaddingInsets?,
        arrangement: SpacedArrangement?,
        content: ComposableBlock,
        composer: ComposerHandle,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-486126450)
        // Change flags for each parameter, as the compose compiler lays them out.
        val defaultModifier = defaults and 1
        val dirty: Int
        var modifierArg = modifier
        // A defaulted modifier counts as unchanged (6). Otherwise, when the caller gave no info,
        // the composer compares: 4 means changed and 2 means the same.
        if (defaultModifier != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        var flags = dirty or 0x30
        val defaultClick = defaults and 4
        var clickArg = onClick
        if (defaultClick != 0) {
            flags = dirty or 0x1b0
        } else if ((changed and 0x180) == 0) {
            flags = flags or (if (composer.changedInstance(onClick)) 256 else 128)
        }
        val defaultLongClick = defaults and 8
        var longClickArg = onLongClick
        if (defaultLongClick != 0) {
            flags = flags or 0xc00
        } else if ((changed and 0xc00) == 0) {
            flags = flags or (if (composer.changedInstance(onLongClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            flags = flags or (if (composer.changed(contentPadding)) 16384 else 8192)
        }
        val defaultArrangement = defaults and 0x20
        var arrangementArg = arrangement
        if (defaultArrangement != 0) {
            flags = flags or 0x30000
        } else if ((0x30000 and changed) == 0) {
            flags = flags or (if (composer.changed(arrangement)) 131072 else 65536)
        }
        // When the caller already fills bits 0x180000, as TitledSection does with 0x1B6000, the
        // content lambda is not compared again here.
        if ((0x180000 and changed) == 0) {
            flags = flags or (if (composer.changedInstance(content)) 1048576 else 524288)
        }
        val styleArg: CardStyle?
        if (composer.shouldExecute(flags and 1, (0x92493 and flags) != 599186)) {
            var clickModifier = ModifierRoot.empty
            if (defaultModifier != 0) {
                modifierArg = clickModifier
            }
            if (defaultClick != 0) {
                clickArg = null
            }
            if (defaultLongClick != 0) {
                longClickArg = null
            }
            if (defaultArrangement != 0) {
                arrangementArg = SpacedArrangement(10f, true, HorizontalAlignmentSpec())
            }
            val empty = ComposerSentinel.EMPTY
            val remembered = composer.rememberedValue()
            // Each remembered value is read in the same order on every composition: interaction
            // source, then pressed state, then collector. Reordering these reads would hand values
            // to the wrong slots.
            val interactionSource = (if (remembered === empty) InteractionSources.rememberNew(composer) else remembered) as InteractionSource
            var pressedState = composer.rememberedValue()
            if (pressedState === empty) {
                pressedState = mutableStateOf(false)
                composer.updateRememberedValue(pressedState)
            }
            val pressed: StateValue = pressedState as MutableStateValue
            var collector = composer.rememberedValue()
            if (collector === empty) {
                collector = PressCollectorLambda(interactionSource, pressed, null, 24)
                composer.updateRememberedValue(collector)
            }
            // The effect is keyed on the interaction source and runs the remembered collector,
            // which updates pressed from the source's interactions.
            EffectHelpers.launchedEffect(composer, interactionSource, collector as Function2<*, *, *>)
            val palette = composer.consume(PaletteLocals.current) as ColorPalette
            styleArg = CardStyle.Base
            val containerColor: Long
            when (styleArg.ordinal) {
                // Ordinal 0 shows the pressed container color only while pressed. Ordinal 1 always
                // shows it.
                0 -> containerColor = if (pressed.value as Boolean) palette.pressedContainer else palette.container
                1 -> containerColor = palette.pressedContainer
                else -> {
                    Guards.noWhenBranch()
                    return
                }
            }
            val shape = (composer.consume(ShapeLocals.current) as ShapesHolder).medium
            // Both groups keep the same group structure whether or not the card is clickable, so
            // switching between the two cases only swaps a group.
            if (clickArg == null && longClickArg == null) {
                composer.startReplaceGroup(983949686)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(437484064)
                val click: Function0<*>
                // A long-click-only card still needs a click action for combinedClickable, so a
                // remembered no-op is used.
                if (clickArg == null) {
                    composer.startReplaceGroup(437605522)
                    var noOp = composer.rememberedValue()
                    if (noOp === empty) {
                        noOp = NoOpLambda(5)
                        composer.updateRememberedValue(noOp)
                    }
                    click = noOp as Function0<*>
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(983947291)
                    composer.endGroup(false)
                    click = clickArg
                }
                clickModifier = ClickableHelpers.combinedClickable(clickModifier, interactionSource, longClickArg, click, 444)
                composer.endGroup(false)
            }
            // The order is caller modifier, standard modifier, background with color and shape,
            // clickable, then padding. The padding therefore lies inside the clickable and colored
            // area.
            val columnModifier = ModifierExtensions.padding(
                BackgroundHelpers.background(modifierArg!!.then(BaseModifiers.standard), containerColor, shape).then(clickModifier),
                contentPadding
            )
            // Moves the arrangement and content change bits from SectionCard's flag layout into
            // the positions the column helpers expect.
            val layoutFlags = (flags shr 12 and 0x70) or (flags shr 9 and 0x1c00)
            val measurePolicy = ColumnMeasure.columnMeasurePolicy(arrangementArg, ComposeDefaults.start, composer, layoutFlags shr 3 and 0xe)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectHelpers.materializeModifier(composer, columnModifier)
            composer.startReusableNode()
            // A node is created on first insertion and reused on later compositions. Its measure
            // policy, locals, key hash and modifier are then set on either path.
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeKeys.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeKeys.setCompositionLocalMap)
            NodeUpdater.set(composer, keyHash, NodeKeys.setCompositeKeyHash)
            NodeUpdater.markComplete(composer)
            NodeUpdater.set(composer, materialized, NodeKeys.setModifier)
            content.invoke(ColumnScopes.instance, composer, (layoutFlags shr 6 and 0x70) or 6)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
            styleArg = style
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // The restart block calls SectionCard again with the resolved arguments and the
            // original changed and defaults.
            scope.updateBlock = SectionCardRestart(
                modifierArg, styleArg, clickArg, longClickArg, contentPadding, arrangementArg, content, changed, defaults
            )
        }
    }

    @JvmStatic
    fun TitledSection(title: String, modifier: ModifierChain, content: ComposableBlock, composer: ComposerHandle, changed: Int) {
        composer.startRestartGroup(1857669793)
        var dirty = changed or (if (composer.changed(title)) 4 else 2)
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val measurePolicy = ColumnMeasure.columnMeasurePolicy(
                SpacedArrangement(10f, true, HorizontalAlignmentSpec()), ComposeDefaults.start, composer, 6
            )
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentLocalMap()
            val materialized = EffectHelpers.materializeModifier(composer, modifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(LayoutTreeNode.Constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeKeys.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, NodeKeys.setCompositionLocalMap)
            NodeUpdater.set(composer, keyHash, NodeKeys.setCompositeKeyHash)
            NodeUpdater.markComplete(composer)
            NodeUpdater.set(composer, materialized, NodeKeys.setModifier)
            val textStyle = TextStyles.heading.style as TextStyleSpec
            TextViews.text(
                title, null, (composer.consume(PaletteLocals.current) as ColorPalette).onSurfaceText, 0L, null, 0L, null, 0L,
                0, false, 0, 0, textStyle, composer, dirty and 0xe, 0, 131066
            )
            SectionCard(
                null, null, null, null, PaddingInsets(16f, 16f, 16f, 16f),
                SpacedArrangement(16f, true, HorizontalAlignmentSpec()), content, composer, 1794048, 15
            )
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = TitledSectionRestart(title, modifier, content, changed)
        }
    }

    @JvmStatic
    fun cancelScope(scope: ScopeRef, cause: CancellationException?) {
        val job = scope.getCoroutineContext().get(ContextKeys.jobKey) as JobHandle?
        if (job != null) {
            job.cancel(cause)
            return
        }
        ScopeErrors.failNoJob(scope, "Scope cannot be cancelled because it does not have a job: ")
    }

    @JvmStatic
    fun ensureNotNull(value: Any?, message: String) {
        if (value != null) {
            return
        }
        Checks.failNull(message)
    }

    @JvmStatic
    fun concat(vararg arrays: ByteArray): ByteArray? {
        var total = 0
        for (array in arrays) {
            // Checks before adding, so the sum never overflows. For example, a total of
            // 2,000,000,000 plus an array of 200,000,000 exceeds Int.MAX_VALUE - 200,000,000,
            // which is 1,947,483,647, so the method fails.
            if (total > Int.MAX_VALUE - array.size) {
                Guards.fail("exceeded size limit")
                return null
            }
            total += array.size
        }
        val result = ByteArray(total)
        var offset = 0
        for (array in arrays) {
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    @JvmStatic
    fun thenStateElement(modifier: ModifierChain, state: ModifierStateHolder): ModifierChain =
        modifier.then(StateNodeElement(state))

    @JvmStatic
    fun getIntAnnotationValue(type: KotlinTypeRef): Int {
        val annotation = type.annotations.findAnnotation(BuiltinAnnotations.contextFunctionTypeParams)
            ?: return 0
        val arguments = annotation.getAllValueArguments()
        val value = MapUtils.getValue(BuiltinNames.countName, arguments) as ConstantValue
        return ((value as IntConstant).value as Number).toInt()
    }

    @JvmStatic
    suspend fun withScope(block: Function2<*, *, *>): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val coroutine = ScopeCoroutineImpl(continuation, continuation.context)
        CommonExtensions.startUndispatched(coroutine, true, coroutine, block)
    }

    @JvmStatic
    fun createFunctionType(
        builtIns: BuiltInTypes,
        annotations: AnnotationSet,
        receiverType: KotlinTypeRef?,
        contextReceiverTypes: List<*>,
        parameterTypes: ArrayList<*>,
        returnType: KotlinTypeRef,
        suspendFunction: Boolean
    ): SimpleTypeRef {
        var typeAnnotations = annotations
        val emptyAnnotations = AnnotationDefaults.EMPTY
        val parameterCount = parameterTypes.size
        val count = contextReceiverTypes.size + parameterCount
        val receiverCount = if (receiverType != null) 1 else 0
        val arguments = ArrayList<Any?>(count + receiverCount + 1)
        val contextTypes = contextReceiverTypes as Iterable<KotlinTypeRef>
        val contextProjections = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(contextTypes, 10))
        for (contextType in contextTypes) {
            contextProjections.add(ProjectionImpl(contextType))
        }
        arguments.addAll(contextProjections)
        val receiverProjection = if (receiverType != null) ProjectionImpl(receiverType) else null
        if (receiverProjection != null) {
            arguments.add(receiverProjection)
        }
        val iterator = parameterTypes.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val next = iterator.next()
            val nextIndex = index + 1
            // An index that wraps to negative means the parameter count overflowed Int.
            if (index < 0) {
                CollectionSizes.throwIndexOverflow()
                throw NullPointerException()
            }
            arguments.add(ProjectionImpl(next as KotlinTypeRef))
            index = nextIndex
        }
        arguments.add(ProjectionImpl(returnType))
        val arity = contextReceiverTypes.size + parameterTypes.size + (if (receiverType == null) 0 else 1)
        val classDescriptor = if (suspendFunction) {
            builtIns.getSuspendFunction(arity)
        } else {
            // Plain function classes are looked up by name, so arity 4 selects Function4.
            builtIns.getBuiltInClassByName("Function$arity")
        }
        // The annotations record how many leading arguments are receivers. getReceiverType,
        // getContextReceiverTypes and getValueArguments depend on them to split the argument list.
        if (receiverType != null) {
            val extensionAnnotation = BuiltinAnnotations.extensionFunctionType
            if (!typeAnnotations.hasAnnotation(extensionAnnotation)) {
                val withExtension = CollectionUtils.plus(
                    typeAnnotations, BuiltInAnnotationEntry(builtIns, extensionAnnotation, EmptyMapHolder.INSTANCE)
                )
                typeAnnotations = if (withExtension.isEmpty()) emptyAnnotations else AnnotationList(withExtension, 0)
            }
        }
        if (!contextReceiverTypes.isEmpty()) {
            val contextCount = contextReceiverTypes.size
            val contextAnnotation = BuiltinAnnotations.contextFunctionTypeParams
            if (!typeAnnotations.hasAnnotation(contextAnnotation)) {
                // Stores the context count for getIntAnnotationValue to read back. An annotation
                // already present is left as it is.
                val values = Collections.singletonMap(BuiltinNames.countName, IntConstant(contextCount))
                val withContext = CollectionUtils.plus(typeAnnotations, BuiltInAnnotationEntry(builtIns, contextAnnotation, values))
                typeAnnotations = if (!withContext.isEmpty()) AnnotationList(withContext, 0) else emptyAnnotations
            }
        }
        return BodyAndTypeHelpers.simpleNotNullType(TypeAttributesHelpers.toDefaultAttributes(typeAnnotations), classDescriptor, arguments)
    }

    @JvmStatic
    fun extractParameterName(type: KotlinTypeRef): IdentifierName? {
        val annotation = type.annotations.findAnnotation(BuiltinAnnotations.parameterName)
        if (annotation != null) {
            val argument = CollectionUtils.singleOrNull(annotation.getAllValueArguments().values as Iterable<*>)
            val constant = argument as? StringConstant
            if (constant != null) {
                var name = constant.value as String?
                if (name != null) {
                    if (!IdentifierName.isValidIdentifier(name)) {
                        name = null
                    }
                    if (name != null) {
                        return IdentifierName.identifier(name)
                    }
                }
            }
        }
        return null
    }

    @JvmStatic
    fun constrainerFrom(
        previous: LinesConstrainer?,
        layoutDirection: LayoutDirectionKind,
        style: TextStyleSpec,
        density: DensityRef,
        fontResolver: FontResolver
    ): LinesConstrainer {
        if (previous != null && layoutDirection == previous.layoutDirection &&
            NodeUpdater.resolveDefaults(style, layoutDirection) == previous.style &&
            density.density() == previous.density.density && fontResolver === previous.fontResolver
        ) {
            return previous
        }
        val last = LinesConstrainer.last
        if (last != null && layoutDirection == last.layoutDirection &&
            NodeUpdater.resolveDefaults(style, layoutDirection) == last.style &&
            density.density() == last.density.density && fontResolver === last.fontResolver
        ) {
            return last
        }
        val resolvedStyle = NodeUpdater.resolveDefaults(style, layoutDirection)
        val densityValue = density.density()
        val fontScale = density.fontScale()
        val densityImpl = DensityImpl(densityValue, fontScale)
        // Every newly built constrainer replaces the static cache.
        val created = LinesConstrainer(layoutDirection, resolvedStyle, densityImpl, fontResolver)
        LinesConstrainer.last = created
        return created
    }

    @JvmStatic
    fun getAllUncoveredSemanticsNodesToIntObjectMap(
        owner: SemanticsOwnerRef,
        predicate: (SemanticsNode) -> Boolean
    ): IntObjectMapRef {
        // endSection is in finally, so the trace section closes on the early return as well as on
        // exceptions.
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap")
        val empty: IntObjectMapRef
        try {
            val root = owner.unmergedRootSemanticsNode()
            val layoutNode = root.layoutNode
            if (layoutNode.isPlaced() && layoutNode.isAttached()) {
                val rootBounds = root.boundsInRoot()
                val nodes = IntObjectMapRef(48)
                // This region starts as the whole root rectangle. Important nodes subtract
                // themselves from it during the walk.
                val unaccountedSpace = RegionHolder(4)
                unaccountedSpace.set(ModifierExtensions.toIntBounds(rootBounds))
                addNodeAndRecurseBounds(nodes, RegionHolder(4), unaccountedSpace, root, root, predicate)
                return nodes
            }
            empty = IntObjectMaps.EMPTY
        } finally {
            Trace.endSection()
        }
        return empty
    }

    @JvmStatic
    fun addNodeAndRecurse(
        map: IntObjectMapRef,
        clipBounds: RegionHolder,
        newClipStorage: RegionHolder,
        rootNode: SemanticsNode,
        currentNode: SemanticsNode,
        predicate: (SemanticsNode) -> Boolean
    ) {
        val newClip = clipBounds.region as Region
        val newBounds = newClipStorage.region as Region
        val layoutNode = currentNode.layoutNode

        if (layoutNode.isPlaced() && layoutNode.isAttached() && !newBounds.isEmpty) {
            // Nodes with empty touch bounds fall back to their layout bounds, or to the semantics
            // modifier's bounds when there is one.
            var boundsInRoot = currentNode.touchBoundsInRoot()
            if (boundsInRoot.isEmpty()) {
                val semanticsNode = currentNode.outerSemanticsNode()
                if (semanticsNode == null) {
                    val coordinates = layoutNode.nodes.outerCoordinator as CoordinatesRef
                    boundsInRoot = CoordinateHelpers.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
                } else {
                    val modifierNode = (semanticsNode as NodeWithModifier).node
                    val config = currentNode.unmergedConfig
                    val actionKey = SemanticsActionKeys.key
                    val hasAction = config.props.get(actionKey) != null
                    boundsInRoot = NodeBounds.boundsInRoot(modifierNode, hasAction, false)
                }
            }
            val newBoundsRect = ModifierExtensions.toIntBounds(boundsInRoot)
            clipBounds.set(newBoundsRect)
            // The node's rectangle is intersected with the uncovered region. A node that is fully
            // covered is not recorded and its children are not visited.
            if (newClip.op(newBounds, Region.Op.INTERSECT)) {
                val nodeId = currentNode.id
                val id = if (nodeId == rootNode.id) -1 else nodeId
                val bounds = newClip.bounds
                val clipRect = IntBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
                map.set(id, NodeWithBounds(currentNode, clipRect))
                val children = SemanticsNode.childrenOf(4, currentNode)
                // Children are visited from last to first, so a later child claims its area before
                // its earlier siblings.
                for (i in children.indices.reversed()) {
                    if (!predicate(children[i] as SemanticsNode)) {
                        addNodeAndRecurse(map, clipBounds, newClipStorage, rootNode, children[i] as SemanticsNode, predicate)
                    }
                }
                // The node subtracts its own rectangle only after its children, so siblings
                // visited next treat this area as taken.
                if (isImportantForAccessibility(currentNode)) {
                    newBounds.op(newBoundsRect.left, newBoundsRect.top, newBoundsRect.right, newBoundsRect.bottom, Region.Op.DIFFERENCE)
                    return
                }
            }
        } else if (currentNode.isFake()) {
            addNodeWithoutClipping(map, rootNode, currentNode)
        }
    }

    @JvmStatic
    fun addNodeWithoutClipping(map: IntObjectMapRef, rootNode: SemanticsNode, currentNode: SemanticsNode) {
        val parent = currentNode.parent()
        val parentLayoutNode = parent?.layoutNode
        val bounds: LayoutRect = if (parent != null && parentLayoutNode != null && parentLayoutNode.isPlaced()) {
            parent.boundsInRoot()
        } else {
            defaultBounds
        }
        val id = currentNode.id
        map.set(
            if (id == rootNode.id) -1 else id,
            NodeWithBounds(currentNode, ModifierExtensions.toIntBounds(bounds))
        )
    }

    @JvmStatic
    fun addNodeAndRecurseBounds(
        map: IntObjectMapRef,
        clipBounds: RegionHolder,
        newClipStorage: RegionHolder,
        root: SemanticsNode,
        currentNode: SemanticsNode,
        predicate: (SemanticsNode) -> Boolean
    ) {
        val rootId = root.id
        val newClip = clipBounds.region as Region
        val newBounds = newClipStorage.region as Region
        val layoutNode = currentNode.layoutNode
        val config = currentNode.unmergedConfig
        var id = currentNode.id
        val notPlaced = if (layoutNode.isPlaced() && layoutNode.isAttached()) 0 else 1

        // Non-root nodes need some uncovered space left. Any node must either be placed and
        // attached or be fake.
        if ((!newBounds.isEmpty || id == rootId) && (notPlaced == 0 || currentNode.isFake())) {
            val newBoundsRect = ModifierExtensions.toIntBounds(currentNode.touchBoundsInRoot())
            clipBounds.set(newBoundsRect)
            if (id == rootId) {
                id = -1
            }
            if (newClip.op(newBounds, Region.Op.INTERSECT)) {
                val bounds = newClip.bounds
                val clipRect = IntBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
                map.set(id, NodeWithBounds(currentNode, clipRect))

                val children = SemanticsNode.childrenOf(4, currentNode)

                // Merged nodes inside a scrolled container are clipped to their own bounds.
                var handled = false
                if (config.isMergingSemanticsOfDescendants) {
                    // Looks for the nearest ancestor with a horizontal or vertical scroll range.
                    var scrollable = currentNode.parent()
                    while (scrollable != null) {
                        val props = scrollable.unmergedConfig.props
                        if (props.contains(SemanticsProperties.horizontalScrollAxisRange) ||
                            props.contains(SemanticsProperties.verticalScrollAxisRange)
                        ) {
                            break
                        }
                        scrollable = scrollable.parent()
                    }
                    var clipped = false
                    if (scrollable != null) {
                        var nodeCoordinator = currentNode.findCoordinatorToGetBounds()
                        if (nodeCoordinator != null && !nodeCoordinator.getTail().isAttached) {
                            nodeCoordinator = null
                        }
                        var scrollCoordinator = scrollable.findCoordinatorToGetBounds()
                        if (scrollCoordinator != null && !scrollCoordinator.getTail().isAttached) {
                            scrollCoordinator = null
                        }
                        if (nodeCoordinator != null && scrollCoordinator != null) {
                            val relative = scrollCoordinator.localBoundingBoxOf(nodeCoordinator, false)
                            // The node counts as clipped when its box, taken relative to the
                            // scroll container, differs from that box intersected with the
                            // container's measured size, meaning part of it lies outside the
                            // container.
                            clipped = relative != relative.intersect(
                                RectFactory.fromOffsetAndSize(0L, IntSizes.toSize(scrollCoordinator.measuredSize))
                            )
                        }
                    }
                    if (clipped) {
                        val scrollClip = RegionHolder(4)
                        val semanticsNode = currentNode.outerSemanticsNode()
                        val nodeBounds: LayoutRect
                        if (semanticsNode == null) {
                            val coordinates = layoutNode.nodes.outerCoordinator as CoordinatesRef
                            nodeBounds = CoordinateHelpers.findRoot(coordinates).localBoundingBoxOf(coordinates, false)
                        } else {
                            val modifierNode = (semanticsNode as NodeWithModifier).node
                            val actionKey = SemanticsActionKeys.key
                            val hasAction = config.props.get(actionKey) != null
                            nodeBounds = NodeBounds.boundsInRoot(modifierNode, hasAction, false)
                        }
                        scrollClip.set(ModifierExtensions.toIntBounds(nodeBounds))
                        for (i in children.indices.reversed()) {
                            if (!predicate(children[i] as SemanticsNode)) {
                                val child = children[i] as SemanticsNode
                                // Children of a clipped merged node are limited to a fresh region
                                // made from the node's own bounds. Their subtractions do not reach
                                // the shared uncovered region.
                                addNodeAndRecurse(map, RegionHolder(4), scrollClip, root, child, predicate)
                            }
                        }
                        handled = true
                    }
                }
                if (!handled) {
                    for (i in children.indices.reversed()) {
                        if (!predicate(children[i] as SemanticsNode)) {
                            addNodeAndRecurseBounds(map, clipBounds, newClipStorage, root, children[i] as SemanticsNode, predicate)
                        }
                    }
                }
                if (isImportantForAccessibility(currentNode)) {
                    newBounds.op(newBoundsRect.left, newBoundsRect.top, newBoundsRect.right, newBoundsRect.bottom, Region.Op.DIFFERENCE)
                    return
                }
            } else {
                if (currentNode.isFake()) {
                    addNodeWithoutClipping(map, root, currentNode)
                    return
                }
                // The root is always recorded, even when its intersection is empty.
                if (id == -1) {
                    val bounds = newClip.bounds
                    val clipRect = IntBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
                    map.set(id, NodeWithBounds(currentNode, clipRect))
                }
            }
        }
    }

    @JvmStatic
    fun getContextReceiverTypes(type: KotlinTypeRef): List<*> {
        isBuiltinFunctionalType(type)
        val count = getIntAnnotationValue(type)
        if (count == 0) {
            return EmptyListHolder.INSTANCE
        }
        val projections = type.getArguments().subList(0, count) as Iterable<TypeProjectionItem>
        val result = ArrayList<Any?>(CollectionSizes.collectionSizeOrDefault(projections, 10))
        for (projection in projections) {
            result.add(projection.getType())
        }
        return result
    }

    @JvmStatic
    fun requireEmpty(list: List<*>) {
        val iterator = list.iterator()
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpected(iterator)
        }
    }

    @JvmStatic
    fun getFunctionTypeKind(fqName: UnsafeFqName): FunctionTypeKind? {
        if (fqName.isSafe() && !fqName.isRoot()) {
            val extractor = FunctionKindExtractor.DEFAULT
            val packageName = fqName.parent().toSafe()
            val className = fqName.shortName().asString()
            val kindWithArity = extractor.getFunctionalClassKind(packageName, className)
            if (kindWithArity != null) {
                return kindWithArity.kind
            }
        }
        return null
    }

    @JvmStatic
    fun getReceiverType(type: KotlinTypeRef): KotlinTypeRef? {
        isBuiltinFunctionalType(type)
        if (type.annotations.findAnnotation(BuiltinAnnotations.extensionFunctionType) != null) {
            val index = getIntAnnotationValue(type)
            return (type.getArguments()[index] as TypeProjectionItem).getType()
        }
        return null
    }

    @JvmStatic
    fun getValueArguments(type: KotlinTypeRef): List<*> {
        isBuiltinFunctionalType(type)
        val arguments = type.getArguments()
        val count = getIntAnnotationValue(type)
        val receiverOffset = if (isBuiltinFunctionalType(type) &&
            type.annotations.findAnnotation(BuiltinAnnotations.extensionFunctionType) != null
        ) 1 else 0
        return arguments.subList(receiverOffset + count, arguments.size - 1)
    }

    @JvmStatic
    fun valueParameters(callable: CallableRef): ArrayList<Any?> {
        val parameters = callable.parameters as Iterable<*>
        val result = ArrayList<Any?>()
        for (parameter in parameters) {
            if ((parameter as ParameterRef).kind() == ParameterKind.VALUE) {
                result.add(parameter)
            }
        }
        return result
    }

    @JvmStatic
    fun isActive(scope: ScopeRef): Boolean {
        val job = scope.getCoroutineContext().get(ContextKeys.jobKey) as JobHandle?
        if (job != null) {
            return job.isActive
        }
        return true
    }

    @JvmStatic
    fun isBuiltinFunctionalType(type: KotlinTypeRef): Boolean {
        val descriptor = type.getConstructor().getDeclarationDescriptor()
        if (descriptor != null) {
            val kind: FunctionTypeKind?
            if (descriptor is ClassDesc && BuiltInTypes.isUnderKotlinPackage(descriptor)) {
                kind = getFunctionTypeKind(DescriptorFqNames.getFqNameUnsafe(descriptor))
            } else {
                kind = null
            }
            if (KotlinHelpers.areEqual(kind, PlainFunctionKind.INSTANCE) ||
                KotlinHelpers.areEqual(kind, SuspendFunctionKind.INSTANCE)
            ) {
                return true
            }
        }
        return false
    }
}
