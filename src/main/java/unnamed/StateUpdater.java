/*
 * A StateCallback that on activation sets state to true and puts a new BooleanState(true) in
 * target, and on reset puts FlowUtils.EMPTY back into target without touching state.
 */
package unnamed;

public final class StateUpdater extends StateCallback {

   public final MutableStateSlot state;
   public final MultiTypeHolder target;

   public StateUpdater(MutableStateSlot state, MultiTypeHolder target) {
      super();
      this.state = state;
      this.target = target;
   }

   @Override
   public final void onReset() {
      this.target.value = FlowUtils.EMPTY;
   }

   @Override
   public final void onActivate() {
      // state is updated before target is replaced.
      this.state.setValue(Boolean.TRUE);
      BooleanState activeState = new BooleanState(true);
      this.target.value = activeState;
   }
}
