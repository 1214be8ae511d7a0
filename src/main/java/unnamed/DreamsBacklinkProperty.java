/*
 * A property reference for Tag's dreams. Its get returns live results of the objects that link
 * back to a managed Tag. It rejects unmanaged tags, looks up the metadata for Tag.propertyRefs[0],
 * and requires that property to name a link-origin property. It also requires the link target
 * class to match the target held in the tag's dreamLinks context. It then fetches the native
 * backlinks by class key and column key and returns them bound to the tag's object handle.
 */
package unnamed;

import com.torsavio.dreamcatcher.legacyrealm.realm.core.Tag;

import io.github.xilinjia.krdb.internal.interop.LongPointerWrapper;
import io.github.xilinjia.krdb.internal.interop.realmcJNI;

public final class DreamsBacklinkProperty extends PropertyReference1Impl {
	public DreamsBacklinkProperty(Class owner, String s1, String s2, int i) {
		super(owner, s1, s2, i);
	}

	/**
	 * The descriptor string is the getter signature for dreams, returning RealmResults.
	 */
	public static final DreamsBacklinkProperty DREAMS = new DreamsBacklinkProperty(Tag.class, "dreams", "getDreams()Lio/github/xilinjia/krdb/query/RealmResults;", 0);

	@Override
	public final Object get(Object obj) {
		Tag tag = (Tag)obj;
		RealmContext realmcontext = tag.dreamLinks;
		CallableReference reference = Tag.propertyRefs[0];
		realmcontext.getClass();
		reference.getClass();
		KClassRef classkclassimpl = (KClassRef)realmcontext.target;
		// Backlinks need a stored object, so an unmanaged Tag throws an IllegalStateException at
		// this point.
		if (!RealmObjectExt.isManaged(tag)) {
			ErrorReporter.throwIllegalState("Unmanaged objects don't support backlinks.");
			return null;
		}
		ObjectHandle objecthandle = tag.getObjectReference();
		objecthandle.getClass();
		RealmObjectRef2 realmobjectreference = objecthandle.owner;
		// Metadata is keyed by the property reference itself rather than by a name, so a reference
		// the schema does not know gives null and the error below.
		PropertyMetadata propertyinfo = (PropertyMetadata)objecthandle.metadata.propertiesByKProperty.get(reference);
		if (propertyinfo == null) {
			String s = reference.getName();
			Class tagClass = tag.getClass();
			ErrorReporter.throwIllegalArgument(TextConcat.concat("Target property '", s, "' not defined in '", Reflection.factory.getOrCreateKotlinClass(tagClass).getSimpleName(), "'."));
			return null;
		}
		String originName = propertyinfo.linkOriginPropertyName;
		// An empty origin name marks a property that is not a backlink.
		if (originName.length() == 0) {
			ErrorReporter.throwIllegalArgument(TextConcat.concat("Target property '", reference.getName(), "' is not a backlink property."));
			return null;
		}
		ClassMetadata classinfo = realmobjectreference.getSchemaMetadata().getOrThrow(propertyinfo.linkTarget);
		KClassRef sourceClass = classinfo.clazz;
		// The class that owns the origin property must equal the expected target class. A mismatch
		// reports both simple names.
		if (!classkclassimpl.equals(sourceClass)) {
			sourceClass.getClass();
			ErrorReporter.throwIllegalArgument(TextConcat.concat("Target property type '", sourceClass.getSimpleName(), "' does not match backlink type '", classkclassimpl.getSimpleName(), "'."));
			return null;
		}
		PropertyMetadata originProperty = (PropertyMetadata)classinfo.propertyMap.get(originName);
		originProperty.getClass();
		// The origin property's column key and its class key together pick which links on the
		// native object are followed back.
		long colKey = originProperty.key;
		long classKey = classinfo.classKey;
		long ptr = objecthandle.objectPointer.getPtr$io_github_xilinjia_krdb_cinterop_release();
		// Static access runs the loader's class initialization before the native call.
		int loaded = NativeLibraryLoader.loaded;
		long backlinks = realmcJNI.realm_get_backlinks(ptr, classKey, colKey);
		LongPointerWrapper wrapper = new LongPointerWrapper<>(backlinks, false, 2, null);
		RealmContext mediator = objecthandle.mediator;
		RealmResultsImpl results = new RealmResultsImpl(realmobjectreference, wrapper, classkclassimpl, mediator);
		// The results are wrapped with the owning object handle, so they stay tied to this Tag.
		return new ObjectBoundResults(objecthandle, results);
	}
}
