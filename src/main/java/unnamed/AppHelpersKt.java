/*
 * Static helpers grouped in one class. They build reflective getters and setters for properties
 * and parameter lists for Java constructors and static functions. They read Content-Length and
 * Content-Type headers and write URLs with query strings. They wrap flows in context and buffer
 * operators and remember view-model and biometric state across composition passes. They also build
 * serialization error messages and check index, range and radix arguments. The static block fills
 * the shared constants once, and the instance field tag decides how hashCode and toString behave.
 */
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

/**
 * Abstract holder of static helpers and shared constants; each instance carries only the tag byte,
 * which its final hashCode and toString switch on.
 */
public abstract class AppHelpersKt {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;
    public static final ComposableLambda tertiaryLambda;
    public static final CornerSizeKind cornerLargeShape;
    public static final TextStyleKind labelLargeStyle;
    /**
     * Zero-length array that toDecoderArray returns for null or empty input, so that case
     * allocates nothing.
     */
    public static final Decoder[] emptyDecoderArray;
    /**
     * Set to 25 by the only constructor and final, so every instance takes the 25 branch of
     * hashCode and toString.
     */
    public final byte tag;
    public static final StackTraceElement[] emptyStackTrace;
    public static final ByteHolder defaultSpec;
    public static final EmptyHolder noOpHandler;
    public static final FlagKey defaultItemSpacing;
    public AppHelpersKt (){
        this.tag = 25;
    }
    static {
        // Each ComposableLambda wraps a ByteLambda whose byte picks its body. All three are built
        // once here with the false flag and shared by every caller of the static fields.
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
     * Builds an accessor for the getter (isGetter true) or the setter of property. It returns
     * NoAccessor when ReviewPrompter.R reports none. Otherwise it prefers a method found in the
     * declaring container by the JVM signature's name and descriptor. It falls back to an
     * inline-class unbox method or to the backing field. The chosen accessor is bound to the
     * receiver when UiHelpers.J holds, and it is always finally wrapped by ReflectionUtils.p.
     */
    public static final PropertyAccessor createPropertyAccessor(KProperty property, boolean isGetter) {
        PropertyDescriptor descriptor = property.r();
        boolean noAccessor = ReviewPrompter.R(descriptor);
        DeclarationRef declaration = descriptor.f;
        if (noAccessor) return NoAccessor.INSTANCE;
        DeclarationContainer container = descriptor.c;
        JvmSignature signature;
        if (isGetter){
            // getClass() throws NullPointerException when declaration is null, so the signature
            // lookup never receives null.
            declaration.getClass();
            signature = PropertySignatures.J(declaration).c;
        } else {
            declaration.getClass();
            signature = PropertySignatures.J(declaration).d;
        }
        ClassRef outerClass = null;
        Method method;
        // A null signature, such as a property with no setter signature, leaves method null and
        // sends the code to the field path.
        if (signature != null) method = container.H(signature.o, signature.p);
        else method = null;
        FieldAccessor accessor;
        if (method == null) {
            if (ReflectionUtils.A(descriptor) && descriptor.getVisibility() == Visibility.INTERNAL) {
                // The inline-class path takes the class of the property's single parameter from
                // its z() type and finds the unbox method there.
                Class inlineClass = ReflectionUtils.O(((ValueParameter) ListUtils.M0(descriptor.getParameters())).z());
                if (inlineClass == null) throw new ReflectionInternalError("Underlying property of inline class " + descriptor + " should have a field");
                Method unboxMethod = ReflectionUtils.u(inlineClass, descriptor);
                accessor = UiHelpers.J(property) ? new InlineGetter(unboxMethod, UiHelpers.x(property.r())) : new InlineGetterSimple(unboxMethod);
            } else {
                Field field = descriptor.i();
                if (field == null){
                    StringUtils.v(descriptor, "No accessors or field is found for property ");
                    // With neither a method nor a field there is nothing to read or write; the
                    // missing accessor is reported and null returned.
                    return null;
                }
                // Companion fields are read through the instance unless the outer class is an interface or annotation
                boolean instanceField;
                // For a property declared in a companion object, the enclosing class is resolved
                // through RealmRegistry. instanceField stays false when that class does not
                // resolve to a ClassRef.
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
                            // When the outer class is an interface or annotation class, a flag
                            // stored on the declaration decides whether the field is read through
                            // the instance.
                            instanceField = RealmValueHelper.b.E(declaration, RealmValueHelper.a[6]);
                        }
                    } else instanceField = false;
                } else instanceField = false;
                // Instance access is used when the companion rule asks for it or the field itself
                // is non-static. Setters also get a flag computed by TypeChecks.k from the
                // property's return type.
                if (instanceField || !Modifier.isStatic(field.getModifiers())) {
                    accessor = isGetter ? UiHelpers.J(property) ? new InstanceGetter(field, UiHelpers.x(property.r())) : new StaticGetter(field, true, (byte) 0)
                            : UiHelpers.J(property) ? new InstanceSetter(field, !TypeChecks.k(descriptor.getReturnType()), UiHelpers.x(property.r()))
                            : new StaticSetter(field, !TypeChecks.k(descriptor.getReturnType()), true, (byte) 0);
                } else {
                    // A static field is only accepted for a property whose container is a FileRef;
                    // any other container throws before an accessor is built.
                    checkTopLevelProperty(property);
                    accessor = isGetter ? new StaticGetter(field, false, (byte) 2)
                            : new StaticSetter(field, !TypeChecks.k(descriptor.getReturnType()), false, (byte) 2);
                }
            }
        } else if (!Modifier.isStatic(method.getModifiers())) {
            // A non-static method needs a receiver: it is bound to the UiHelpers.x value when
            // UiHelpers.J holds, and unbound otherwise.
            accessor = UiHelpers.J(property) ? new MethodAccessorBound(method, UiHelpers.x(property.r())) : new MethodAccessor(method, false, 6, (byte) 0);
        } else {
            checkTopLevelProperty(property);
            // Static methods follow the same top-level rule as static fields.
            accessor = UiHelpers.J(property) ? new MethodAccessorStatic(method, false, UiHelpers.x(property.r())) : new MethodAccessor(method, false, 6, (byte) 2);
        }
        return ReflectionUtils.p(accessor, property, EmptyList.a, false);
    }
    /**
     * Throws IllegalArgumentException unless the descriptor's container is a FileRef; the message
     * names the container and the property.
     */
    public static final void checkTopLevelProperty(KProperty property) {
        if (!(property.r().c instanceof FileRef)) {
            String s = "Only top-level properties are supported for now: " + property.r().c + "/" + property.getName();
            throw new IllegalArgumentException(s.toString());
        }
    }
    /**
     * Builds the parameter list for a caller that wraps a Java constructor or static method, and
     * rejects instance methods. When includeOuter is set and the constructor belongs to a
     * non-static nested class, it adds an OuterReceiver first. It then adds one ParamEntry per
     * reflected parameter type, skipping the synthetic ones. The finished list is returned through
     * ViewModelCreator.e.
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
                // hasOuter is 1 only for a constructor of a nested class that is not static, whose
                // first JVM parameter is the enclosing instance.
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
            // Names can outnumber types. With 3 recorded names and 2 types, nameOffset is 1, so
            // parameter 0 takes name 1 and parameter 1 takes name 2.
            if (paramNames != null) nameOffset = paramNames.size() - types.length;
            else nameOffset = 0;
            TypeVariable[] variables = caller.r();
            Iterable typeParameters = (Iterable) caller.getTypeParameters();
            variables.getClass();
            typeParameters.getClass();
            int length = variables.length;
            // The capacity is the smaller of the type-parameter count, or 10 when that count is
            // unknown, and the number of type variables.
            int min = Math.min(ViewModelCreator.i(typeParameters, 10), length);
            ArrayList pairs = new ArrayList<>(min);
            int index = 0;
            // Pairs type variables with type parameters by position and stops at the shorter
            // sequence, so extra items on either side are ignored.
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
                        // A name missing at the offset index is reported with the index, offset,
                        // caller name, type and member, and the method returns null.
                        if (name == null){
                            StringUtils.h(paramIndex, nameOffset, caller.getName(), type, member);
                            return null;
                        }
                    } else name = StringFormat.m(paramIndex, "arg");
                    // The Java type becomes a classifier type, with type variables substituted
                    // through typeMap. Nullability is NOT_NULL when ModelClassKotlin.K(member)
                    // holds and FLEXIBLE otherwise.
                    ClassifierType kType = ModelClassKotlin.f0(type, typeMap, ModelClassKotlin.K(member)? TypeNullability.NOT_NULL : TypeNullability.FLEXIBLE, false, false, null, 28);
                    int position = params.b();
                    // Only the last reflected parameter can be vararg, and only when caller.z() is
                    // true.
                    boolean isVararg = paramIndex == types.length -1 && caller.z();
                    params.add(new ParamEntry(caller, name, kType, position, isVararg));
                }
            }
            return ViewModelCreator.e(params);
        }
    }
    /**
     * Returns null when the header is absent; otherwise it returns whatever StringParsing.q0
     * yields for the header text.
     */
    public static final Long contentLength(ResponseHeaders headers) {
        String value = headers.c().g("Content-Length");
        if (value != null) return StringParsing.q0(value);
        return null;
    }
    /**
     * Reads Content-Type from the request's header store through e(); null when the header is
     * absent, else the value parsed by ComposerUtils.L.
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
     * Same as for requests, but the headers come from the response's c() and are read through g().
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
     * Makes a new builder through source.c(), then sets each of its b() slots to the value source
     * holds at the same index.
     */
    public static final UrlBuilder copyBuilder(UrlBuilder source) {
        UrlBuilder copy = source.c();
        int count = copy.b();
        for (int i = 0; i < count; i++) copy.e(i, source.a(i));
        return copy;
    }
    public static final File dataStoreFile(Context context, String fileName) {
        context.getClass();
        // The application context is used, so the path does not depend on which Context was
        // passed. The file is always under files/datastore/.
        return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
    }
    /**
     * Exact matches return early. Otherwise characters match if their upper-case forms agree, or
     * if the lower-case forms of those upper-case forms agree. The second test covers characters
     * whose upper-case forms differ but whose lower-case forms do not.
     */
    public static final boolean equalsIgnoreCaseChar(char first, char second, boolean ignoreCase) {
        if (first == second) return true;
        if (!ignoreCase) return false;
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }
    public static final Collector flowOnContext(Collector flow, CoroutineContext context) {
        // A context holding a Job is refused. An empty context returns the flow unchanged. A
        // ChannelFlow is fused through ChannelFlow.c rather than wrapped in a second operator.
        if (context.get(Job.n) == null) {
            if (context.equals(EmptyCoroutineContext.a)) return flow;
            if (flow instanceof ChannelFlow) return ChannelFlow.c((ChannelFlow) flow, context, 0, null, 6);
            return new ChannelFlowOperator(flow, context, 0, null, 12);
        }
        ErrorReporter.q(context, "Flow context cannot contain job in it. Had ");
        return null;
    }
    /**
     * Built once per theme and cached in theme.i0, so later calls return the same instance. The
     * last two colors come from the f and g roles, passed through ColorUtils.b with 0.38.
     */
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
    /**
     * A new SerializerWrapperImpl around holder is built on every call.
     */
    public static final SerializerWrapper createSerializerWrapper(SerializerScope scope, SerializerHolder holder) {
        SerializerOwner owner = scope.c;
        return new SerializerWrapperImpl(holder);
    }
    public static float getEdgeDistance(EdgeEffect effect) {
        // Before API 31 no distance is reported and 0 is returned.
        if (Build.VERSION.SDK_INT >= 31) return EdgeEffectCompat.b(effect);
        return 0.0f;
    }
    public static final String hexIdentityHash(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
    /**
     * Uses the real parent when there is one. Otherwise it uses a ViewParent stored under the
     * view_tree_disjoint_parent tag, and null when the tag holds anything else.
     */
    public static final ViewParent findDisjointParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) return parent;
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) return (ViewParent) tag;
        return null;
    }
    public static final boolean isUniformCorners(CornerRadii corners) {
        long radius = corners.e;
        // Each corner long packs two 32-bit halves. The corners are uniform only when the two
        // halves of e match and f, g and h equal e bit for bit; a corner with halves A and B, A≠B,
        // fails the first test.
        return radius >>> 32 == (radius & 0xffffffffL) && radius == corners.f && radius == corners.g && radius == corners.h;
    }
    /**
     * True for Java whitespace and for Unicode space characters, which include non-breaking spaces
     * that isWhitespace rejects.
     */
    public static boolean isWhitespaceOrSpace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }
    public static final KClassRef classifierToKClass(ClassifierType type) {
        type.getClass();
        ClassifierRef classifier = type.y();
        if (classifier instanceof KClassRef) return (KClassRef) classifier;
        // A type parameter cannot be turned into a class, so the message explains how to supply
        // the serializer.
        if (classifier instanceof TypeParameterRef)
            throw new IllegalArgumentException("Captured type parameter " + classifier + " from generic non-reified function. Such functionality cannot be supported because " + classifier + " is erased, either specify serializer explicitly or make calling function inline with reified " + classifier + ".");
        StringUtils.k(classifier, "Only KClass supported as classifier, got ");
        return null;
    }
    public static final Modifier2 withSelectableModifier(Modifier2 modifier, SelectionMode mode, SelectionKey key, SelectionAction action, boolean flag) {
        return modifier.d(new SelectableModifier(mode, key, action, flag));
    }
    /**
     * From API 31 the compat call returns the amount it consumed. On older APIs the pull is
     * applied with onPull and the full delta is reported as consumed.
     */
    public static float onPullEdgeEffect(EdgeEffect effect, float delta, float position) {
        if (Build.VERSION.SDK_INT >= 31) return EdgeEffectCompat.c(effect, delta, position);
        effect.onPull(delta, position);
        return delta;
    }
    /**
     * Remembers the scope provider, observer owner, lifecycle effect, owner provider, mapper and
     * mapped view models in composer slots. Each block reads its slot with L() and stores a new
     * value with i0() when a key changed or the slot held the StateHolderKt.a sentinel. The blocks
     * must keep this order on every pass so that each one reads back its own slot.
     */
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
            // The non-short-circuit | makes both f calls run every time, even when the first
            // already reports a change.
            boolean ownerChanged = composer.f(owner) | composer.f(key);
            Object observerValue = composer.L();
            if (ownerChanged || observerValue == empty) {
                observerValue = new ObserverOwner(owner, key, bundle, registry, viewModelFactory);
                composer.i0(observerValue);
            }
            ObserverOwner observer = (ObserverOwner) observerValue;
            Lifecycle lifecycle = ((LifecycleOwner) composer.j(LifecycleKt.a)).getLifecycle();
            // Observer and lifecycle are compared with h() rather than f(), so a new observer or
            // lifecycle object rebuilds the effect.
            boolean lifecycleChanged = composer.h(observer) | composer.h(lifecycle);
            Object effectValue = composer.L();
            if (lifecycleChanged || effectValue == empty) {
                effectValue = new ObserverEffect(observer, lifecycle, (byte) 21);
                composer.i0(effectValue);
            }
            // Hands the remembered effect to EffectsKt.e with the observer and lifecycle.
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
            // The mapper has no key and is stored only on the first pass.
            if (mapperValue == empty) {
                mapperValue = Lazies.b;
                composer.i0(mapperValue);
            }
            Function1 mapper = (Function1) (Lambda) mapperValue;
            boolean entriesChanged = composer.f(ListUtils.X0(entries));
            Object mappedValue = composer.L();
            // The mapped list is rebuilt only when the X0 view of entries changes, and each entry
            // is passed through the remembered mapper in order.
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
            // Without a ViewModelStoreOwner in the composition nothing can be built, so an error
            // is raised and null returned.
            CoroutineUtil.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
    }
    public static final BiometricState rememberBiometricState(Composer composer) {
        BiometricAccess access = (BiometricAccess) composer.j(ComposeKeys.k);
        BiometricInfo info = (BiometricInfo) composer.j(ComposeKeys.h);
        BiometricLevel level = (BiometricLevel) composer.j(ComposeKeys.n);
        // The biometric state is rebuilt when the access, the info or the level's ordinal changes;
        // the constant 8 is also fed to d().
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
        // Falls back to a fixed placeholder when the class has no q() name, so the message is
        // still built for local classes.
        throw new SerializationException(RealmErrors.r("Serializer for class '", ((name = kClass.q()) == null ? "<local class name not available>" : name) , "' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"));
    }
    public static final void throwSubclassNotRegistered(KClassRef baseClass, String serialName) {
        baseClass.getClass();
        String scope = "in the polymorphic scope of '" + (baseClass.q()) + "'";
        String message;
        // A null serialName means no class discriminator was read, so a different message is
        // thrown than for an unknown name.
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
     * InputImpl supplies its own text. For other inputs the "value@hash" string is built inside a
     * try, and any Throwable it raises is captured in a ThrowableWrapper. If NullCheck.a yields a
     * non-null value for the result, the text falls back to the class name plus the identity hash.
     */
    public static final String safeToString(Input input) {
        if (input instanceof InputImpl) return ((InputImpl) input).toString();
        Object result;
        try { result = input + "@" + hexIdentityHash(input); }
        catch (Throwable error) { result = new ThrowableWrapper(error); }
        return (String) (NullCheck.a(result) != null ? new StringBuilder(input.getClass().getName()).append('@').append(hexIdentityHash(input)).toString() : result);
    }
    /**
     * Composable scaffold. Its dirty bits record whether content changed, and it redraws or skips
     * according to them. It passes theme values G, q and a from ThemeTokens.a.
     */
    public static final void AppScaffold(ScaffoldContent content, Composer composer, int changed) {
        composer.a0(1312864469);
        int dirty;
        // When bits 1 and 2 of changed are clear, the caller did not state whether content
        // changed, so composer.f decides: 4 for changed, 2 for the same.
        if ((changed & 6) == 0)  dirty = changed | (composer.f(content)? 4: 2);
        else dirty = changed ;
        // With changed 0 and a new content, dirty is 4, (4&3) is 0, not 2, and the body runs. With
        // the same content, dirty is 2, (2&3) is 2, and Q receives false with dirty&1 equal to 0.
        if (composer.Q(dirty & 1,  (dirty & 3) != 2)) ComposeLocals.d(content, null, null
                , ((ThemeContext) composer.j(ThemeTokens.a)).G
                , ((ThemeContext) composer.j(ThemeTokens.a)).q
                , ((ThemeContext) composer.j(ThemeTokens.a)).a
                , 0L, 0L, composer, dirty & 14, 398);
        else composer.T();
        ScopeUpdate scopeUpdate = composer.s();
        // When the scope can restart, it gets a ScaffoldUpdate carrying the same content and
        // changed value, so a later update re-invokes this function.
        if (scopeUpdate != null) scopeUpdate.d = new ScaffoldUpdate(content, changed, (byte) 0);
    }
    public static final CornerRadii createCorners(EditorBounds bounds, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        // The rectangle comes from bounds.a through d; the four corner longs are passed through
        // unchanged.
        return new CornerRadii(bounds.a, bounds.b, bounds.c, bounds.d, topLeft, topRight, bottomRight, bottomLeft);
    }
    public static final CornerRadii uniformCorners(float left, float top, float right, float bottom, long radius) {
        // Repacks the two float halves of the radius and uses it for all four corners
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        // packed carries radiusX in the upper 32 bits and radiusY in the lower 32, the same layout
        // isUniformCorners checks.
        long packed = ((long) Float.floatToRawIntBits(radiusX)) << 32 | ((long) Float.floatToRawIntBits(radiusY)) & 4294967295L;
        return new CornerRadii(left, top, right, bottom, packed, packed, packed, packed);
    }
    // SnackbarMessage (the shell's messages over its dialogs) is the app's: unnamed/app/AppHelpersKt.java
    public static final NamedEntry createNamedEntry(SerializerContext context, String name) {
        context.getClass();
        name.getClass();
        SerializerRef serializer = context.a;
        return new NamedEntry(name, serializer);
    }
    // SnackbarPopup (the shell's messages) is the app's: unnamed/app/AppHelpersKt.java
    public static final void appendUrl(StringBuilder builder, String path, UrlParams params, boolean forceQuery) throws IOException {
        path.getClass();
        if (!StringHelpersKt.B0(path)) {
            if (!StringParsing.o0(path, "/", false)) ((Appendable) builder).append('/');
        }
        ((Appendable) builder).append((CharSequence) path);
        // '?' is written when there are parameters or forceQuery is set, so a forced query with no
        // parameters ends in a bare "?".
        if (!params.a.isEmpty() || forceQuery) ((Appendable) builder).append((CharSequence) "?");
        Iterable entries = (Iterable) params.b();
        ArrayList pairs = new ArrayList<>();
        for (Map.Entry entry : (Iterable<Map.Entry>) entries){
            String key = (String) entry.getKey();
            List value = (List) entry.getValue();
            List keyPairs;
            // A key with no values still yields one pair with a null value. So {a:[1,2], b:[]}
            // yields (a,1), (a,2), (b,null), joined by "&" after UrlTransform formats each pair.
            if (value.isEmpty()) keyPairs = ViewModelCreator.C(new TypeEntry(key, null));
            else {
                Iterable values = (Iterable) value;
                ArrayList valuePairs = new ArrayList<>(ViewModelCreator.i(values, 10));
                for (String item : (Iterable<String>) values){
                    valuePairs.add(new TypeEntry(key, item));
                }
                keyPairs = valuePairs;
            }
            CollectionsKt.c0(pairs, (Iterable) keyPairs);
        }
        ListUtils.u0(pairs, builder, "&", null,null, new UrlTransform((byte) 26), 60);
    }
    public static final void discardInt(int value) {
        // Boxes the value and drops it; nothing is returned or stored.
        new Integer(value);
    }
    public static Collector bufferFlow(Collector flow, int capacity) {
        // Only non-negative sizes and the two special values -1 and -2 are accepted. -2 passes
        // through unchanged with SUSPEND.
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            CoroutineUtil.r(StringFormat.m(capacity, "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was "));
            return null;
        } else {
            // CONFLATED (-1) becomes a zero-size buffer that drops the oldest value
            BufferOverflow overflow;
            if (capacity == -1) {
                capacity = 0;
                overflow = BufferOverflow.DROP_OLDEST;
            } else overflow = BufferOverflow.SUSPEND;
            // An existing ChannelFlow is fused with the new capacity and overflow instead of being
            // wrapped again.
            if (flow instanceof ChannelFlow) return ChannelFlow.c((ChannelFlow) flow, null, capacity, overflow, 1);
            return new ChannelFlowOperator(flow, null, capacity, overflow, 2);
        }
    }
    /**
     * A SetDecoder already has its set. Otherwise the f(i) values for i below e() are collected
     * into a HashSet, and duplicates collapse to one entry.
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
    public static final void checkIndex(int index, int size) {
        // For size 3 the valid indices are 0 to 2; index 3 or -1 is reported with both numbers.
        if (index >= 0 && index < size) return;
        IndexErrors.r(RealmErrors.q("index: ", index, size, ", size: "));
    }
    public static final void checkIndexInclusive(int index, int size) {
        // Like checkIndex but index may equal size, so for size 3 index 3 passes, which fits
        // positions at the end.
        if (index >= 0 && index <= size) return;
        IndexErrors.r(RealmErrors.q("index: ", index, size, ", size: "));
    }
    public static void checkRadix(int radix) {
        // Accepts radix 2 to 36 inclusive; 37 or 1 throws with the valid range in the message.
        if (2 <= radix && radix < 37) return;
        throw new IllegalArgumentException(StringFormat.s("radix ", radix, " was not in valid range ").append(new IntRange(2, 36, 1)).toString());
    }
    public static final void checkRangeBounds(int fromIndex, int toIndex, int size) {
        // Bounds are checked before order. With size 5, from 2 and to 1 pass the bounds and fail
        // the order test, while from -1 fails the bounds test first.
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) return;
            CoroutineUtil.q(RealmErrors.q("fromIndex: ", fromIndex, toIndex, " > toIndex: "));
            return;
        }
        RangeErrors.h(size, RealmErrors.v("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: "));
    }
    public static final Decoder[] toDecoderArray(List list) {
        Collection collection = (Collection) list;
        // A null or empty list falls through to the shared empty array instead of allocating a new
        // one.
        if (collection == null || collection.isEmpty()) list = null;
        if (list != null){
            Decoder[] decoders = (Decoder[]) ((Collection) list).toArray(new Decoder[0]);
            if (decoders != null) return decoders;
        }
        return emptyDecoderArray;
    }

    @Override
    public final int hashCode() {
        // Because tag is always 25, instances hash by their class name, so two instances of the
        // same class hash equally.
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
                // The name comes from the registry's q() for the runtime class; getClass() on it
                // throws NullPointerException when q() returns null.
                String name = RealmRegistry.a.b(type).q();
                name.getClass();
                return name;
        }
        return super.toString();
    }
}
