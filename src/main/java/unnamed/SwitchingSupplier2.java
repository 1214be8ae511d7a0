/*
 * Supplies one value per call, chosen by the kind fixed at construction. Each invoke runs that
 * kind's branch of the switch. Results include null, a zero-valued animation state, factory and
 * serializer setups for routes and keyed maps, native invalid-key wrappers, a hex-group pattern,
 * empty collections and library internal values. Most branches build a fresh object on every call,
 * so two calls with the same kind do not share state.
 */
package unnamed;

import com.google.firebase.ai.type.PromptFeedback;
import com.google.firebase.ai.type.SafetySetting;
import com.google.firebase.ai.type.Schema;

import io.github.xilinjia.krdb.internal.interop.realmcJNI;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier2 implements Function0 {
    public final byte kind;

    public SwitchingSupplier2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 through 28 have their own branches; every other byte, including negatives,
        // reaches default.
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return PromptFeedback.Internal.a();
            case 2:
                // Wraps a float animation starting at 0 in a fresh state holder.
                AnimatedValue animatedValue = new AnimatedValue(Float.valueOf(0.0f), Converters.floatConverter, null, 12);
                return new AnimatedValueState(animatedValue);
            case 3:
                // The primary entry list is sorted with a kind-25 comparator before one factory is
                // built per entry.
                List sortedEntries = ListUtils.sortedWith((List) EntryLists.primary.getValue(), new SwitchingComparator((byte) 25));
                ArrayList factories = new ArrayList();
                int size = sortedEntries.size();
                int index = 0;
                while (index < size) {
                    ListEntry entry = (ListEntry) sortedEntries.get(index);
                    // getClass acts as a null check: a null entry throws NullPointerException.
                    entry.getClass();
                    SwitchingFactory factory = new SwitchingFactory((byte) 14);
                    FactoryHolder holder = new FactoryHolder(factory);
                    ClassRef modelClass = RealmRegistry.factory.classRef(EntryModel.class);
                    // Each entry adds one TypedFactory pairing a new kind-14 factory with the
                    // EntryModel class, so three entries give three factories.
                    factories.add(new TypedFactory(holder, modelClass));
                    index++;
                }
                return factories;
            case 4:
                List sortedExtras = ListUtils.sortedWith((List) EntryLists.secondary.getValue(), new SwitchingComparator((byte) 26));
                ArrayList emptyResult = new ArrayList();
                List result;
                // An empty secondary list yields a new empty list. A non-empty one null-checks its
                // first element, then calls RealmErrors.fail, and yields null only if that call
                // returns.
                if (sortedExtras.size() <= 0) {
                    result = emptyResult;
                } else {
                    sortedExtras.get(0).getClass();
                    RealmErrors.fail();
                    result = null;
                }
                return result;
            case 5:
                RealityChecksRoute route = RealityChecksRoute.INSTANCE;
                Annotation[] routeAnnotations = new Annotation[0];
                // Serializer for the singleton route object, identified by its serial name with no
                // annotations.
                return new SingletonSerializer("com.torsavio.dreamcatcher.app.navigation.RealityChecks", route, routeAnnotations);
            case 6:
                return new TypeSerializer(RealmRegistry.factory.classRef(BaseRoute.class), new Annotation[0]);
            case 7:
                ClassRef keyedClass = RealmRegistry.factory.classRef(KeyedRoute.class);
                ClassRef keyedArgClass = RealmRegistry.factory.classRef(KeyedRoute.class);
                Annotation[] keyedAnnotations = new Annotation[0];
                // Kinds 7, 8 and 9 share one shape. The route class is serialized with a nullable
                // serializer of that same class, plus a nullable AccessorIndex serializer as the
                // extra element.
                Serializer keyedSerializer = kaccessor.nullable(new TypeSerializer(keyedArgClass, keyedAnnotations));
                ClassRef keyedIndexClass = RealmRegistry.factory.classRef(AccessorIndex.class);
                Annotation[] keyedIndexAnnotations = new Annotation[0];
                return new CompositeSerializer(keyedClass, keyedSerializer, new Serializer[]{kaccessor.nullable(new TypeSerializer(keyedIndexClass, keyedIndexAnnotations))});
            case 8:
                ClassRef indexedClass = RealmRegistry.factory.classRef(IndexedRoute.class);
                ClassRef indexedArgClass = RealmRegistry.factory.classRef(IndexedRoute.class);
                Annotation[] indexedAnnotations = new Annotation[0];
                Serializer indexedSerializer = kaccessor.nullable(new TypeSerializer(indexedArgClass, indexedAnnotations));
                ClassRef indexedIndexClass = RealmRegistry.factory.classRef(AccessorIndex.class);
                Annotation[] indexedIndexAnnotations = new Annotation[0];
                return new CompositeSerializer(indexedClass, indexedSerializer, new Serializer[]{kaccessor.nullable(new TypeSerializer(indexedIndexClass, indexedIndexAnnotations))});
            case 9:
                ClassRef nestedClass = RealmRegistry.factory.classRef(NestedRoute.class);
                ClassRef nestedArgClass = RealmRegistry.factory.classRef(NestedRoute.class);
                Annotation[] nestedAnnotations = new Annotation[0];
                Serializer nestedSerializer = kaccessor.nullable(new TypeSerializer(nestedArgClass, nestedAnnotations));
                ClassRef nestedIndexClass = RealmRegistry.factory.classRef(AccessorIndex.class);
                Annotation[] nestedIndexAnnotations = new Annotation[0];
                return new CompositeSerializer(nestedClass, nestedSerializer, new Serializer[]{kaccessor.nullable(new TypeSerializer(nestedIndexClass, nestedIndexAnnotations))});
            case 10:
                int classKeyLibState = NativeLib.loaded;
                // Wraps the native constant for an invalid class key; kind 11 does the same for
                // property keys.
                return new ClassKey(realmcJNI.RLM_INVALID_CLASS_KEY_get());
            case 11:
                int propertyKeyLibState = NativeLib.loaded;
                return new PropertyKey(realmcJNI.RLM_INVALID_PROPERTY_KEY_get());
            case 12:
                // Matches five hex-digit groups of lengths 8, 4, 4, 4 and 12 joined by dashes,
                // capturing each group.
                return new RegexPattern("([0-9a-fA-F]{8})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{4})-([0-9a-fA-F]{12})");
            case 13:
                // Kinds 13 and 16 build the same key and value setup, as do 14, 18 and 21.
                return new KeyedMapSerializer(KeySerializer.INSTANCE, ValueSerializer.INSTANCE, (byte) 1);
            case 14:
                return new KeyedMapSerializer(NameSerializer.INSTANCE, new DefaultSerializer(), (byte) 1);
            case 15:
                return new KeyedMapSerializer(NameSerializer.INSTANCE, new CompositeSerializer(ItemSerializer.INSTANCE), (byte) 1);
            case 16:
                return new KeyedMapSerializer(KeySerializer.INSTANCE, ValueSerializer.INSTANCE, (byte) 1);
            case 17:
                return new KeyedMapSerializer(NameSerializer.INSTANCE, new CompositeSerializer(RecordSerializer.INSTANCE), (byte) 1);
            case 18:
                return new KeyedMapSerializer(NameSerializer.INSTANCE, new DefaultSerializer(), (byte) 1);
            case 19:
                // Kind 19 gives the element list serializer alone; kind 20 uses it as map values
                // keyed by IdSerializer.
                return new CompositeSerializer(ElementSerializer.INSTANCE);
            case 20:
                return new KeyedMapSerializer(IdSerializer.INSTANCE, new CompositeSerializer(ElementSerializer.INSTANCE), (byte) 1);
            case 21:
                return new KeyedMapSerializer(NameSerializer.INSTANCE, new DefaultSerializer(), (byte) 1);
            case 22:
                return new StateStore();
            case 23:
                return SafetySetting.Internal.b();
            case 24:
                return SafetySetting.Internal.a();
            case 25:
                // A MapHolder over a new empty insertion-ordered map.
                return new MapHolder(new LinkedHashMap());
            case 26:
                // Kind 26, like kind 0, supplies null.
                return null;
            case 27:
                return new HashSet();
            case 28:
                return Schema.InternalJsonNonNull.b();
            default:
                return Schema.InternalJsonNonNull.d();
        }
    }
}
