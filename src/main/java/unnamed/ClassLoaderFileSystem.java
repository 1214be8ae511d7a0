/*
 * Exposes class-path resources as a read-only file system rooted at "/". Each lookup first turns a
 * path into a string relative to ROOT. Metadata, listing and resolve then try each file system and
 * base path pair from roots, in list order. openReadOnly instead reads straight through the class
 * loader. Listing merges the children of every root that answers, and every write call fails with
 * an IOException; paths that PathUtils.isResourcePath rejects are treated as absent.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ClassLoaderFileSystem extends BaseFileSystem {
   /**
    * Only openReadOnly reads this; the other lookups go through roots.
    */
   public final ClassLoader classLoader;
   public final BaseFileSystem systemFileSystem;
   /**
    * Lazily yields the list of TypeEntry pairs, first a BaseFileSystem and second the base
    * FilePath inside it, which every lookup except openReadOnly scans in order.
    */
   public final BufferPool roots;
   public static final FilePath ROOT;

   static {
      String separator = FilePath.DIRECTORY_SEPARATOR;
      ROOT = PathFactory.toPath("/");
   }

   public ClassLoaderFileSystem(ClassLoader classLoader) {
      super();
      SystemFileSystem systemFileSystem = BaseFileSystem.SYSTEM;
      this.classLoader = classLoader;
      this.systemFileSystem = systemFileSystem;
      ActionInvoker rootsInitializer = new ActionInvoker(this, (byte) 10);
      this.roots = new BufferPool(rootsInitializer);
   }

   @Override
   public final FileMetadata metadataOrNull(FilePath path) {
      if (PathUtils.isResourcePath(path)) {
         FilePath root = ROOT;
         // Normalises the path against ROOT and then drops the root, so the result can be appended
         // to each root's base path.
         String relativePath = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();

         // The first root that returns metadata wins, so an earlier root hides the same path in
         // later ones; the result is null only if no root has it.
         for (TypeEntry entry : (List<TypeEntry>) this.roots.getValue()) {
            FileMetadata metadata = ((BaseFileSystem) entry.first).metadataOrNull(((FilePath) entry.second).resolve(relativePath));
            if (metadata != null) {
               return metadata;
            }
         }
      }

      return null;
   }

   @Override
   public final List list(FilePath dir) {
      FilePath root = ROOT;
      String relativePath = PathResolver.resolve(root, dir, true).relativeTo(root).bytes.utf8();
      // A LinkedHashSet keeps children in the order the roots report them, while a child present
      // in two roots appears once.
      LinkedHashSet result = new LinkedHashSet<>();
      // Set once any root lists the directory, even an empty one, so an empty directory is not
      // reported as missing.
      boolean found = false;

      for (TypeEntry entry : (List<TypeEntry>) this.roots.getValue()) {
         BaseFileSystem fileSystem = (BaseFileSystem) entry.first;
         FilePath base = (FilePath) entry.second;
         try {
            // lets the compiler accept the catch clause below
            if (false) {
               throw (IOException) null;
            }

            // A root that lacks this directory throws IOException, which the catch below swallows
            // so the next root is still tried.
            Iterable children = (Iterable) fileSystem.list(base.resolve(relativePath));
            ArrayList kept = new ArrayList<>();
            for (Object child : children) {
               if (PathUtils.isResourcePath((FilePath) child)) {
                  kept.add(child);
               }
            }

            ArrayList mapped = new ArrayList<>(ArrayUtils.collectionSizeOrDefault(kept, 10));
            for (FilePath child : (ArrayList<FilePath>) kept) {
               // Moves each child from under base to under ROOT, converting backslashes to slashes
               // first: for base "/x" and child "/x/a/b", the relative "a/b" resolves to "/a/b".
               String childPath = StringUtils.relativize(base.bytes.utf8(), child.bytes.utf8()).replace('\\', '/');
               mapped.add(root.resolve(childPath));
            }

            CollectionUtils.addAll(result, mapped);
            found = true;
         } catch (IOException e) {
         }
      }

      if (found) {
         return ListUtils.toList(result);
      }

      // Reached only when no root could list the directory.
      FileErrors.notFound(dir, "file not found: ");
      return null;
   }

   @Override
   public final DataSink sink(FilePath file, boolean mustCreate) {
      // Always fails; rethrow lets the checked IOException leave a method that declares none.
      try {
         throw new IOException(this + " is read-only");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final void createDirectory(FilePath dir) {
      try {
         throw new IOException(this + " is read-only");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final DataSource openReadOnly(FilePath file) {
      try {
         if (PathUtils.isResourcePath(file)) {
            FilePath root = ROOT;
            String relativePath = PathResolver.resolve(root, file, false).relativeTo(root).bytes.utf8();
            // Looks the relative name up on the class loader rather than on roots; null means no
            // such resource.
            URL resource = this.classLoader.getResource(relativePath);
            if (resource != null) {
               URLConnection connection = resource.openConnection();
               // Turns off cached jar files for this connection before its stream is opened.
               if (connection instanceof JarURLConnection) {
                  ((JarURLConnection) connection).setUseCaches(false);
               }

               InputStream inputStream = connection.getInputStream();
               return ModelClassKotlin.source(inputStream);
            }

            FileErrors.notFound(file, "file not found: ");
            return null;
         }

         FileErrors.notFound(file, "file not found: ");
         return null;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final RefCountedFile resolve(FilePath path) {
      if (PathUtils.isResourcePath(path)) {
         FilePath root = ROOT;
         String relativePath = PathResolver.resolve(root, path, true).relativeTo(root).bytes.utf8();

         // Returns the first root whose resolve succeeds; a FileNotFoundException from a root
         // moves on to the next one.
         for (TypeEntry entry : (List<TypeEntry>) this.roots.getValue()) {
            BaseFileSystem fileSystem = (BaseFileSystem) entry.first;
            FilePath base = (FilePath) entry.second;
            try {
               // lets the compiler accept the catch clause below
               if (false) {
                  throw (FileNotFoundException) null;
               }

               return fileSystem.resolve(base.resolve(relativePath));
            } catch (FileNotFoundException e) {
            }
         }

         // Reached when every root threw FileNotFoundException or roots is empty.
         FileErrors.notFound(path, "file not found: ");
         return null;
      }

      FileErrors.notFound(path, "file not found: ");
      return null;
   }

   /**
    * T is inferred at the call site, so the cast is not checked at runtime and the original
    * throwable, checked or not, propagates unchanged; the RuntimeException return type only lets
    * callers write "throw rethrow(...)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
