package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FocusSyncContinuation extends SuspendLambda implements Function2 {
   // Selects which of the two lambda bodies this instance runs.
   public final byte tag;
   public Object subject;
   public final Object primary;
   public final Object secondary;
   public final Object extra;


   public FocusSyncContinuation(EditorViewModel viewModel, EditorHandlerE handler, FocusCallbackF callback, MutableState config, Continuation2 continuation) {
      super(2, continuation);
      this.tag = (byte)1;
      this.subject = viewModel;
      this.primary = handler;
      this.secondary = callback;
      this.extra = config;
   }


   public FocusSyncContinuation(CoroutineScopeA scope, ContextB context, FlowSourceC flow, Continuation2 continuation) {
      super(2, continuation);
      this.tag = (byte)0;
      this.primary = scope;
      this.secondary = context;
      this.extra = flow;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      byte tag = this.tag;
      Object extra = this.extra;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch(tag) {
         case 0:
            FocusSyncContinuation copy = new FocusSyncContinuation((CoroutineScopeA)primary, (ContextB)secondary, (FlowSourceC)extra, continuation);
            copy.subject = value;
            return copy;
         default:
            return new FocusSyncContinuation((EditorViewModel)this.subject, (EditorHandlerE)primary, (FocusCallbackF)secondary, (MutableState)extra, continuation);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      byte tag = this.tag;
      switch(tag) {
         case 0:
            return ((FocusSyncContinuation)this.create((CoroutineScopeB)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FocusSyncContinuation)this.create((CoroutineScopeB)scope, (Continuation2)continuation)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte tag = this.tag;
      Object extra = this.extra;
      Object secondary = this.secondary;
      Object primary = this.primary;
      switch(tag) {
         case 0:
            ResultKt.throwOnFailure(result);
            CoroutineScopeB scope = (CoroutineScopeB)this.subject;
            StateCollector collector = new StateCollector((CoroutineScopeA)primary, (ContextB)secondary, (Continuation2)null, (byte)0);
            CoroutineStartMode start = CoroutineStartMode.UNDISPATCHED;
            CoroutineLauncher.launch(scope, null, start, collector, 1);
            SuspendWork work = new SuspendWork((CoroutineScopeA)primary, (FlowSourceC)extra, (Continuation2)null, (byte)19);
            CoroutineLauncher.launch(scope, null, start, work, 1);
            return Unit.INSTANCE;
         default:
            EditorViewModel viewModel = (EditorViewModel)this.subject;
            PreferenceStoreI store = viewModel.storage;
            ResultKt.throwOnFailure(result);
            if(((EditorConfigH)((MutableState)extra).getValue()).autoFocus && viewModel.draftKey == null) {
               Object focused = store.get("editor_focused");
               Boolean focusedValue = Boolean.TRUE;
               if(!Checks.areEqual(focused, focusedValue)) {
                  store.put(focusedValue, "editor_focused");
                  EditorHandlerE.markFocused((EditorHandlerE)primary);
                  FocusCallbackF callback = (FocusCallbackF)secondary;
                  if(callback != null) {
                     ((FocusListenerJ)callback).requestFocus();
                  }
               }
            }

            return Unit.INSTANCE;
      }
   }
}
