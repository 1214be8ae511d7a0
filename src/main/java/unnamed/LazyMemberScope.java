/*
 * Wraps a member scope in one of two modes, chosen by the constructor. In mode 0 the real scope is
 * not held directly: the supplied function is wrapped and placed in a storage-backed lazy
 * computation, and every lookup goes through getDelegate, which invokes that computation. In mode
 * 1 an existing scope is wrapped, and function, variable and contribution results are narrowed by
 * OverrideFilters.selectMostSpecific, with a different kind for each lookup. Name sets and
 * classifier lookups pass straight to the delegate in both modes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyMemberScope implements MemberScopeK {
   // 0: the delegate is computed lazily; 1: the delegate is given and results are filtered.
   public final byte mode;
   /**
    * In mode 0 this is a LazyComputation, and in mode 1 it is the delegate scope itself;
    * getDelegate casts it according to mode.
    */
   public final Object source;

   public LazyMemberScope(StorageProvider storage, Function0 compute) {
      this.mode = (byte)0;
      WrappedFunction wrapped = new WrappedFunction(compute, (byte)1);
      this.source = new LazyComputation(storage, wrapped);
   }

   public LazyMemberScope(MemberScopeK delegate) {
      this.mode = (byte)1;
      this.source = delegate;
   }

   @Override
   public final Collection findFunctions(MemberName name, LookupSite location) {
      byte mode = this.mode;
      switch(mode) {
         case 0:
            return this.getFunctionsFromScope(name, location);
         default:
            // Narrowing uses a different kind constant for each lookup type: one for functions,
            // two for variables and three for contributions.
            return OverrideFilters.selectMostSpecific(this.getFunctionsFromScope(name, location), DispatchFunction3.KIND_ONE);
      }
   }

   @Override
   public final Set functionNames() {
      return this.getDelegate().functionNames();
   }

   @Override
   public final Collection findContributions(KindFilter kindFilter, Function1 nameFilter) {
      byte mode = this.mode;
      switch(mode) {
         case 0:
            return this.filterContributions(kindFilter, nameFilter);
         default:
            // Only callable entries are narrowed. Other entries are appended after them unchanged,
            // so for example [f1, C, f2] becomes the selection from [f1, f2] followed by [C].
            Iterable contributions = (Iterable)this.filterContributions(kindFilter, nameFilter);
            ArrayList callables = new ArrayList();
            ArrayList others = new ArrayList();
            Iterator iterator = contributions.iterator();

            while(iterator.hasNext()) {
               Object element = iterator.next();
               if(element instanceof CallableEntry) {
                  callables.add(element);
               } else {
                  others.add(element);
               }
            }

            return ListUtils.plus(OverrideFilters.selectMostSpecific(callables, DispatchFunction3.KIND_THREE), others);
      }
   }

   @Override
   public final Set variableNames() {
      return this.getDelegate().variableNames();
   }

   @Override
   public final ClassifierEntry findClassifier(MemberName name, LookupSite location) {
      return this.getDelegate().findClassifier(name, location);
   }

   @Override
   public final Collection findVariables(MemberName name, LookupSite location) {
      byte mode = this.mode;
      switch(mode) {
         case 0:
            return this.getPropertiesFromScope(name, location);
         default:
            return OverrideFilters.selectMostSpecific(this.getPropertiesFromScope(name, location), DispatchFunction3.KIND_TWO);
      }
   }

   @Override
   public final Set classifierNames() {
      return this.getDelegate().classifierNames();
   }

   /**
    * Follows nested LazyMemberScope delegates recursively and returns the first delegate that is
    * not a LazyMemberScope.
    */
   public final MemberScopeK unwrap() {
      if(this.getDelegate() instanceof LazyMemberScope) {
         MemberScopeK delegate = this.getDelegate();
         return ((LazyMemberScope)delegate).unwrap();
      }

      return this.getDelegate();
   }

   /**
    * These three helpers return unfiltered delegate results; the mode 1 branches above apply their
    * narrowing on top of them.
    */
   public final Collection filterContributions(KindFilter kindFilter, Function1 nameFilter) {
      return this.getDelegate().findContributions(kindFilter, nameFilter);
   }

   public final Collection getFunctionsFromScope(MemberName name, LookupSite location) {
      return this.getDelegate().findFunctions(name, location);
   }

   public final Collection getPropertiesFromScope(MemberName name, LookupSite location) {
      return this.getDelegate().findVariables(name, location);
   }

   /**
    * Any mode other than 0 treats source as the scope itself.
    */
   public final MemberScopeK getDelegate() {
      byte mode = this.mode;
      Object source = this.source;
      switch(mode) {
         case 0:
            return (MemberScopeK)((LazyComputation)source).invoke();
         default:
            return (MemberScopeK)source;
      }
   }
}
