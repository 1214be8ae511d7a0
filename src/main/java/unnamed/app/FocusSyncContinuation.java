package unnamed;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The app's part of the merged FocusSyncContinuation (the whole file, left out of the build, is
 * unnamed/FocusSyncContinuation.java): kind 1, the editor's autofocus. Once a new dream's draft is
 * there, the title takes the focus and the keyboard shows, once: "editor_focused" is stored. Its
 * editor config's autoFocus is EditorConfigH.hasDraft, its store the view model's SavedStateHandle,
 * its focus requester and keyboard the stand-in's FocusManager (no focus or keyboard here), its
 * Checks.areEqual Kotlin's Intrinsics.areEqual.
 */
public final class FocusSyncContinuation implements Function2 {
   // Selects which of the two lambda bodies this instance runs.
   public final byte tag;
   public Object subject;
   public final Object primary;
   public final Object secondary;
   public final Object extra;


   /**
    * The tag is always 1 here. The continuation argument is accepted but not stored.
    */
   public FocusSyncContinuation(EditorViewModel viewModel, FocusManager handler, FocusManager callback, MutableState config, Continuation continuation) {
      this.tag = (byte)1;
      this.subject = viewModel;
      this.primary = handler;
      this.secondary = callback;
      this.extra = config;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      Object extra = this.extra;
      Object secondary = this.secondary;
      Object primary = this.primary;
      EditorViewModel viewModel = (EditorViewModel)this.subject;
      SavedStateHandle store = viewModel.getStorage();
      // Autofocus applies only while the config reports a draft and the view model has no draft
      // key.
      if(((EditorConfigH)((MutableState)extra).getValue()).hasDraft && viewModel.getDraftKey() == null) {
         Object focused = store.get("editor_focused");
         Boolean focusedValue = Boolean.TRUE;
         // The flag is written before focus is requested, so a later run that reads TRUE does
         // nothing. The flag lives in the SavedStateHandle, so it outlasts recreation of the
         // editor.
         if(!kotlin.jvm.internal.Intrinsics.areEqual(focused, focusedValue)) {
            store.set("editor_focused", focusedValue);
            FocusManager.markFocused((FocusManager)primary);
            FocusManager callback = (FocusManager)secondary;
            // The requester may be null; in that case only markFocused runs.
            if(callback != null) {
               callback.requestFocus();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
