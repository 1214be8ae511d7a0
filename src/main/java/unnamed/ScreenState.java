/*
 * Holds the index, owner and lifecycle state of one screen; both main constructors start current
 * and target state at RESUMED and differ only in the restored flag.
 */
package unnamed;

public final class ScreenState {
   public int endIndex;
   public int index;
   public OwnerRef owner;
   public boolean restored;
   public int startIndex;
   public LifecycleState targetState;
   public LifecycleState currentState;
   public int minIndex;
   public int maxIndex;

   public ScreenState(int index, OwnerRef owner) {
      this.index = index;
      this.owner = owner;
      this.restored = false;
      this.currentState = LifecycleState.RESUMED;
      this.targetState = LifecycleState.RESUMED;
   }

   /**
    * marker is never read; it only selects this constructor, which sets restored to true.
    */
   public ScreenState(int index, OwnerRef owner, int marker) {
      this.index = index;
      this.owner = owner;
      this.restored = true;
      this.currentState = LifecycleState.RESUMED;
      this.targetState = LifecycleState.RESUMED;
   }

   public ScreenState() {
   }
}
