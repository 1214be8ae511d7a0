package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * Five-argument suspend lambda that rebuilds an EditorConfigH with three new trailing flags.
 */
public final class TransformStateLambda extends SuspendBlock implements Function5 {
  public EditorConfigH state;
  public boolean flagOne;

  public boolean flagTwo;

  public boolean flagThree;

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
    EditorConfigH state = (EditorConfigH) obj;
    boolean flagOne = ((Boolean) obj2).booleanValue();
    boolean flagTwo = ((Boolean) obj3).booleanValue();
    boolean flagThree = ((Boolean) obj4).booleanValue();
    Continuation2 completion = (Continuation2) obj5;
    // A fresh instance per call keeps captured arguments from leaking between concurrent
    // invocations; arity 5 matches Function5.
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
    // Rethrows if the resumed value carries a failure, before any state is read.
    ResultChecks.throwOnFailure(obj);
    boolean primaryFlag = state.primaryFlag;
    boolean secondaryFlag = state.secondaryFlag;
    Draft draft = state.draft;
    boolean draftFlag = state.draftFlag;
    String text = state.text;
    EditorSelection selection = state.selection;
    List items = state.items;
    boolean finalFlag = state.finalFlag;
    // These calls fail fast with NullPointerException when text or items is null.
    text.getClass();
    items.getClass();
    // Every field of the incoming state is copied unchanged; only the last three flags are
    // replaced by the lambda arguments.
    return new EditorConfigH(
        primaryFlag, secondaryFlag, draft, draftFlag, text, selection, items, finalFlag, flagOne, flagTwo, flagThree);
  }

  public TransformStateLambda(int arity, Continuation2 completion) {
    super(arity, completion);
  }
}
