/*
 * Implements a five-argument suspend lambda that rebuilds an EditorConfigH with three new flags.
 * invoke unpacks the state, three Booleans and a continuation, stores them on a fresh instance and
 * runs invokeSuspend at once. invokeSuspend copies every other field from the given state and
 * never suspends; it returns the new value directly.
 */
package unnamed;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class TransformStateLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
  public EditorConfigH state;
  public boolean flagOne;

  public boolean flagTwo;

  public boolean flagThree;

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
    EditorConfigH state = (EditorConfigH) obj;
    // Unboxing throws NullPointerException if any flag argument is null.
    boolean flagOne = ((Boolean) obj2).booleanValue();
    boolean flagTwo = ((Boolean) obj3).booleanValue();
    boolean flagThree = ((Boolean) obj4).booleanValue();
    Continuation completion = (Continuation) obj5;
    TransformStateLambda lambda = new TransformStateLambda(5, completion);
    lambda.state = state;
    lambda.flagOne = flagOne;
    lambda.flagTwo = flagTwo;
    lambda.flagThree = flagThree;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    EditorConfigH state = this.state;
    boolean flagOne = this.flagOne;
    boolean flagTwo = this.flagTwo;
    boolean flagThree = this.flagThree;
    // Rethrows if the resume value carries a failure; on the invoke path it is Unit.
    ResultKt.throwOnFailure(obj);
    boolean primaryFlag = state.hasDraft;
    boolean secondaryFlag = state.isNew;
    Draft draft = state.draft;
    boolean draftFlag = state.highlight;
    String text = state.tagText;
    TagMessage selection = state.tagMessage;
    List items = state.suggestions;
    boolean finalFlag = state.isEmpty;
    // text and suggestions must be non-null; getClass throws NullPointerException otherwise.
    text.getClass();
    items.getClass();
    return new EditorConfigH(
        primaryFlag, secondaryFlag, draft, draftFlag, text, selection, items, finalFlag, flagOne, flagTwo, flagThree);
  }

  public TransformStateLambda(int arity, Continuation completion) {
    super(arity, completion);
  }
}
