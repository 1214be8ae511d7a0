package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.widget.EdgeEffect;

import com.torsavio.dreamcatcher.ApplicationClass;
import com.torsavio.dreamcatcher.R;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.SerializationException;

public abstract class AppHelpersKt {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;
    public static final ComposableLambda tertiaryLambda;
    public static final CornerSizeKind cornerLargeShape;
    public static final TextStyleKind labelLargeStyle;
    public static final Decoder[] emptyDecoderArray;
    public final byte tag;
    public static final StackTraceElement[] emptyStackTrace;
    public static final ByteHolder defaultSpec;
    public static final EmptyHolder noOpHandler;
    public static final FlagKey defaultItemSpacing;
    public AppHelpersKt (){
        this.tag = 25;
    }
    static {
        ByteLambda primaryBody = new ByteLambda((byte) 18);
        primaryLambda = new ComposableLambda(-1323894051, false, primaryBody);
        ByteLambda secondaryBody = new ByteLambda((byte) 19);
        secondaryLambda = new ComposableLambda(79975135, false, secondaryBody);
        ByteLambda tertiaryBody = new ByteLambda((byte) 20);
        tertiaryLambda = new ComposableLambda(1071735577, false, tertiaryBody);
        cornerLargeShape = CornerSizeKind.CornerLarge;
        labelLargeStyle = TextStyleKind.LabelLarge;
        emptyDecoderArray = new Decoder[0];
        emptyStackTrace = new StackTraceElement[0];
        defaultSpec = new ByteHolder((byte) 15);
        noOpHandler = new EmptyHolder();
        defaultItemSpacing = new FlagKey((byte) 27);
    }
    /**
     * Tries a real getter or setter method first. With no method, it uses an inline-class unbox,
     * then a backing field. Each static path demands a top-level property.
     */
    public static final PropertyAccessor createPropertyAccessor(KProperty property, boolean isGetter) {
        PropertyDescriptor descriptor = property.r();
        boolean noAccessor = ReviewPrompter.R(descriptor);
        DeclarationRef declaration = descriptor.f;
        // Properties for which ReviewPrompter.R reports true get the shared no-op accessor, and no
        // method or field is looked up.
        if (noAccessor) return NoAccessor.INSTANCE;
        DeclarationContainer container = descriptor.c;
        JvmSignature signature;
        if (isGetter){
            declaration.getClass();
            signature = PropertySignatures.J(declaration).c;
        } else {
            declaration.getClass();
            signature = PropertySignatures.J(declaration).d;
        }
        ClassRef outerClass = null;
        Method method;
        if (signature != null) method = container.H(signature.o, signature.p);
        else method = null;
        FieldAccessor accessor;
        if (method == null) {
            // An internal inline-class property with no accessor method is read through the
            // underlying class's unbox method.
            if (ReflectionUtils.A(descriptor) && descriptor.getVisibility() == Visibility.INTERNAL) {
                Class inlineClass = ReflectionUtils.O(((ValueParameter) ListUtils.M0(descriptor.getParameters())).z());
                if (inlineClass == null) throw new ReflectionInternalError("Underlying property of inline class " + descriptor + " should have a field");
                Method unboxMethod = ReflectionUtils.u(inlineClass, descriptor);
                accessor = UiHelpers.J(property) ? new InlineGetter(unboxMethod, UiHelpers.x(property.r())) : new InlineGetterSimple(unboxMethod);
            } else {
                Field field = descriptor.i();
                if (field == null){
                    StringUtils.v(descriptor, "No accessors or field is found for property ");
                    // Neither a method nor a field exists, so this reports the property and
                    // produces no accessor.
                    return null;
                }
                // Companion fields are read through the instance unless the outer class is an interface or annotation
                boolean instanceField;
                if (container instanceof ClassRef && ((ClassRef) container).V() == ClassKind.COMPANION_OBJECT) {
                    Class enclosingClass = ModelClassKotlin.D((KClassRef) container).getEnclosingClass();
                    enclosingClass.getClass();
                    KClassRef enclosing = RealmRegistry.a.b(enclosingClass);
                    if (enclosing instanceof ClassRef) outerClass = (ClassRef) enclosing;
                    if (outerClass != null) {
                        if (outerClass.V() != ClassKind.INTERFACE && outerClass.V() != ClassKind.ANNOTATION_CLASS) instanceField = true;
                        else {
                            KProperty2[] properties = RealmValueHelper.a;
                            declaration.getClass();
                            instanceField = RealmValueHelper.b.E(declaration, RealmValueHelper.a[6]);
                        }
                    } else instanceField = false;
                } else instanceField = false;
                // Companion fields go through the instance path even when static, as do all
                // non-static fields. Only true static fields reach the top-level check.
                if (instanceField || !Modifier.isStatic(field.getModifiers())) {
                    accessor = isGetter ? UiHelpers.J(property) ? new InstanceGetter(field, UiHelpers.x(property.r())) : new StaticGetter(field, true, (byte) 0)
                            : UiHelpers.J(property) ? new InstanceSetter(field, !TypeChecks.k(descriptor.getReturnType()), UiHelpers.x(property.r()))
                            : new StaticSetter(field, !TypeChecks.k(descriptor.getReturnType()), true, (byte) 0);
                } else {
                    checkTopLevelProperty(property);
                    accessor = isGetter ? new StaticGetter(field, false, (byte) 2)
                            : new StaticSetter(field, !TypeChecks.k(descriptor.getReturnType()), false, (byte) 2);
                }
            }
        } else if (!Modifier.isStatic(method.getModifiers())) {
            // A non-static accessor method is called on an instance. UiHelpers.J picks the bound
            // form, which carries the receiver.
            accessor = UiHelpers.J(property) ? new MethodAccessorBound(method, UiHelpers.x(property.r())) : new MethodAccessor(method, false, 6, (byte) 0);
        } else {
            checkTopLevelProperty(property);
            accessor = UiHelpers.J(property) ? new MethodAccessorStatic(method, false, UiHelpers.x(property.r())) : new MethodAccessor(method, false, 6, (byte) 2);
        }
        return ReflectionUtils.p(accessor, property, EmptyList.a, false);
    }
    /**
     * Accepts only properties declared in a file. Any class-owned property throws.
     */
    public static final void checkTopLevelProperty(KProperty property) {
        if (!(property.r().c instanceof FileRef)) {
            String s = "Only top-level properties are supported for now: " + property.r().c + "/" + property.getName();
            throw new IllegalArgumentException(s.toString());
        }
    }
    /**
     * Accepts only constructors and static methods. For each Java parameter it builds a named,
     * typed entry.
     */
    public static final ParamList buildCallerParameters(CallerInfo caller, boolean includeOuter) {
        Member member = caller.d;
        ParamList params = ViewModelCreator.l();
        if (!(caller instanceof ConstructorCaller) && !Modifier.isStatic(member.getModifiers())){
            ErrorReporter.q(member, "Only Java constructors and static functions are supported for now: ");
            return null;
        } else {
            int hasOuter;
            if (member instanceof Constructor){
                Class declaringClass = ((Constructor) member).getDeclaringClass();
                declaringClass.getClass();
                // An inner class, meaning non-static and nested, has a constructor that takes the
                // outer instance as a hidden first parameter.
                if (declaringClass.getDeclaringClass() != null && !Modifier.isStatic(declaringClass.getModifiers())){
                    hasOuter = 1;
                } else  hasOuter = 0;
            } else hasOuter = 0;
            Type[] types = caller.p();
            if (includeOuter && hasOuter != 0){
                Class declaringClass = ((Constructor) member).getDeclaringClass().getDeclaringClass();
                declaringClass.getClass();
                KClassRef outer = RealmRegistry.a.b(declaringClass);
                params.add(new OuterReceiver(caller, outer));
            }
            ArrayList paramNames = SharedConstants.B.C(member);
            int nameOffset;
            // The offset lines up the name list with the Java parameter types when the two lengths
            // differ.
            if (paramNames != null) nameOffset = paramNames.size() - types.length;
            else nameOffset = 0;
            TypeVariable[] variables = caller.r();
            Iterable typeParameters = (Iterable) caller.getTypeParameters();
            variables.getClass();
            typeParameters.getClass();
            int length = variables.length;
            // Type variables are paired with type parameters up to the shorter of the two lists.
            // Any extras are left unmapped.
            int min = Math.min(ViewModelCreator.i(typeParameters, 10), length);
            ArrayList pairs = new ArrayList<>(min);
            int index = 0;
            for (Object typeParameter : typeParameters){
                if (index >= length) break;
                TypeVariable variable = variables[index];
                pairs.add(new TypeEntry(variable, typeParameter));
                index++;
            }
            Map typeMap = CollectionsUtil.x0(pairs);
            int typeCount = types.length;
            for (int paramIndex = 0; paramIndex < typeCount; paramIndex++){
                Type type = types[paramIndex];
                // Skips the synthetic outer instance and the enum name/ordinal parameters
                if ((paramIndex != 0 || hasOuter == 0 || types.length != caller.u().length) && (paramIndex >= 2 || !member.getDeclaringClass().isEnum() || !(member instanceof Constructor) || types.length != caller.u().length)){
                    String name;
                    if (paramNames != null){
                        name = (String) ListUtils.s0(paramIndex + nameOffset, paramNames);
                        if (name == null){
                            StringUtils.h(paramIndex, nameOffset, caller.getName(), type, member);
                            return null;
                        }
                    } else name = StringFormat.m(paramIndex, "arg");
                    ClassifierType kType = ModelClassKotlin.f0(type, typeMap, ModelClassKotlin.K(member)? TypeNullability.NOT_NULL : TypeNullability.FLEXIBLE, false, false, null, 28);
                    int position = params.b();
                    // Only the last parameter can be vararg, and only when the caller says it is.
                    boolean isVararg = paramIndex == types.length -1 && caller.z();
                    params.add(new ParamEntry(caller, name, kType, position, isVararg));
                }
            }
            return ViewModelCreator.e(params);
        }
    }
    /**
     * Returns null when the header is missing. A value that StringParsing.q0 cannot parse as a
     * number goes through whatever that call returns.
     */
    public static final Long contentLength(ResponseHeaders headers) {
        String value = headers.c().g("Content-Length");
        if (value != null) return StringParsing.q0(value);
        return null;
    }
    /**
     * Returns null when the request has no Content-Type header. Otherwise the header text is
     * parsed by ComposerUtils.L.
     */
    public static final RecordKey contentTypeOfRequest(ContextState request) {
        request.getClass();
        String value = request.c.e("Content-Type");
        if (value != null){
            RecordKey defaultType = RecordKey.e;
            return ComposerUtils.L(value);
        }
        return null;
    }
    /**
     * Returns null when the response has no Content-Type header. Otherwise the header text is
     * parsed by ComposerUtils.L.
     */
    public static final RecordKey contentTypeOfResponse(ContextState2 response) {
        response.getClass();
        String value = response.c().g("Content-Type");
        if (value != null){
            RecordKey defaultType = RecordKey.e;
            return ComposerUtils.L(value);
        }
        return null;
    }
    /**
     * The copy comes from source.c(), then every entry from index 0 up to the copy's own count b()
     * is overwritten from the source.
     */
    public static final UrlBuilder copyBuilder(UrlBuilder source) {
        UrlBuilder copy = source.c();
        int count = copy.b();
        for (int i = 0; i < count; i++) copy.e(i, source.a(i));
        return copy;
    }
    /**
     * The file path is resolved under the application context's files dir, never the given
     * context's own dir, so the same name points to the same file from any context.
     */
    public static final File dataStoreFile(Context context, String fileName) {
        context.getClass();
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }
    /**
     * When ignoreCase is set, both characters are upper-cased and then also compared in lower
     * case. The lower-case check catches characters whose upper-case forms differ but whose
     * lower-case forms match.
     */
    public static final boolean equalsIgnoreCaseChar(char first, char second, boolean ignoreCase) {
        if (first == second) return true;
        if (!ignoreCase) return false;
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }
    public static final Collector flowOnContext(Collector flow, CoroutineContext context) {
        // A context that carries a Job is rejected, because the flow's own collector decides its
        // lifetime.
        if (context.get(Job.n) == null) {
            // An empty context changes nothing, so the flow is returned as it is and no channel
            // stage is added.
            if (context.equals(EmptyCoroutineContext.a)) return flow;
            // An existing ChannelFlow has the context merged into it, so no second channel is
            // added.
            if (flow instanceof ChannelFlow) return ChannelFlow.c((ChannelFlow) flow, context, 0, null, 6);
            return new ChannelFlowOperator(flow, context, 0, null, 12);
        }
        ErrorReporter.q(context, "Flow context cannot contain job in it. Had ");
        return null;
    }
    public static DefaultColors defaultColors(ThemeContext theme) {
        DefaultColors cached = theme.i0;
        if (cached == null) {
            ColorToken firstMutedRole;
            ColorToken secondMutedRole;
            DefaultColors colors;
            colors = new DefaultColors(
                    ThemeTokens.c(theme, ColorRoles.c),
                    ThemeTokens.c(theme, ColorRoles.e),
                    ThemeTokens.c(theme, ColorRoles.d),
                    ThemeTokens.c(theme, firstMutedRole = ColorRoles.f),
                    ThemeTokens.c(theme, secondMutedRole = ColorRoles.g),
                    ColorUtils.b(0.38f, ThemeTokens.c(theme, firstMutedRole)),
                    ColorUtils.b(0.38f, ThemeTokens.c(theme, secondMutedRole)));
            theme.i0 = colors;
            return colors;
        } else return cached;
    }
    public static final SerializerWrapper createSerializerWrapper(SerializerScope scope, SerializerHolder holder) {
        SerializerOwner owner = scope.c;
        return new SerializerWrapperImpl(holder);
    }
    /**
     * Before API 31 there is no distance to query, so 0 is returned.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) return EdgeEffectCompat.b(effect);
        return 0.0f;
    }
    /**
     * Uses the identity hash, so an overridden hashCode cannot change the result.
     */
    public static final String hexIdentityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
    /**
     * The view's real parent wins. The tag holding the disjoint parent is read only when the view
     * has no parent.
     */
    public static final ViewParent findDisjointParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) return parent;
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) return (ViewParent) tag;
        return null;
    }
    /**
     * Returns true when the active network has any of the transport types 1, 0, 3 or 2. A missing
     * service, a missing active network or missing capabilities all give false.
     */
    public static final boolean isNetworkAvailable(ApplicationClass app) {
        ConnectivityManager systemService = (ConnectivityManager) app.getSystemService("connectivity");
        if (systemService != null) {
            Network activeNetwork = systemService.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = systemService.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null){
                    Iterable transports = (Iterable) ViewModelCreator.D(new Integer[]{1, 0, 3, 2});
                    if (!(transports instanceof Collection) || !((Collection) transports).isEmpty()) {
                        Iterator iterator = transports.iterator();
                        do  {
                            if (!iterator.hasNext()) break;
                            if (networkCapabilities.hasTransport(((Number) iterator.next()).intValue())) return true;
                        } while (true);
                    }
                }
            }
        }
        return false;
    }
    public static final boolean isUniformCorners(CornerRadii corners) {
        // The radius packs two 32-bit halves into one long: high bits are the x radius and low
        // bits are the y radius. Corners count as uniform only when both halves match and the
        // other three corners hold the same packed value.
        long radius = corners.e;
        return radius >>> 32 == (radius & 0xffffffffL) && radius == corners.f && radius == corners.g && radius == corners.h;
    }
    /**
     * Character.isWhitespace leaves out no-break spaces, and isSpaceChar adds them, so together
     * they cover both kinds of space.
     */
    public static boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
    public static final KClassRef classifierToKClass(ClassifierType type) {
        type.getClass();
        ClassifierRef classifier = type.y();
        if (classifier instanceof KClassRef) return (KClassRef) classifier;
        if (classifier instanceof TypeParameterRef)
            throw new IllegalArgumentException("Captured type parameter " + classifier + " from generic non-reified function. Such functionality cannot be supported because " + classifier + " is erased, either specify serializer explicitly or make calling function inline with reified " + classifier + ".");
        StringUtils.k(classifier, "Only KClass supported as classifier, got ");
        return null;
    }
    public static final Modifier2 withSelectableModifier(Modifier2 modifier, SelectionMode mode, SelectionKey key, SelectionAction action, boolean flag) {
        return modifier.d(new SelectableModifier(mode, key, action, flag));
    }
    /**
     * Before API 31 the pull is applied directly and the whole delta counts as consumed.
     */
    public static float onPullEdgeEffect(EdgeEffect effect, float delta, float position) {
        if (Build.VERSION.SDK_INT >= 31) return EdgeEffectCompat.c(effect, delta, position);
        effect.onPull(delta, position);
        return delta;
    }
    public static final ArrayList rememberViewModels(ViewModelStoreList entries, Composer composer) {
        ScopeHolder scopeHolder = ModelClassKotlin.U(composer);
        boolean scopeChanged = composer.f(scopeHolder);
        Object providerValue = composer.L();
        StateHolder empty = StateHolderKt.a;
        if (scopeChanged || providerValue == empty) {
            ScopeFactory scopeFactory = new ScopeFactory(scopeHolder, (byte) 1);
            ScopeLambda scopeLambda = new ScopeLambda(scopeHolder, (byte) 14);
            ComposableLambda content = new ComposableLambda(-1320822745, true, scopeLambda);
            providerValue = new ScopeProvider(scopeFactory, content);
            composer.i0(providerValue);
        }
        ScopeProvider scopeProvider = (ScopeProvider) providerValue;
        ViewModelStoreOwner owner = LayoutContextKt.a(composer);
        if (owner != null) {
            Bundle bundle = ParcelUtils.j(Arrays.copyOf(new TypeEntry[0], 0));
            RealmRegistryHolder registry = DbRunner.D(owner);
            ViewModelFactory viewModelFactory = DbRunner.E(owner);
            Long key = composer.T;
            boolean ownerChanged = composer.f(owner) | composer.f(key);
            Object observerValue = composer.L();
            if (ownerChanged || observerValue == empty) {
                observerValue = new ObserverOwner(owner, key, bundle, registry, viewModelFactory);
                composer.i0(observerValue);
            }
            ObserverOwner observer = (ObserverOwner) observerValue;
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(LifecycleKt.a)).getLifecycle();
            boolean lifecycleChanged = composer.h(observer) | composer.h(lifecycle);
            Object effectValue = composer.L();
            if (lifecycleChanged || effectValue == empty) {
                effectValue = new ObserverEffect(observer, lifecycle, (byte) 21);
                composer.i0(effectValue);
            }
            EffectsKt.e(observer, lifecycle, (Function1) effectValue, composer);
            boolean observerChanged = composer.f(observer);
            Object ownerProviderValue = composer.L();
            if (observerChanged || ownerProviderValue == empty) {
                ObserverSource source = new ObserverSource(observer, (byte) 24);
                ScopeLambda ownerLambda = new ScopeLambda(observer, (byte) 21);
                ComposableLambda ownerContent = new ComposableLambda(-1481256515, true, ownerLambda);
                ownerProviderValue = new ScopeProvider2(source, ownerContent);
                composer.i0(ownerProviderValue);
            }
            List providers = ViewModelCreator.D(new ScopeProvider3[]{scopeProvider, (ScopeProvider2) ownerProviderValue});
            Object mapperValue = composer.L();
            if (mapperValue == empty) {
                mapperValue = Lazies.b;
                composer.i0(mapperValue);
            }
            Function1 mapper = (Function1) (Lambda) mapperValue;
            boolean entriesChanged = composer.f(ListUtils.X0(entries));
            Object mappedValue = composer.L();
            if (entriesChanged || mappedValue == empty) {
                ArrayList mapped;
                if (entries != null) {
                    int size = entries.a.size();
                    mapped = new ArrayList<>(size);
                    int count = entries.size();
                    for (int i = 0; i < count; i++) {
                        mapped.add((ViewModelInstance) mapper.invoke(entries.get(i)));
                    }
                } else {
                    int capacity = ViewModelCreator.i(entries, 10);
                    mapped = new ArrayList<>(capacity);
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        mapped.add((ViewModelInstance) mapper.invoke(iterator.next()));
                    }
                }
                mappedValue = mapped;
                composer.i0(mappedValue);
            }
            return CoroutineStateMachine.X((List) mappedValue, providers, composer, 0);
        } else {
            CoroutineUtil.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
    }
    public static final BiometricState rememberBiometricState(Composer composer) {
        BiometricAccess access = (BiometricAccess) composer.j(ComposeKeys.k);
        BiometricInfo info = (BiometricInfo) composer.j(ComposeKeys.h);
        BiometricLevel level = (BiometricLevel) composer.j(ComposeKeys.n);
        // The constant 8 joins the change check along with the three locals.
        boolean changed = composer.f(access) | composer.f(info) | composer.d(level.ordinal()) | composer.d(8);
        Object remembered = composer.L();
        if (changed || remembered == StateHolderKt.a) {
            remembered = new BiometricState(access, info, level);
            composer.i0(remembered);
        }
        return (BiometricState) remembered;
    }
    public static final void throwSerializerNotFound(KClassRef kClass) {
        kClass.getClass();
        String name;
        // When no class name is available, a fixed placeholder stands in so the message is still
        // built.
        throw new SerializationException(RealmErrors.r("Serializer for class '", ((name = kClass.q()) == null ? "<local class name not available>" : name) , "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }
    public static final void throwSubclassNotRegistered(KClassRef baseClass, String serialName) {
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + (baseClass.q()) + "'";
        String message;
        // A null serial name means the class discriminator itself was missing, so a different
        // message is used.
        if (serialName == null) message = CharsKt.d('.', "Class discriminator was missing and no default serializers were registered ", scope);
        else {
            StringBuilder builder = RealmErrors.w("Serializer for subclass '", serialName, "' is not found ", scope, ".\nCheck if class with serial name '");
            StringFormat.v(builder, serialName,
                    "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", serialName,
                    "' has to be '@Serializable', and the base class '");
            message = builder.append(baseClass.q()).append("' has to be sealed and '@Serializable'.").toString();
        }
        throw new SerializationException(message);
    }
    /**
     * If the object's own string form throws, the class name plus identity hash is used instead of
     * letting the error escape.
     */
    public static final String safeToString(Input input) {
        if (input instanceof InputImpl) return ((InputImpl) input).toString();
        Object result;
        try { result = input + "@" + hexIdentityHash(input); }
        catch (Throwable error) { result = new ThrowableWrapper(error); }
        return (String) (NullCheck.a(result) != null ? new StringBuilder(input.getClass().getName()).append('@').append(hexIdentityHash(input)).toString() : result);
    }
    public static final void AddDreamSection(boolean visible, boolean enabled, boolean expanded, Function0 onAdd, Composer composer, int changed) {
        composer.a0(1094099724);
        // Each parameter takes two bits in the dirty mask: 4/2, 32/16, 256/128 and 2048/1024. The
        // mask 1171 checks the skip bit plus the "same" bit of each parameter.
        int dirty = changed | (composer.g(visible)? 4 : 2) | (composer.g(enabled)? 32 : 16) | (composer.g(expanded)? 256 : 128) | (composer.h(onAdd)? 2048 : 1024) ;
        if (composer.Q(dirty & 1,  (dirty & 1171) != 1170)){
            String label = StringHelpers.A(R.string.add_dream, composer);
            AnimationSpec enter = AnimationSpecs.c(null, 3);
            Coordinate spec = Coordinates.L(0.0f, 400.0f, null, 5);
            long color = ColorLong.b;
            Surfaces.c(visible, null, enter.a(
                            new AnimationSpec(
                                    new TextStyleSpec(
                                            null, null,null, new ColorAnimation(0.0f, color, spec), null, 119)))
                    , AnimationSpecs.d(null, 3)
                            .a((AnimationSpecs.e(7)))
                    , null
                    , ComposableLambdas.W(-1151185948, new DreamSectionContent(expanded, onAdd, enabled, label), composer)
                    , composer, dirty & 14 | 200064, 18);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new DreamSectionUpdate(visible, enabled, expanded, onAdd, changed);
    }
    public static final void PaywallScreen(ReminderCoverViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.a0(-234276589);
        int dirty = changed | (composer.h(viewModel)? 4 : 2);
        ScopeUpdate scopeUpdate;
        PaywallUpdate update;
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)){
            ReadOnlyState syncState = Surfaces.o(viewModel.b.v, composer);
            // Until the sync status reports ready, only the status view is shown and the function
            // returns early with its own restart update.
            if (!((SyncStatus) syncState.getValue()).a()){
                composer.Z(-11873349);
                ReviewPrompter.f((SyncStatus) syncState.getValue(), composer, 0);
                composer.q(false);
                scopeUpdate = composer.s();
                if (scopeUpdate != null) {
                    update = new PaywallUpdate(viewModel, changed, (byte) 0);
                    scopeUpdate.d = update;
                }
                return;
            } else {
                composer.Z(-11761873);
                composer.q(false);
                ColorTokenHolder fillModifier = PaywallColors.c;
                fillModifier.getClass();
                View view = (View) composer.j(ViewKeys.f);
                WeakHashMap weakMap = WeakMaps.w;
                Tokens tokens = ComposeLocals.p(composer).g;
                Object flagsValue = composer.L();
                StateHolder empty = StateHolderKt.a;
                if (flagsValue == empty) {
                    // The one-element array is kept across recompositions as a mutable flag shared
                    // with the holder lambda.
                    flagsValue = new boolean[1];
                    composer.i0(flagsValue);
                }
                boolean[] flags = (boolean[]) flagsValue;
                Object readyValue = composer.L();
                if (readyValue == empty) {
                    readyValue = StateFactory.D(Boolean.FALSE);
                    composer.i0(readyValue);
                }
                ObservableState ready = (ObservableState) readyValue;
                Unit unit = Unit.INSTANCE;
                Object effectValue = composer.L();
                if (effectValue == empty) {
                    effectValue = new PaywallEffect(ready, null);
                    composer.i0(effectValue);
                }
                EffectsKt.k(composer, unit, (Function2) effectValue);
                boolean holderChanged = composer.h(flags) |
                        composer.h(view) |
                        composer.f(tokens);
                Object holderValue = composer.L();
                if (holderChanged || holderValue == empty) {
                    ActionHolder holder = new ActionHolder(flags, view, tokens, ready, (byte) 4);
                    composer.i0(holder);
                    holderValue = holder;
                }
                Modifier2 modifier = Surfaces.E(fillModifier, (Function3) holderValue);
                LayoutPolicy policy = PaddingPolicies.c(SharedConstants.c, false);
                int hashCode = Long.hashCode(composer.T);
                ScopeLocals locals = composer.l();
                Modifier2 materialized = EffectsKt.I(composer, modifier);
                Layouts.bp.getClass();
                composer.c0();
                if (composer.S) composer.k(LayoutNodes.P);
                else composer.l0();
                ComposerUtils.Z(composer, policy, LayoutPolicies.i);
                ComposerUtils.Z(composer, locals, LayoutPolicies.h);
                ComposerUtils.Z(composer, hashCode, LayoutPolicies.j);
                ComposerUtils.T(composer);
                ComposerUtils.Z(composer, materialized, LayoutPolicies.g);
                List staticList = ReminderCoverViewModel.q;
                PaywallContent(viewModel, composer, 8 | dirty & 14);
                composer.q(true);
            }
        } else composer.T();
        scopeUpdate = composer.s();
        if (scopeUpdate == null) return;
        update = new PaywallUpdate(viewModel, changed, (byte) 2);
        scopeUpdate.d = update;
    }
    public static final void SignOutDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.a0(624860019);
        int dirty = changed | (composer.d(R.string.sign_out_title)? 4 : 2) | (composer.d(R.string.sign_out_confirm)? 32 : 16) | (composer.d(R.string.sign_out)? 256 : 128) | (composer.h(onConfirm)? 2048 :1024)  | (composer.h(onDismiss)? 16384 : 8192);
        if (composer.Q(dirty & 1,  (dirty & 9363) != 9362)) {
            PropertySignatures.b(onDismiss
                    , ComposableLambdas.W(1678697915, new ClickAction(onConfirm, (byte) 1), composer)
                    , null, ComposableLambdas.W(2042164413, new ClickAction(onDismiss, (byte) 2), composer)
                    , ComposableLambdas.W(-1889336385, new ActionLambda((byte) 2), composer)
                    , ComposableLambdas.W(-1707603136, new ActionLambda((byte) 3), composer)
                    , null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 12 & 14 | 1772592, 0, 16276);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new DialogUpdate(onConfirm, onDismiss, changed, (byte) 2);
    }
    public static final void DeleteAccountDialog(Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
        composer.a0(-1274299462);
        int dirty = changed | (composer.h(onConfirm)? 4 : 2) | (composer.h(onDismiss)? 32 : 16) ;
        if (composer.Q(dirty & 1,  (dirty & 19) != 18)) {
            String confirmWord = StringHelpers.A(R.string.delete_account_confirm_word, composer);
            Object[] keys = new Object[0];
            Object initValue = composer.L();
            if (initValue == StateHolderKt.a) {
                initValue = new ActionKey((byte) 25);
                composer.i0(initValue);
            }
            ReadOnlyState input = (ObservableState) ReflectionUtils.I(keys, (Function0) initValue, composer, 48);
            String value = (String) input.getValue();
            Locale locale = Locale.getDefault();
            locale.getClass();
            value.getClass();
            confirmWord.getClass();
            // The typed text has to match the confirmation word, ignoring case and surrounding spaces
            boolean matches;
            // A blank confirmation word never matches, so delete stays disabled even when the
            // input is empty.
            if (!StringHelpersKt.B0(confirmWord)) {
                // Both sides are trimmed and upper-cased with the default locale before they are
                // compared.
                String typed = StringHelpersKt.d1(value).toString().toUpperCase(locale);
                typed.getClass();
                String expected = StringHelpersKt.d1(confirmWord).toString().toUpperCase(locale);
                expected.getClass();
                if (typed.equals(expected)) matches = true;
                else matches = false;
            } else matches = false;
            PropertySignatures.b(onDismiss
                    , ComposableLambdas.W(1045650434, new DeleteEnabledAction(onConfirm, matches, (byte) 1), composer)
                    , null, ComposableLambdas.W(611144836, new ClickAction(onDismiss, (byte) 0) , composer)
                    , ReflectionUtils.g
                    , ComposableLambdas.W(2106870087, new TextAction(confirmWord, input, (byte) 0), composer)
                    , null, 0L, 0L, 0L, 0L, null, composer,
                    dirty >> 3 & 14 | 1772592, 0, 16276);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new DialogUpdate(onConfirm, onDismiss, changed, (byte) 1);
    }
    public static final void AppScaffold(ScaffoldContent content, Composer composer, int changed) {
        composer.a0(1312864469);
        int dirty;
        // The slot is checked only when the caller has not already reported whether the content
        // changed.
        if ((changed & 6) == 0)  dirty = changed | (composer.f(content)? 4: 2);
        else dirty = changed ;
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)) ComposeLocals.d(content, null, null
                , ((ThemeContext) composer.j(ThemeTokens.a)).G
                , ((ThemeContext) composer.j(ThemeTokens.a)).q
                , ((ThemeContext) composer.j(ThemeTokens.a)).a
                , 0L, 0L, composer, dirty & 14, 398);
        else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new ScaffoldUpdate(content, changed, (byte) 0);
    }
    public static final void PasscodeSettingsScreen(int changed, Composer composer) {
        composer.a0(1203089111);
        if (composer.Q(changed & 1,  changed != 0)){
            AppComponent component = StringHelpers.c(composer);
            Context context = (Context) composer.j(ViewKeys.b);
            NavigationStack navigation = ((NavigationHolder) composer.j(NavigationKeys.a)).a;
            RealmUserSettings settings = ((UserSettings) Surfaces.o(component.j().c, composer).getValue()).h;
            context.getClass();
            // A result of 0 from the checker means biometrics can be used.
            boolean biometricsAvailable = new BiometricAuthChecker(new BiometricManagerImpl(context)).a() == 0;
            ReviewPrompter.h(ModifierTags.T(ModifierDefaults.b, "passcode-settings")
                    , ComposerUtils.l
                    , null, null, null, 0, 0L, 0L, null
                    , ComposableLambdas.W(-189689816, new PasscodeSettingsContent((byte) 2, settings, navigation, component, biometricsAvailable), composer)
                    , composer, 805306422);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null ) scopeUpdate.d = new PasscodeSettingsUpdate(changed, (byte) 17);
    }
    public static final void BiometricsPrompt(Function1 onPasscode, boolean biometricsEnabled, ReviewPromptAction promptAction, Function0 onUnlocked, Modifier2 modifier, Composer composer, int changed, int defaults) {
        onPasscode.getClass();
        promptAction.getClass();
        onUnlocked.getClass();
        composer.a0(-602491203);
        int baseDirty = changed | (composer.h(onPasscode)? 4: 2) | (composer.g(biometricsEnabled)? 32 : 16) | (composer.f(promptAction)? 256 : 128) | (composer.h(onUnlocked)? 2048 : 1024) ;
        // Bit 16 of the defaults means no modifier was passed, so the default modifier is used and
        // the slot is marked static.
        int modifierDefault = defaults & 16;
        int dirty;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty = baseDirty | 24576;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            dirty = baseDirty | (composer.f(modifier)? 16384 :8192);
        }
        if (composer.Q(dirty & 1,  (dirty & 9363) != 9362)){
            actualModifier = modifierDefault != 0? ModifierDefaults.b : actualModifier;
            Context context = (Context) composer.j(ViewKeys.b);
            Object scopeValue = composer.L();
            StateHolder empty = StateHolderKt.a;
            if (scopeValue == empty) {
                scopeValue = EffectsKt.z(composer);
                composer.i0(scopeValue);
            }
            StateHolderRef scope = (StateHolderRef) scopeValue;
            boolean useBiometrics = false;
            if (biometricsEnabled){
                context.getClass();
                boolean available;
                // Biometrics are used only when enabled in settings and when the device reports
                // them as usable.
                if (new BiometricAuthChecker(new BiometricManagerImpl(context)).a() == 0) available = true;
                else available = false;
                useBiometrics = available;
            }
            Object[] enteredKeys = new Object[0];
            Object enteredInit = composer.L();
            if (enteredInit == empty) {
                enteredInit = new ActionRunnerHolder((byte) 7);
                composer.i0(enteredInit);
            }
            ObservableState entered = (ObservableState) ReflectionUtils.I(enteredKeys, (Function0) enteredInit, composer, 48);
            Object[] counterKeys = new Object[0];
            Object counterInit = composer.L();
            if (counterInit == empty) {
                counterInit = new ActionRunnerHolder((byte) 8);
                composer.i0(counterInit);
            }
            ObservableState2 counter = (ObservableState2) ReflectionUtils.I(counterKeys, (Function0) counterInit, composer, 48);
            Object[] promptKeys = new Object[0];
            Object promptInit = composer.L();
            if (promptInit == empty) {
                promptInit = new ActionRunnerHolder((byte) 9);
                composer.i0(promptInit);
            }
            ObservableState promptShown = (ObservableState) ReflectionUtils.I(promptKeys, (Function0) promptInit, composer, 48);
            String title = StringHelpers.A(R.string.use_biometrics, composer);
            String cancelLabel = StringHelpers.A(R.string.cancel, composer);
            boolean promptInputsChanged = composer.h(scope) | ((dirty & 896) == 256)
                    |composer.f(title) | composer.f(cancelLabel);
            int unlockedBits = dirty & 7168;
            boolean promptChanged = promptInputsChanged | (unlockedBits == 2048);
            Object showPromptValue = composer.L();
            if (promptChanged || showPromptValue == empty){
                showPromptValue = new BiometricAction(scope, promptAction, title, cancelLabel, onUnlocked);
                composer.i0(showPromptValue);
            }
            Function0 showPrompt = (Function0) showPromptValue;
            Boolean effectKey = useBiometrics;
            boolean autoPromptChanged = composer.g(useBiometrics) | composer.f(promptShown) | composer.f(showPrompt);
            Object autoPromptValue = composer.L();
            if (autoPromptChanged || autoPromptValue == empty) {
                autoPromptValue = new BiometricAutoPrompt(useBiometrics, showPrompt, promptShown, null);
                composer.i0(autoPromptValue);
            }
            EffectsKt.k(composer, effectKey, (Function2) autoPromptValue);
            String prompt = StringHelpers.A(useBiometrics? R.string.passcode_or_biometrics : R.string.passcode_enter, composer);
            int length = ((String) entered.getValue()).length();
            int count = counter.g();
            boolean digitChanged = composer.f(entered) | (dirty & 14) == 4 | (unlockedBits == 2048) | composer.f(counter);
            Object digitValue = composer.L();
            if (digitChanged || digitValue == empty){
                digitValue = new DispatchLambda(onPasscode, onUnlocked, entered, counter);
                composer.i0(digitValue);
            }
            Function1 onDigit = (Function1) digitValue;
            boolean enteredChanged = composer.f(entered);
            Object deleteValue = composer.L();
            if (enteredChanged || deleteValue == empty) {
                deleteValue = new PinBinder(entered, (byte) 26);
                composer.i0(deleteValue);
            }
            // The biometrics callback is passed only when biometrics are in use. Otherwise it is
            // null and the field shows no fingerprint button.
            PasscodeField(prompt, length, count, onDigit, (Function0) deleteValue, !useBiometrics? null : showPrompt // 不能当做常量，可能为null
                    , actualModifier, composer, dirty << 6 & 3670016, 0);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new BiometricsUpdate(onPasscode, biometricsEnabled, promptAction, onUnlocked, actualModifier, changed, defaults);
    }
    public static final void PasscodeRepeatScreen(Function1 onPasscodeSet, Composer composer, int changed) {
        composer.a0(495916725);
        int dirty = changed | (composer.h(onPasscodeSet)?  4 : 2);
        boolean callbackSame = true;
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)){
            Object[] firstKeys = new Object[0];
            Object firstInit = composer.L();
            StateHolder empty = StateHolderKt.a;
            if (firstInit == empty) {
                firstInit = new ActionRunnerHolder((byte) 10);
                composer.i0(firstInit);
            }
            ReadOnlyState firstEntry = (ObservableState) ReflectionUtils.I(firstKeys, (Function0) firstInit, composer, 48);
            Object[] mismatchKeys = new Object[0];
            Object mismatchInit = composer.L();
            if (mismatchInit == empty) {
                mismatchInit = new ActionRunnerHolder((byte) 11);
                composer.i0(mismatchInit);
            }
            ReadOnlyState mismatch = (ObservableState) ReflectionUtils.I(mismatchKeys, (Function0) mismatchInit, composer, 48);
            Object[] enteredKeys = new Object[0];
            Object enteredInit = composer.L();
            if (enteredInit == empty) {
                enteredInit = new ActionRunnerHolder((byte) 12);
                composer.i0(enteredInit);
            }
            ObservableState entered = (ObservableState) ReflectionUtils.I(enteredKeys, (Function0) enteredInit, composer, 48);
            Object[] counterKeys = new Object[0];
            Object counterInit = composer.L();
            if (counterInit == empty) {
                counterInit = new ActionRunnerHolder((byte) 13);
                composer.i0(counterInit);
            }
            ObservableState2 counter = (ObservableState2) ReflectionUtils.I(counterKeys, (Function0) counterInit, composer, 48);
            // Title order: "repeat" once a first entry exists, then "no match" after a mismatch,
            // else the new-passcode prompt.
            String title = StringHelpers.A(((String) firstEntry.getValue()) != null? R.string.passcode_repeat:((Boolean) mismatch.getValue()).booleanValue()? R.string.passcode_no_match : R.string.passcode_new, composer);
            int length = ((String) entered.getValue()).length();
            int count = counter.g();
            boolean digitChanged = composer.f(entered) |
                    composer.f(firstEntry) | composer.f(mismatch) |
                    composer.f(counter) |
                    ((dirty & 14) != 4? false : callbackSame);
            Object digitValue = composer.L();
            ObservableState enteredState;
            if (digitChanged || digitValue == empty) {
                enteredState = entered;
                digitValue = new PasscodeRepeatLambda(onPasscodeSet, enteredState, firstEntry, mismatch, counter, (byte) 6);
                composer.i0(digitValue);
            } else enteredState = entered;
            Function1 onDigit = (Function1) digitValue;
            boolean enteredChanged = composer.f(enteredState);
            Object deleteValue = composer.L();
            if (enteredChanged || deleteValue == empty) {
                deleteValue = new PinBinder(enteredState, (byte) 27);
                composer.i0(deleteValue);
            }
            PasscodeField(title, length, count, onDigit, (Function0) deleteValue, null, null, composer, 0, 96);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new PasscodeScreenUpdate(onPasscodeSet, changed, (byte) 8);
    }
    public static final void PasscodeField(String title, int length, int counter, Function1 onDigit, Function0 onDelete, Function0 onBiometrics, Modifier2 modifier, Composer composer, int changed, int defaults) {
        composer.a0(2082889524);
        int dirty;
        if ((changed & 6) == 0)  dirty = (composer.f(title)? 4 : 2) | changed;
        else dirty = changed;
        if ((changed & 48) == 0) dirty |= composer.d(length)? 32 : 16;
        if ((changed & 384) == 0) dirty |= composer.d(counter)? 256 : 128;
        if ((changed & 3072) == 0) dirty |= composer.h(onDigit)? 2048 : 1024;
        if ((changed & 24576) == 0) dirty |= composer.h(onDelete) ? 16384 : 8192;
        int biometricsDefault = defaults & 32;
        Function0 biometrics;
        // Default bit 32 drops the biometrics callback to null. Default bit 64 swaps in the base
        // modifier.
        if (biometricsDefault != 0){
            dirty |= 196608;
            biometrics = onBiometrics;
        } else if ((changed & 196608) == 0) {
            biometrics = onBiometrics;
            dirty |= composer.h(onBiometrics)? 131072 : 65536;
        } else biometrics = onBiometrics;

        int modifierDefault = defaults & 64;
        Modifier2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 1572864;
            actualModifier = modifier;
        } else if ((changed & 1572864) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier)? 1048576 : 524288;
        } else actualModifier = modifier;

        if (composer.Q(dirty & 1,  (dirty & 599187) != 599186)) {
            IconPainter icon = null;
            if (biometricsDefault != 0) biometrics = null;
            ModifierDefaults base = ModifierDefaults.b;
            if (modifierDefault != 0) actualModifier = base;
            ColorScheme alignment = SharedConstants.p;
            ColumnPolicy policy = ColumnPolicies.a(new SpacedArrangement(32.0f, true, new SpacingAlignment()), alignment, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            ScopeLocals locals = composer.l();
            Modifier2 materialized = EffectsKt.I(composer, actualModifier);
            Layouts.bp.getClass();
            composer.c0();
            if (composer.S) composer.k(LayoutNodes.P);
            else composer.l0();
            ComposerUtils.Z(composer, policy, LayoutPolicies.i);
            ComposerUtils.Z(composer, locals, LayoutPolicies.h);
            ComposerUtils.Z(composer, hashCode, LayoutPolicies.j);
            ComposerUtils.T(composer);
            ComposerUtils.Z(composer, materialized, LayoutPolicies.g);
            ModifierNode style = ((ThemeHolder) composer.j(ThemeKeys2.a)).g;
            long textColor = ((ThemeContext) composer.j(ThemeTokens.a)).q;
            TextKt.b(title, ModifierTags.T(base, "pin-text"), textColor
                    , 0L, null, 0L, new FontFamilyStub(3), 0L, 0, false, 0, 0
                    , style, composer, (dirty & 14) | 48, 0, 130040);
            String deleteLabel = StringHelpers.A(R.string.delete_digit, composer);
            // The group keys differ by branch so the fingerprint icon can appear and vanish
            // without shifting later slots.
            if (biometrics != null){
                composer.Z(445920810);
                icon = ResourceHelpers.I(R.drawable.icon_fingerprint, composer);
            } else composer.Z(938691583);
            composer.q(false);
            String biometricsLabel = StringHelpers.A(R.string.use_biometrics, composer);
            UiHelpers.e(length, onDigit, onDelete, deleteLabel, null, 0, counter, biometrics, icon, biometricsLabel, composer
                            , ( (dirty >> 3) & 14) | ( (dirty >> 6) & 112) | ( (dirty >> 6) & 896) | ((dirty << 12)  & 3670016)
                            | ((dirty << 6) & 29360128)| 134217728
                    );
            composer.q(true);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new PasscodeFieldUpdate(title, length, counter, onDigit, onDelete, biometrics, actualModifier, changed, defaults);
    }
    public static final void PinScreen(PinState state, Composer composer, int changed) {
        composer.a0(1797665134);
        int dirty = changed | (composer.f(state)? 4 : 2);
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)) {
            AppComponent component = StringHelpers.c(composer);
            NavigationStack navigation = ((NavigationHolder) composer.j(NavigationKeys.a)).a;
            ReviewPromptAction promptAction = (ReviewPromptAction) composer.j(PinKeys.a);
            Unit unit = Unit.INSTANCE;
            boolean componentChanged = composer.h(component);
            Object effectValue = composer.L();
            if (componentChanged || effectValue == StateHolderKt.a) {
                effectValue = new PinEffect(component, (byte) 8);
                composer.i0(effectValue);
            }
            EffectsKt.f(unit, (Function1) effectValue, composer);
            ReviewPrompter.h(ModifierTags.T(ModifierDefaults.b, "pin-screen"),
                    ComposerUtils.o, null, null, null, 0, 0L, 0L, null
                    , ComposableLambdas.W(-576965889, new ActionHolder(state, component, promptAction, navigation, (byte) 1), composer),
                    composer, 805306422);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new PasscodeScreenUpdate(state, changed, (byte) 7);
    }
    /**
     * Copies the four edges from the bounds and takes each corner radius as its own packed long.
     */
    public static final CornerRadii createCorners(EditorBounds bounds, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        return new CornerRadii(bounds.a, bounds.b, bounds.c, bounds.d, topLeft, topRight, bottomRight, bottomLeft);
    }
    /**
     * Takes the four edges and one packed radius and gives every corner that same radius.
     */
    public static final CornerRadii uniformCorners(float left, float top, float right, float bottom, long radius) {
        // Repacks the two float halves of the radius and uses it for all four corners
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        // The low half is masked with 0xffffffff so the sign bits of a negative y value cannot
        // spill into the x half.
        long packed = ((long) Float.floatToRawIntBits(radiusX)) << 32 | ((long) Float.floatToRawIntBits(radiusY)) & 4294967295L;
        return new CornerRadii(left, top, right, bottom, packed, packed, packed, packed);
    }
    public static final void PaywallContent(ReminderCoverViewModel viewModel, Composer composer, int changed) {
        composer.a0(-872487507);
        int dirty = changed | (composer.h(viewModel)?  4 : 2);
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)) {
            Object scopeValue = composer.L();
            StateHolder empty = StateHolderKt.a;
            if (scopeValue == empty) {
                scopeValue = EffectsKt.z(composer);
                composer.i0(scopeValue);
            }
            StateHolderRef scope = (StateHolderRef) scopeValue;
            Context context = (Context) composer.j(ViewKeys.b);
            BiometricInfo info = (BiometricInfo) composer.j(ComposeKeys.h);
            ReviewPromptAction promptAction = (ReviewPromptAction) composer.j(PinKeys.a);
            ConfigKey configKey = PaywallKeys.a;
            ViewModelStoreList dreamEntries = ActionBinder.Q(configKey, new ConfigEntry[]{PaywallConfig.INSTANCE}, composer);
            ViewModelStoreList patternEntries = ActionBinder.Q(configKey, new ConfigEntry[]{PaywallConfig2.INSTANCE}, composer);
            Object[] selectionKeys = new Object[0];
            Object selectionInit = composer.L();
            if (selectionInit == empty) {
                selectionInit = new ActionKey((byte) 24);
                composer.i0(selectionInit);
            }
            ObservableState selection = (ObservableState) ReflectionUtils.I(selectionKeys, (Function0) selectionInit, composer, 48);
            boolean entriesChanged = composer.f(dreamEntries) | composer.f(patternEntries);
            Object navigationValue = composer.L();
            if (entriesChanged || navigationValue == empty) {
                TypeEntry[] pairs = new TypeEntry[2];
                DreamKind dreams = DreamKind.Dreams;
                pairs[0] = new TypeEntry(dreams, dreamEntries);
                DreamKind patterns = DreamKind.Patterns;
                pairs[1] = new TypeEntry(patterns, patternEntries);
                Map map = CollectionsUtil.s0(pairs);
                navigationValue = new NavigationStack(map, selection);
                composer.i0(navigationValue);
            }
            NavigationStack navigation = (NavigationStack) navigationValue;
            boolean navigationChanged = composer.f(navigation);
            Object callbacksValue = composer.L();
            if (navigationChanged || callbacksValue == empty) {
                FunctionRef offerShown = new FunctionRef(0, viewModel, ReminderCoverViewModel.class, "offerShown", "offerShown()Z", 0, (byte) 3);
                UnaryFunctionRef logPaywallOpened = new UnaryFunctionRef(1, viewModel, ReminderCoverViewModel.class, "logPaywallOpened", "logPaywallOpened(Ljava/lang/String;)V", 0, (byte) 7);
                UnaryFunctionRef navigate = new UnaryFunctionRef(1, navigation, NavigationStack.class, "navigate", "navigate(Lcom/example/dreamcatcher/app/navigation/AppKey;)V", 0, (byte) 8);
                PaywallCallbacks created = new PaywallCallbacks(offerShown, logPaywallOpened, navigate);
                composer.i0(created);
                callbacksValue = created;
            }
            PaywallCallbacks callbacks = (PaywallCallbacks) callbacksValue;
            boolean scopeChanged = composer.f(scope);
            Object clipValue = composer.L();
            if (scopeChanged || clipValue == empty) {
                clipValue = new ClipHolder(scope);
                composer.i0(clipValue);
            }
            ClipHolder clipHolder = (ClipHolder) clipValue;
            boolean infoChanged = composer.f(info);
            Object paddingValue = composer.L();
            if (infoChanged || paddingValue == empty) {
                // A 30-unit padding is converted through the display info and cached until that
                // info changes.
                float converted = info.f0(30.0f);
                paddingValue = new PaddingHolder(converted);
                composer.i0(paddingValue);
            }
            PaddingHolder padding = (PaddingHolder) paddingValue;
            LayoutContext layout = LayoutContextHolder.g(composer);
            ObservableState primaryState = Surfaces.o(viewModel.i, composer);
            ObservableState secondaryState = Surfaces.o(viewModel.j, composer);
            ObservableState sheetState = Surfaces.o(viewModel.h, composer);
            boolean derivedChanged = composer.f(navigation);
            Object derivedValue = composer.L();
            if (derivedChanged || derivedValue == empty) {
                derivedValue = DerivedStates.b(new PaywallState(navigation, (byte) 3));
                composer.i0(derivedValue);
            }
            ReadOnlyState derived = (ReadOnlyState) derivedValue;
            boolean holderChanged = composer.f(navigation) | composer.f(callbacks) | composer.f(clipHolder)  | composer.f(padding);
            Object holderValue = composer.L();
            if (holderChanged || holderValue == empty) {
                ScopedLauncher launcher = new ScopedLauncher(scope, layout, (byte) 1);
                PinBinder binder = new PinBinder(primaryState, (byte) 5);
                holderValue = new NavigationHolder(navigation, callbacks, clipHolder, padding, launcher, binder);
                composer.i0(holderValue);
            }
            NavigationHolder navigationHolder = (NavigationHolder) holderValue;
            int modelBits = dirty & 14;
            boolean firstEffectChanged = (modelBits == 4 || composer.h(viewModel)) | composer.f(clipHolder) | composer.h(context);
            Object firstEffectValue = composer.L();
            if (firstEffectChanged || firstEffectValue == empty){
                PaywallEffect2 effect = new PaywallEffect2(viewModel, clipHolder, context, null, (byte) 0);
                composer.i0(effect);
                firstEffectValue = effect;
            }
            Function2 firstEffect = (Function2) firstEffectValue;
            List staticList = ReminderCoverViewModel.q;
            EffectsKt.l(viewModel, clipHolder, firstEffect, composer);
            boolean secondEffectChanged = (modelBits == 4 || composer.h(viewModel)) | composer.f(clipHolder) | composer.h(context);
            Object secondEffectValue = composer.L();
            if (secondEffectChanged || secondEffectValue == empty){
                PaywallEffect2 effect = new PaywallEffect2(viewModel, clipHolder, context, null, (byte) 1);
                composer.i0(effect);
                secondEffectValue = effect;
            }
            EffectsKt.l(viewModel, clipHolder, (Function2) secondEffectValue, composer);
            boolean thirdEffectChanged = (modelBits == 4 || composer.h(viewModel)) | composer.f(clipHolder) | composer.h(context) | composer.h(promptAction);
            Object thirdEffectValue = composer.L();
            if (thirdEffectChanged || thirdEffectValue == empty){
                PaywallEffect3 effect = new PaywallEffect3(viewModel, clipHolder, context, promptAction, null, (byte) 3);
                composer.i0(effect);
                thirdEffectValue = effect;
            }
            EffectsKt.l(viewModel, clipHolder, (Function2) thirdEffectValue, composer);
            boolean navigationEffectChanged = composer.h(navigation) | (modelBits == 4 || composer.h(viewModel));
            Object navigationEffectValue = composer.L();
            if (navigationEffectChanged || navigationEffectValue == empty){
                navigationEffectValue = new ReviewPrompter2(viewModel, navigation, null, (byte) 10);
                composer.i0(navigationEffectValue);
            }
            EffectsKt.k(composer, navigation, (Function2) navigationEffectValue);
            boolean paddingEffectChanged = composer.h(navigation) | composer.f(padding);
            Object paddingEffectValue = composer.L();
            if (paddingEffectChanged || paddingEffectValue == empty){
                paddingEffectValue = new ReviewPrompter2(navigation, padding, null, (byte) 11);
                composer.i0(paddingEffectValue);
            }
            EffectsKt.l(navigation, padding, (Function2) paddingEffectValue, composer);
            SheetValue value = (SheetValue) sheetState.getValue();
            boolean sheetEffectChanged = composer.f(sheetState) | composer.f(layout) | composer.h(navigation) | (modelBits == 4 || composer.h(viewModel));
            Object sheetEffectValue = composer.L();
            if (sheetEffectChanged || sheetEffectValue == empty) {
                CoroutineStateMachine2 effect = new CoroutineStateMachine2(layout, navigation, viewModel, sheetState, null);
                composer.i0(effect);
                sheetEffectValue = effect;
            }
            EffectsKt.k(composer, value, (Function2) sheetEffectValue);
            LifecycleEvent event = LifecycleEvent.ON_START;
            boolean paddingChanged = composer.f(padding);
            Object startValue = composer.L();
            if (paddingChanged || startValue == empty) {
                startValue = new PaddingAction(padding, (byte) 8);
                composer.i0(startValue);
            }
            EffectsKt.m(event, null, (Function0) startValue, composer, 6);
            Object[] firstFlagKeys = new Object[0];
            Object firstFlagInit = composer.L();
            if (firstFlagInit == empty) {
                firstFlagInit = new ActionKey((byte) 26);
                composer.i0(firstFlagInit);
            }
            ObservableState firstFlag = (ObservableState) ReflectionUtils.I(firstFlagKeys, (Function0) firstFlagInit, composer, 48);
            Object[] secondFlagKeys = new Object[0];
            Object secondFlagInit = composer.L();
            if (secondFlagInit == empty){
                secondFlagInit = new ActionKey((byte) 27);
                composer.i0(secondFlagInit);
            }
            ObservableState secondFlag = (ObservableState) ReflectionUtils.I(secondFlagKeys, (Function0) secondFlagInit, composer, 48);
            ArrayList dreamViewModels = rememberViewModels(dreamEntries, composer);
            ArrayList patternViewModels = rememberViewModels(patternEntries, composer);
            DbRunner.b(NavigationKeys.a.a(navigationHolder),
                    ComposableLambdas.W(-1676535571,
                            new PaywallBody(
                                    layout, scope, firstFlag, viewModel, secondFlag, promptAction, clipHolder, derived, sheetState, primaryState, callbacks
                                    , navigation, secondaryState, padding, dreamViewModels, patternViewModels
                            ),
                            composer), composer,  8 | 48);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new PaywallUpdate(viewModel, changed, (byte) 1);
    }
    public static final void BottomNavigation(NavigationStack navigation, PaddingHolder padding, boolean visible, ArrayList items, ArrayList extraItems, boolean flag, Composer composer, int changed) {
        composer.a0(-1126558575);
        int dirty = changed | (composer.f(navigation)? 4: 2) | (composer.f(padding)? 32 : 16) | (composer.g(visible)? 256 : 128) | (composer.f(items)? 2048 : 1024) | (composer.f(extraItems)? 16384 : 8192) | (composer.g(flag)? 131072 : 65536);
        if (composer.Q(dirty & 1 ,  (dirty & 74899) != 74898)) {
            ColorScheme contentAlignment = ContentKeys.a;
            WindowSizeHolder windowInfo = CoroutineStateMachine.C(1, composer);
            WindowSizeClass sizeClass = windowInfo.b;
            WindowSize size = windowInfo.a;
            // A rail is used only when the window size is known on both axes
            String layoutType;
            // The rail needs a non-zero width and height. A compact size class, or a zero on
            // either axis, falls back to the bar.
            if (!sizeClass.a){
                float height = size.b;
                List breakpoints = WindowSize.c;
                if (!(FloatEquality.b(height, 0.0f)) && !(FloatEquality.b(size.a, 0.0f))) layoutType = "NavigationRail";
                else layoutType = "NavigationBar";
            } else layoutType = "NavigationBar";
            boolean isRail = layoutType.equals("NavigationRail");
            NavBarState navState = NavBarStates.h(composer);
            Boolean visibleKey = visible;
            boolean effectChanged = (((dirty & 896) == 256) | composer.f(navState));
            Object effectValue = composer.L();
            if (effectChanged || effectValue == StateHolderKt.a) {
                effectValue = new NavBarEffect(visible, navState, null);
                composer.i0(effectValue);
            }
            EffectsKt.k(composer, visibleKey, (Function2) effectValue);
            Modifier2 modifier = ModifierTags.T(ModifierDefaults.b, "navigation");
            NavBarStates.e(ComposableLambdas.W(1322619840, new TextAction(navigation, false, layoutType, (byte) 5), composer)
                    , modifier, layoutType, null, 0L, 0L, navState, null
                    , ComposableLambdas.W(-937232200, new NavBarContent(visible, padding, isRail, navigation), composer)
                    , null, ComposableLambdas.W(-512344631, new NavBarItems(navigation, flag, items, extraItems), composer)
                    , composer, 100663350);
        } else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) scopeUpdate.d = new BottomNavUpdate(navigation, padding, visible, items, extraItems, flag, changed);
    }
    // SnackbarMessage (the shell's messages over its dialogs) is the app's: unnamed/app/AppHelpersKt.java
    public static final NamedEntry createNamedEntry(SerializerContext context, String name) {
        context.getClass();
        name.getClass();
        SerializerRef serializer = context.a;
        return new NamedEntry(name, serializer);
    }
    // SnackbarPopup (the shell's messages) is the app's: unnamed/app/AppHelpersKt.java
    /**
     * A non-empty path that lacks a leading slash gets one. An empty path stays empty, so only the
     * query part follows.
     */
    public static final void appendUrl(StringBuilder builder, String path, UrlParams params, boolean forceQuery) throws IOException {
        path.getClass();
        if (!StringHelpersKt.B0(path)) {
            if (!StringParsing.o0(path, "/", false)) ((Appendable) builder).append('/');
        }
        ((Appendable) builder).append((CharSequence) path);
        // A "?" is written when there are parameters or when forceQuery is set, so a bare trailing
        // "?" can appear.
        if (!params.a.isEmpty() || forceQuery) ((Appendable) builder).append((CharSequence) "?");
        Iterable entries = (Iterable) params.b();
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries){
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            List keyPairs;
            // A key with no values still produces one pair with a null value, so the key is
            // written without a value instead of being dropped.
            if (value.isEmpty()) keyPairs = ViewModelCreator.C(new TypeEntry(key, null));
            else {
                Iterable values = (Iterable) value;
                ArrayList valuePairs = new ArrayList<>(ViewModelCreator.i(values, 10));
                // A key with several values gives one pair per value, all with the same key. For
                // example, a=[1,2] gives a=1&a=2.
                for (String item : (Iterable<String>) values){
                    valuePairs.add(new TypeEntry(key, item));
                }
                keyPairs = valuePairs;
            }
            CollectionsKt.c0(pairs, (Iterable) keyPairs);
        }
        // Pairs are joined with "&", and each pair is formatted by UrlTransform.
        ListUtils.u0(pairs, builder, "&", null,null, new UrlTransform((byte) 26), 60);
    }
    public static final void discardInt(int value) {
        new Integer(value);
    }
    public static Collector bufferFlow(Collector flow, int capacity) {
        // Accepts any capacity of zero or more plus the two negative markers -2 and -1; any other
        // negative value is rejected before a flow is built.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            CoroutineUtil.r(StringFormat.m(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        } else {
            // CONFLATED (-1) becomes a zero-size buffer that drops the oldest value
            BufferOverflow overflow;
            // With -1, capacity becomes 0 and overflow becomes DROP_OLDEST, so a slow collector
            // sees only the latest value; every other accepted value keeps SUSPEND.
            if (capacity == -1) {
                capacity = 0;
                overflow = BufferOverflow.DROP_OLDEST;
            } else overflow = BufferOverflow.SUSPEND;
            // An existing ChannelFlow gets the new capacity and overflow fused in, so buffering
            // does not add a second channel stage.
            if (flow instanceof ChannelFlow) return ChannelFlow.c((ChannelFlow) flow, null, capacity, overflow, 1);
            return new ChannelFlowOperator(flow, null, capacity, overflow, 2);
        }
    }
    /**
     * A SetDecoder already holds its items as a set. Any other decoder is read item by item by
     * index, and duplicate items collapse into one entry.
     */
    public static final Set toSetOfItems(Decoder descriptor) {
        descriptor.getClass();
        if (descriptor instanceof SetDecoder) return ((SetDecoder) descriptor).b();
        HashSet set = new HashSet<>(descriptor.e());
        int count = descriptor.e();
        for (int i = 0; i < count; i++) {
            set.add(descriptor.f(i));
        }
        return set;
    }
    /**
     * Accepts 0 to size-1. A size of 0 rejects every index.
     */
    public static final void checkIndex(int index, int size) {
        if (index >= 0 && index < size) return;
        IndexErrors.r(RealmErrors.q("index: ", index, size, ", size: "));
    }
    /**
     * Also accepts index == size, for insert or end positions. A size of 0 accepts only 0.
     */
    public static final void checkIndexInclusive(int index, int size) {
        if (index >= 0 && index <= size) return;
        IndexErrors.r(RealmErrors.q("index: ", index, size, ", size: "));
    }
    /**
     * Accepts radix 2 to 36 inclusive, which is digits plus the 26 letters. The upper check uses <
     * 37 to match that inclusive range.
     */
    public static void checkRadix(int radix) {
        if (2 <= radix && radix < 37) return;
        throw new IllegalArgumentException(StringFormat.s("radix ", radix, " was not in valid range ").append(new IntRange(2, 36, 1)).toString());
    }
    /**
     * The size check runs first, so a range that is both out of bounds and reversed is reported as
     * out of bounds. A reversed range inside the bounds is reported separately, as fromIndex
     * greater than toIndex.
     */
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) return;
            CoroutineUtil.q(RealmErrors.q("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
            return;
        }
        RangeErrors.h(size, RealmErrors.v("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
    }
    /**
     * A null or empty list gives the shared empty array, so callers never get null and no new
     * zero-length array is made.
     */
    public static final Decoder[] toDecoderArray(List list) {
        Collection collection = (Collection) list;
        if (collection == null || collection.isEmpty()) list = null;
        if (list != null){
            // The cast array from toArray is checked for null, and only a non-null result is
            // returned.
            Decoder[] decoders = (Decoder[]) ((Collection) list).toArray(new Decoder[0]);
            if (decoders != null) return decoders;
        }
        return emptyDecoderArray;
    }

    /**
     * Tag 25 is set by the only constructor, so hashCode and toString always go through the class
     * name. Two instances of the same class therefore hash the same.
     */
    @Override
    public final int hashCode() {
        switch (this.tag) {
            case 25:
                return toString().hashCode();
        }
        return super.hashCode();
    }

    @Override
    public final String toString() {
        switch (this.tag) {
            case 25:
                Class type = getClass();
                String name = RealmRegistry.a.b(type).q();
                name.getClass();
                return name;
        }
        return super.toString();
    }
}
