/*
 * Gathers many small callbacks behind one class, with a variant byte set at construction choosing
 * what getInstance and toString do, plus some static helpers. The callbacks log profile-install
 * results, handle prefetch outcomes, pass hit tests to a child node and build helper objects. The
 * static helpers read boolean and string overrides from a primary source and then a secondary one,
 * and map a View's alpha and visibility to a ViewVisibility. They also parse a path and enhance
 * types, where enhanceType and computeFlexibleType call each other down a type's arguments and
 * share one running index into the qualifier lookup.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.webkit.PrefetchException;
import androidx.webkit.PrefetchNetworkException;

import java.io.Serializable;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.Signature;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;

public final class CompatBridge implements CollectorFactory, ProfileDiagnostics, EngineSource, OpenHelperFactory, TypeHolder, HitTestHandler, ValueSupplier, PrefetchOperationCallbackBoundaryInterface, ScrollFeedback, KeyLookup, PrefetchResultCallback, NodeFilter {
   /**
    * Selects behaviour: 3 makes getInstance build a KeyFactory, and 25 and 28 give toString a
    * fixed form; every other value takes the default branch in both methods.
    */
   public final byte variant;

   public CompatBridge(byte variant) {
      this.variant = variant;
   }

   /**
    * Keeps nothing from source and only fixes variant at 20; the other two non-byte constructors
    * likewise only fix variant, at 22 and 13.
    */
   public CompatBridge(FlagValueSource source) {
      this.variant = 20;
   }

   public CompatBridge(SourceHandle handle, int flags) {
      this.variant = 22;
   }

   public CompatBridge(int first, int second) {
      this.variant = 13;
   }

   @Override
   public final boolean acceptsNode(ModifierNode occurrence) {
      return Exceptions.test(NodeChecks.lookup(ModelClassKotlin.resolve(occurrence), false));
   }

   @Override
   public final void childHitTest(RealmSession other, long key, Reader realmAny, int srcStart, boolean dictUpdate) {
      // Converts key out of the parent's space with the outer TaskRouter's fromParent, then hands
      // the hit test to that same router with the SEMANTICS kind, passing realmAny and dictUpdate
      // through unchanged.
      NodeChain chain = other.nodes;
      TaskRouter outer = (TaskRouter)chain.outer;
      HitTestKind pointerKind = TaskRouter.POINTER;
      long localKey = outer.fromParent(key);
      // The child hit test always runs with a fixed pass value of 1.
      ((TaskRouter)chain.outer).hitTestChild(TaskRouter.SEMANTICS, localKey, realmAny, 1, dictUpdate);
   }

   @Override
   public final boolean interceptsOutOfBoundsEvents(ModifierNode occurrence) {
      return false;
   }

   @Override
   public final int nodeKind() {
      return 8;
   }

   @Override
   public final Collector createCollector(ScopeRef xBase) {
      return new FlowBuilder(xBase, (byte)4);
   }

   @Override
   public final boolean hitTestsSelf(Reader realmAny, RealmSession other) {
      return false;
   }

   @Override
   public final boolean shouldHitTestChildren(RealmSession other) {
      // Children are skipped only when the node has a semantics spec with isClearing set; a null
      // spec lets them be tested.
      CacheSpec specType = other.semantics();
      boolean result;
      if (specType != null && specType.isClearing) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final Object get() {
      return DefaultValue.INSTANCE;
   }

   @Override
   public final String[] getSupportedFeatures() {
      return new String[]{"PREFETCH_WITH_CALLBACK_RESULT_V1"};
   }

   @Override
   public final Options getType() {
      throw new IllegalStateException("This method should not be called".toString());
   }

   @Override
   public final PluginKey lookup(String name) {
      // Every name, null included, gets the same NameHolder.DEFAULT, since name is never read.
      return NameHolder.DEFAULT;
   }

   @Override
   public final OpenHelper create(ObservableHolder config) {
      // Copies the context, name, callback and noBackup flag out of config into a new Wrapper2.
      return new Wrapper2(
         (Context)config.context, (String)config.name, (Wrapper3)config.callback, config.noBackup
      );
   }

   @Override
   public final Object getInstance(String algorithm, Provider provider) {
      // Checked exceptions from getInstance, such as an unknown algorithm, leave through rethrow
      // unwrapped, although this method declares none.
      try {
         switch (this.variant) {
            case 3:
               Object keyFactory;
               // A null provider uses the default provider lookup; otherwise only the given
               // provider is asked.
               if (provider == null) {
                  keyFactory = KeyFactory.getInstance(algorithm);
               } else {
                  keyFactory = KeyFactory.getInstance(algorithm, provider);
               }

               return keyFactory;
            default:
               Signature signature;
               if (provider == null) {
                  signature = Signature.getInstance(algorithm);
               } else {
                  signature = Signature.getInstance(algorithm, provider);
               }

               return signature;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void onResultReceived(int code, Serializable data) {
      // Codes 9 and anything above 11 match no case and keep this initial message.
      String message = "";
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
      }

      // Only 6, 7 and 8 are failures, logged at error level with data as the cause; every other
      // code, unnamed ones included, is logged at debug level.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable)data);
      }

   }

   @Override
   public final void onDiagnosticReceived() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   @Override
   public final void onFailure(int type, String message, int code) {
      if (type != 1) {
         new PrefetchException(message);
         return;
      }
      new PrefetchNetworkException(message);
   }

   @Override
   public final void onResult(int result) {
      // 0 is success and does nothing, 1 means a duplicate request, and any other value goes to
      // ErrorReporter.illegalArgument.
      if (result != 0) {
         if (result == 1) {
            new PrefetchNetworkException("Duplicate prefetch request");
            return;
         }
         ErrorReporter.illegalArgument("Given type isn't defined.");
      }
   }

   @Override
   public final void onScrollLimit(int deviceId, int source, int axis, boolean isStart) {}

   @Override
   public final void onScrollProgress(int deviceId, int source, int axis, int deltaInPixels) {}

   @Override
   public final void onSuccess() {}

   @Override
   public final String toString() {
      // Variant 25 example: a hash of 255 becomes hex ff, giving CreationExtras.Key@ff followed by
      // the qualified name of ExtrasKeyTarget in angle brackets.
      switch (this.variant) {
         case 25:
            int hash = this.hashCode();
            AppHelpersKt.checkRadix(16);
            String hex = Integer.toString(hash, 16);
            return CommonUtils.concat(
               "CreationExtras.Key@", hex, "<", ClassRegistry.factory.classOf(ExtrasKeyTarget.class).qualifiedName(), ">"
            );
         case 28:
            return "SharingStarted.Lazily";
         default:
            return super.toString();
      }
   }

   /**
    * Looks the key up in the primary source, then the secondary; a value counts only if it matches
    * TRUE_PATTERN or FALSE_PATTERN, so a primary value matching neither falls through to the
    * secondary.
    */
   public static boolean readBooleanOverride(String key) {
      OverrideStore store = OverrideHolder.get().store;
      Pattern falsePattern = OverrideStore.FALSE_PATTERN;
      Pattern truePattern = OverrideStore.TRUE_PATTERN;
      OverrideEntry entry = store.primary;
      String box = OverrideStore.lookup(entry, key);
      if (box != null) {
         if (truePattern.matcher(box).matches()) {
            // Only primary hits are recorded with a snapshot of the entry; secondary hits are
            // returned without a record.
            store.record(key, entry.snapshot());
            return true;
         }

         if (falsePattern.matcher(box).matches()) {
            store.record(key, entry.snapshot());
            return false;
         }
      }

      String fallback = OverrideStore.lookup(store.secondary, key);
      if (fallback != null) {
         if (truePattern.matcher(fallback).matches()) {
            return true;
         }

         if (falsePattern.matcher(fallback).matches()) {
            return false;
         }
      }

      // Neither source gave a usable value, so the key is reported as a missing Boolean and false
      // is the default.
      OverrideStore.reportMissing(key, "Boolean");
      return false;
   }

   /**
    * Any non-null primary value is taken as is and recorded; the secondary is read only when the
    * primary has none, and an absent key is reported and yields an empty string.
    */
   public static String readStringOverride(String key) {
      OverrideStore store = OverrideHolder.get().store;
      OverrideEntry entry = store.primary;
      String box = OverrideStore.lookup(entry, key);
      if (box != null) {
         store.record(key, entry.snapshot());
         return box;
      } else {
         String fallback = OverrideStore.lookup(store.secondary, key);
         if (fallback != null) {
            return fallback;
         } else {
            OverrideStore.reportMissing(key, "String");
            return "";
         }
      }
   }

   public static ViewVisibility getVisibilityState(View view) {
      boolean invisible;
      // A view left VISIBLE (0) but with alpha 0.0 draws nothing, so it is reported as INVISIBLE;
      // alpha 0.0 with GONE (8) skips this and maps to GONE.
      if ((double)view.getAlpha() == 0.0 && view.getVisibility() == 0) {
         invisible = true;
      } else {
         invisible = false;
      }

      ViewVisibility state;
      if (invisible) {
         state = ViewVisibility.INVISIBLE;
      } else {
         state = visibilityFromInt(view.getVisibility());
      }

      return state;
   }

   // groupByMonth (the Dreams tab's month headers) is the app's: unnamed/app/CompatBridge.java

   public static HashAccumulator computeFlexibleType(
      KotlinTypeRef type,
      Lookup approximate,
      int idx,
      FlexibilityMode flexibility,
      boolean isRaw,
      boolean skipRaw
   ) {
      // Enhances the type at position idx of a pre-order walk, where approximate.invoke(i) gives
      // the qualifiers for position i. Returns the changed type (null when nothing changed), the
      // count of positions this type and its arguments take, and whether the change is only for
      // warnings.
      FlexibilityMode inflexible = FlexibilityMode.INFLEXIBLE;
      // When skipRaw is set and this is a raw type, arguments are left as they are; each reports
      // size 0, so they take no positions.
      boolean enhanceArguments = !(skipRaw && isRaw);
      // An inflexible type with no arguments has nothing to enhance and takes only its own
      // position, size 1.
      if (flexibility == inflexible && type.getArguments().isEmpty()) {
         return new HashAccumulator(null, 1, false);
      }

      Classifier classifier = type.getConstructor().getClassifier();
      if (classifier == null) {
         return new HashAccumulator(null, 1, false);
      }

      TypeRef qualifiers = (TypeRef)approximate.invoke(idx);
      AnnotationList nullabilityAnnotations = AnnotationSets.ENHANCED_NULLABILITY;
      Classifier enhancedClassifier;
      mutability: {
         // Mutability is swapped only for a flexible bound of a class. A lower bound with
         // READ_ONLY qualifiers uses the class found under its name in readOnlyToMutable, and an
         // upper bound with MUTABLE qualifiers goes through CollectionMapping.toReadOnly.
         if (flexibility != inflexible && classifier instanceof ClassDecl) {
            if (qualifiers.mutability == MutabilityKind.READ_ONLY && flexibility == FlexibilityMode.FLEXIBLE_LOWER) {
               ClassDecl classDecl = (ClassDecl)classifier;
               String mappingTag = TypeMapping.TAG;
               QualifiedName name = ClassIdUtils.qualifiedNameOf(classDecl);
               HashMap readOnlyToMutable = TypeMapping.readOnlyToMutable;
               if (readOnlyToMutable.containsKey(name)) {
                  MemberKey mutableName = (MemberKey)readOnlyToMutable.get(ClassIdUtils.qualifiedNameOf(classDecl));
                  if (mutableName != null) {
                     enhancedClassifier = MapperUtils.builtInsOf(classDecl).getClassByName(mutableName);
                     break mutability;
                  }

                  // A name that is in the map but maps to null is reported through
                  // ErrorTrace.invalidArgument.
                  ErrorTrace.invalidArgument(classDecl, " is not a mutable collection", "Given class ");
                  return null;
               }
            }

            if (qualifiers.mutability == MutabilityKind.MUTABLE && flexibility == FlexibilityMode.FLEXIBLE_UPPER) {
               ClassDecl classDecl = (ClassDecl)classifier;
               String mappingTag = TypeMapping.TAG;
               QualifiedName name = ClassIdUtils.qualifiedNameOf(classDecl);
               if (TypeMapping.mutableToReadOnly.containsKey(name)) {
                  enhancedClassifier = CollectionMapping.toReadOnly(classDecl);
               } else {
                  enhancedClassifier = null;
               }
            } else {
               enhancedClassifier = null;
            }
         } else {
            enhancedClassifier = null;
         }
      }

      Boolean enhancedNullability;
      // Nullability is set only on flexible bounds: switch-map case 1 makes the type nullable,
      // case 2 makes it not-null, and missing qualifiers or any other case leave it unchanged.
      if (flexibility != inflexible) {
         Mode nullability = qualifiers.nullability;
         int mapped;
         if (nullability == null) {
            mapped = -1;
         } else {
            mapped = EnumSwitchMapHolder.$SwitchMap$unnamed$Mode[nullability.ordinal()];
         }

         if (mapped == 1) {
            enhancedNullability = Boolean.TRUE;
         } else if (mapped == 2) {
            enhancedNullability = Boolean.FALSE;
         } else {
            enhancedNullability = null;
         }
      } else {
         enhancedNullability = null;
      }

      ConstructorRef constructor;
      // The new classifier's constructor is used when it has one, so the arguments below are
      // paired with its parameters.
      if (enhancedClassifier == null || (constructor = enhancedClassifier.getTypeConstructor()) == null) {
         constructor = type.getConstructor();
      }

      // Arguments start one position after this type, and each adds the size its own subtree used.
      // For example, Map<String, List<Int>> at idx 0 puts String at 1, List at 2 and Int at 3, so
      // nextIndex ends at 4 and the subtree size is 4.
      int nextIndex = idx + 1;
      Iterable arguments = (Iterable)type.getArguments();
      List parameters = constructor.getParameters();
      Iterable parameterList = (Iterable)parameters;
      Iterator argumentIterator = arguments.iterator();
      Iterator parameterIterator = parameterList.iterator();
      ArrayList enhancedArguments = new ArrayList<>(
         Math.min(ArrayUtils.sizeOrDefault(arguments, 10), ArrayUtils.sizeOrDefault(parameterList, 10))
      );

      // Arguments and parameters are paired in order, and the loop stops at the shorter list.
      while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
         Object next = argumentIterator.next();
         TypeParam parameter = (TypeParam)parameterIterator.next();
         TypeArgument argument = (TypeArgument)next;
         FlexibleResult enhanceArgument;
         if (!enhanceArguments) {
            enhanceArgument = new FlexibleResult(null, 0, (byte)5);
         } else if (!argument.isStar()) {
            enhanceArgument = enhanceType(argument.getType().unwrap(), approximate, nextIndex, skipRaw);
         } else if (((TypeRef)approximate.invoke(nextIndex)).nullability == Mode.FORCE_FLEXIBILITY) {
            FlagsBase unwrapped = argument.getType().unwrap();
            enhanceArgument = new FlexibleResult(
               TypeFactory.flexibleType(
                  FlexibleTypes.lowerBound(unwrapped).withNullability(false), FlexibleTypes.upperBound(unwrapped).withNullability(true)
               ),
               1,
               (byte)5
            );
         } else {
            enhanceArgument = new FlexibleResult(null, 1, (byte)5);
         }

         nextIndex += enhanceArgument.size;
         FlagsBase enhancedType = (FlagsBase)enhanceArgument.value;
         ProjectionImpl projection;
         // A null projection marks the argument as unchanged; when only the classifier changed,
         // the original argument is rebuilt against the new constructor's parameter.
         if (enhancedType != null) {
            TypeMeta variance = argument.getVariance();
            projection = Projections.create(enhancedType, variance, parameter);
         } else if (enhancedClassifier != null) {
            if (!argument.isStar()) {
               Options argumentType = argument.getType();
               TypeMeta variance = argument.getVariance();
               projection = Projections.create(argumentType, variance, parameter);
            } else {
               projection = StarProjections.of(parameter);
            }
         } else {
            projection = null;
         }

         enhancedArguments.add(projection);
      }

      int subtreeSize = nextIndex - idx;
      changed: {
         // With no classifier or nullability change and every argument unchanged, the type itself
         // is unchanged, but its size is still returned so the caller's index stays correct.
         if (enhancedClassifier == null && enhancedNullability == null) {
            if (!enhancedArguments.isEmpty()) {
               for (TypeArgument enhanced : (ArrayList<TypeArgument>)enhancedArguments) {
                  if (enhanced == null) {
                     continue;
                  }

                  break changed;
               }
            }

            return new HashAccumulator(null, subtreeSize, false);
         }
      }

      AnnotationsBase annotations = type.getAnnotations();
      AnnotationList mutabilityAnnotations = AnnotationSets.ENHANCED_MUTABILITY;
      // Enhanced-mutability and enhanced-nullability annotation sets are added only for the parts
      // that changed. Nulls are then dropped, a single remaining set is used directly, and several
      // are joined in one AnnotationList.
      AnnotationList mutabilityPart = enhancedClassifier == null ? null : mutabilityAnnotations;
      AnnotationList nullabilityPartSource = AnnotationSets.ENHANCED_NULLABILITY;
      AnnotationList nullabilityPart = enhancedNullability == null ? null : nullabilityPartSource;
      AnnotationsBase[] parts = new AnnotationsBase[3];
      parts[0] = annotations;
      parts[1] = mutabilityPart;
      parts[2] = nullabilityPart;
      ArrayList present = ArrayLists.withoutNulls(parts);
      int count = present.size();
      if (count != 0) {
         TypeAttrs attributes = ContextProvider.wrap(
            count != 1 ? new AnnotationList(ListUtils.toList(present), (byte)1) : (AnnotationsBase)ListUtils.single(present)
         );
         Iterable originalArguments = (Iterable)type.getArguments();
         Iterator enhancedIterator = enhancedArguments.iterator();
         Iterator originalIterator = originalArguments.iterator();
         ArrayList mergedArguments = new ArrayList<>(
            Math.min(ArrayUtils.sizeOrDefault(enhancedArguments, 10), ArrayUtils.sizeOrDefault(originalArguments, 10))
         );

         // Each enhanced argument replaces the original at its position; null entries keep the
         // original.
         while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            Object enhanced = enhancedIterator.next();
            TypeArgument original = (TypeArgument)originalIterator.next();
            TypeArgument replacement = (TypeArgument)enhanced;
            if (replacement != null) {
               original = replacement;
            }

            mergedArguments.add(original);
         }

         // Nullability falls back to the original's marked-nullable flag when unchanged.
         // definitelyNotNull qualifiers wrap the result, and forWarning is reported only if
         // nullability changed.
         KotlinTypeRef simpleType = TypeFactory.simpleType(
            attributes, constructor, mergedArguments, enhancedNullability != null ? enhancedNullability.booleanValue() : type.isMarkedNullable()
         );
         KotlinTypeRef result = qualifiers.definitelyNotNull ? new DefinitelyNotNullType2(simpleType) : simpleType;
         boolean forWarning = enhancedNullability != null && qualifiers.forWarning;
         return new HashAccumulator(result, subtreeSize, forWarning);
      }

      ErrorReporter.illegalState("At least one Annotations object expected");
      return null;
   }

   /**
    * Maps View's VISIBLE (0), INVISIBLE (4) and GONE (8) to ViewVisibility; any other value goes
    * to ErrorReporter.illegalArgument.
    */
   public static ViewVisibility visibilityFromInt(int visibility) {
      ViewVisibility state;
      if (visibility != 0) {
         if (visibility != 4) {
            if (visibility != 8) {
               ErrorReporter.illegalArgument(StringConcat.prefixed(visibility, "Unknown visibility "));
               state = null;
            } else {
               state = ViewVisibility.GONE;
            }
         } else {
            state = ViewVisibility.INVISIBLE;
         }
      } else {
         state = ViewVisibility.VISIBLE;
      }

      return state;
   }

   /**
    * Copies path into a fresh TextBuffer and lets PathParser.toPath build the FilePath from it.
    */
   public static FilePath parsePath(String path) {
      ByteSeq separator = PathParser.SEPARATOR;
      TextBuffer buffer = new TextBuffer();
      buffer.writeText(path);
      return PathParser.toPath(buffer, false);
   }

   /**
    * Error types are left alone and take one position. Flexible pairs enhance both bounds from the
    * same idx, and simple types are enhanced as inflexible; any other kind goes to
    * WhenErrors.noBranch.
    */
   public static FlexibleResult enhanceType(FlagsBase type, Lookup approximate, int idx, boolean skipRaw) {
      boolean skipped = TypeChecks.isError(type);
      FlagsBase enhanced = null;
      if (skipped) {
         return new FlexibleResult(null, 1, (byte)5);
      }

      if (type instanceof FlexibleTypePair) {
         boolean raw = type instanceof RawFlexibleType;
         FlexibleTypePair pair = (FlexibleTypePair)type;
         KotlinTypeRef upper = pair.upper;
         KotlinTypeRef lower = pair.lower;
         // Both bounds start at idx because they share the same positions; the raw flag lets
         // skipRaw leave a raw type's arguments untouched.
         HashAccumulator lowerResult = computeFlexibleType(lower, approximate, idx, FlexibilityMode.FLEXIBLE_LOWER, raw, skipRaw);
         HashAccumulator upperResult = computeFlexibleType(pair.upper, approximate, idx, FlexibilityMode.FLEXIBLE_UPPER, raw, skipRaw);
         KotlinTypeRef enhancedUpper = (KotlinTypeRef)upperResult.type;
         KotlinTypeRef enhancedLower = (KotlinTypeRef)lowerResult.type;
         FlagsBase warningType = enhancedLower;
         if (enhancedLower != null || enhancedUpper != null) {
            // Without warnings, a bound that did not change is filled in from the original pair,
            // and a raw pair stays raw.
            if (!lowerResult.forWarning && !upperResult.forWarning) {
               if (raw) {
                  if (enhancedLower == null) {
                     enhancedLower = lower;
                  }

                  enhanced = new RawFlexibleType(enhancedLower, enhancedUpper != null ? enhancedUpper : upper);
               } else {
                  if (enhancedLower == null) {
                     enhancedLower = lower;
                  }

                  enhanced = TypeFactory.flexibleType(enhancedLower, enhancedUpper != null ? enhancedUpper : upper);
               }
            } else {
               // For warning-only changes, the original type is kept and handed with the enhanced
               // form to wrapEnhancement; a missing lower bound takes the enhanced upper bound.
               if (enhancedUpper != null) {
                  if (enhancedLower == null) {
                     enhancedLower = enhancedUpper;
                  }

                  warningType = TypeFactory.flexibleType(enhancedLower, enhancedUpper);
               }

               enhanced = FlexibleTypes.wrapEnhancement(type, warningType);
            }
         }

         // The lower bound's size stands for the whole pair.
         int size = lowerResult.size;
         return new FlexibleResult(enhanced, size, (byte)5);
      }

      if (type instanceof KotlinTypeRef) {
         HashAccumulator result = computeFlexibleType((KotlinTypeRef)type, approximate, idx, FlexibilityMode.INFLEXIBLE, false, skipRaw);
         boolean forWarning = result.forWarning;
         FlagsBase enhancedType = (KotlinTypeRef)result.type;
         // Warning-only results wrap the original type instead of replacing it.
         FlagsBase wrapped = forWarning ? FlexibleTypes.wrapEnhancement(type, enhancedType) : enhancedType;
         int size = result.size;
         return new FlexibleResult(wrapped, size, (byte)5);
      }

      WhenErrors.noBranch();
      return null;
   }

   /**
    * Throws any Throwable unchecked, because the cast to T is erased at runtime and lets checked
    * exceptions pass without a throws clause. The caller's throw keyword only satisfies the
    * compiler, since this method never returns.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
